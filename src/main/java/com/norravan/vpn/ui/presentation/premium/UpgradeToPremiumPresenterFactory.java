package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.data.Environment;
import base.vpn.domain.interactors.BusinessInteractor;

import i8.b_2;

import v9.a_2;

public final class UpgradeToPremiumPresenterFactory
    implements a_2 {

  /** Proxies {@link PremiumModule#provideUpgradePresenter}. */
  public static UpgradeToPremiumPresenter proxyProvideUpgradePresenter(
      PremiumModule instance,
      SubscriptionInteractor interactor,
      BusinessInteractor businessInteractor,
      DrawerActions drawerActions,
      String packageName,
      Environment environment) {
    // All five arguments reach provideUpgradePresenter unchanged and in order. The presenter is
    // returned through b_2.e rather than directly.
    return b_2.e(
        instance.provideUpgradePresenter(
            interactor, businessInteractor, drawerActions, packageName, environment));
  }
}
