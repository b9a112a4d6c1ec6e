package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.data.Environment;
import base.vpn.domain.interactors.BusinessInteractor;

import dagger.internal.Preconditions;


public final class UpgradeToPremiumPresenterFactory {

  /** Proxies {@link PremiumModule#provideUpgradePresenter}. */
  public static UpgradeToPremiumPresenter proxyProvideUpgradePresenter(
      PremiumModule instance,
      SubscriptionInteractor interactor,
      BusinessInteractor businessInteractor,
      DrawerActions drawerActions,
      String packageName,
      Environment environment) {
    // All five arguments reach provideUpgradePresenter unchanged and in order. The presenter is
    // returned through Preconditions.checkNotNullFromProvides rather than directly.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpgradePresenter(
            interactor, businessInteractor, drawerActions, packageName, environment));
  }
}
