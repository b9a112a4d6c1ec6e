package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ServerListInteractor;

import app.drawer.DrawerActions;


import dagger.internal.Preconditions;

public final class ServersPresenterFactory {
  /**
   * Forwards all four collaborators unchanged to the module, and the presenter it returns passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ServersPresenter providePresenter(ServersModule module,
      ServerListInteractor interactor, AnalyticsInteractor analytics,
      BusinessInteractor businessInteractor, DrawerActions drawerActions) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(interactor, analytics, businessInteractor, drawerActions));
  }
}
