/*
 * Supplies a ConnectionPresenter to dependency injection by handing five collaborators to a
 * PresenterModule and null-checking what it returns.
 */
package com.norravan.vpn.ui.presentation.main;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import base.vpn.domain.interactors.VpnInteractor;

import dagger.internal.Preconditions;


/**
 * Has no fields; each call goes straight to the module.
 */
public final class MainModuleProvideConnectionPresenterFactory {
  /**
   * Forwards all five dependencies unchanged to the module's provideConnectionPresenter. The
   * returned presenter passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static ConnectionPresenter provideConnectionPresenter(PresenterModule instance,
      VpnInteractor vpnInteractor, SubscriptionInteractor subscriptionInteractor,
      AnalyticsInteractor analyticsInteractor, BusinessInteractor businessInteractor,
      DrawerActions router) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing presenter fails here at provision time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionPresenter(vpnInteractor, subscriptionInteractor, analyticsInteractor, businessInteractor, router));
  }
}
