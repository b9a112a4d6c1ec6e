/*
 * Builds an InAppBrowserPresenter by forwarding four interactors to a WebModule and rejecting a
 * null result through Preconditions.checkNotNullFromProvides.
 */
package com.norravan.vpn.ui.presentation.web;

import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;

import app.business.SubscriptionInteractor;


import dagger.internal.Preconditions;

public final class InAppBrowserPresenterFactory {
  /**
   * The AdMonetizationInteractor arrives named fullscreenAdInteractor and is passed as the third
   * argument.
   */
  public static InAppBrowserPresenter providePresenter(WebModule module,
      BusinessInteractor businessInteractor, SubscriptionInteractor subscriptionInteractor,
      AdMonetizationInteractor fullscreenAdInteractor, AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppBrowserPresenter(businessInteractor, subscriptionInteractor, fullscreenAdInteractor, analyticsInteractor));
  }
}
