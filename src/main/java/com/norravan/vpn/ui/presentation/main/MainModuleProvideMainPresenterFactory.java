package com.norravan.vpn.ui.presentation.main;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.AdMonetizationInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import base.vpn.domain.interactors.VpnStateInteractor;

import i8.b_2;

import v9.a_2;

public final class MainModuleProvideMainPresenterFactory implements a_2 {
  /**
   * The AdMonetizationInteractor arrives as adMiddleware and is forwarded, in this same order with
   * the other five arguments, to provideMainPresenter. The result passes through b_2.e.
   */
  public static MainPresenter provideMainPresenter(PresenterModule instance,
      VpnStateInteractor vpnInteractor, AnalyticsInteractor analyticsInteractor,
      BusinessInteractor businessInteractor, SubscriptionInteractor subscriptionInteractor,
      AdMonetizationInteractor adMiddleware, DrawerActions router) {
    return b_2.e(instance.provideMainPresenter(vpnInteractor, analyticsInteractor, businessInteractor, subscriptionInteractor, adMiddleware, router));
  }
}
