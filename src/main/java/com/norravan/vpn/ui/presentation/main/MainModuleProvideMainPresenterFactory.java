package com.norravan.vpn.ui.presentation.main;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.AdMonetizationInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import base.vpn.domain.interactors.VpnStateInteractor;

import dagger.internal.Preconditions;


public final class MainModuleProvideMainPresenterFactory {
  /**
   * The AdMonetizationInteractor arrives as adMiddleware and is forwarded, in this same order with
   * the other five arguments, to provideMainPresenter. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MainPresenter provideMainPresenter(PresenterModule instance,
      VpnStateInteractor vpnInteractor, AnalyticsInteractor analyticsInteractor,
      BusinessInteractor businessInteractor, SubscriptionInteractor subscriptionInteractor,
      AdMonetizationInteractor adMiddleware, DrawerActions router) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(vpnInteractor, analyticsInteractor, businessInteractor, subscriptionInteractor, adMiddleware, router));
  }
}
