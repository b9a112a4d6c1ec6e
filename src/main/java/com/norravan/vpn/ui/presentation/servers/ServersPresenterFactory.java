package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ServerListInteractor;

import app.drawer.DrawerActions;

import factory.InstanceFactory;

import provision.ProvisionChecks;

public final class ServersPresenterFactory implements InstanceFactory {
  /**
   * Forwards all four collaborators unchanged to the module, and the presenter it returns passes
   * through ProvisionChecks.checkProvided.
   */
  public static ServersPresenter providePresenter(ServersModule module,
      ServerListInteractor interactor, AnalyticsInteractor analytics,
      BusinessInteractor businessInteractor, DrawerActions drawerActions) {
    return ProvisionChecks.checkProvided(module.providePresenter(interactor, analytics, businessInteractor, drawerActions));
  }
}
