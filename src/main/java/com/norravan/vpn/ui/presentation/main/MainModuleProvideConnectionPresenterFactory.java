package com.norravan.vpn.ui.presentation.main;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import base.vpn.domain.interactors.VpnInteractor;

import i8.b_2;

import v9.a_2;

public final class MainModuleProvideConnectionPresenterFactory implements a_2 {
  /**
   * Forwards all five dependencies unchanged to the module's provideConnectionPresenter. The
   * returned presenter passes through b_2.e before reaching the caller.
   */
  public static ConnectionPresenter provideConnectionPresenter(PresenterModule instance,
      VpnInteractor vpnInteractor, SubscriptionInteractor subscriptionInteractor,
      AnalyticsInteractor analyticsInteractor, BusinessInteractor businessInteractor,
      DrawerActions router) {
    return b_2.e(instance.provideConnectionPresenter(vpnInteractor, subscriptionInteractor, analyticsInteractor, businessInteractor, router));
  }
}
