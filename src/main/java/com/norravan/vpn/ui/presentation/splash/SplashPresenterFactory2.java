package com.norravan.vpn.ui.presentation.splash;

import base.vpn.domain.interactors.AdMonetizationInteractor;

import app.business.SessionInteractor;
import app.business.SubscriptionInteractor;


import dagger.internal.Preconditions;

public final class SplashPresenterFactory2 {
  /**
   * Forwards the splash, subscription and ad interactors to the SplashPresenterFactory module and
   * passes its presenter through Preconditions.checkNotNullFromProvides.
   */
  public static SplashPresenter providePresenter(SplashPresenterFactory module,
      SessionInteractor interactor, SubscriptionInteractor subscriptionInteractor,
      AdMonetizationInteractor adMonetizationInteractor) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(interactor, subscriptionInteractor, adMonetizationInteractor));
  }
}
