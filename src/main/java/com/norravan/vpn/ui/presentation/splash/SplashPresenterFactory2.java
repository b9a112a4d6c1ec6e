package com.norravan.vpn.ui.presentation.splash;

import base.vpn.domain.interactors.AdMonetizationInteractor;

import business.SplashInteractor;
import app.business.SubscriptionInteractor;

import factory.InstanceFactory;

import provision.ProvisionChecks;

public final class SplashPresenterFactory2 implements InstanceFactory {
  /**
   * Forwards the splash, subscription and ad interactors to the SplashPresenterFactory module and
   * passes its presenter through ProvisionChecks.checkProvided.
   */
  public static SplashPresenter providePresenter(SplashPresenterFactory module,
      SplashInteractor interactor, SubscriptionInteractor subscriptionInteractor,
      AdMonetizationInteractor adMonetizationInteractor) {
    return ProvisionChecks.checkProvided(module.providePresenter(interactor, subscriptionInteractor, adMonetizationInteractor));
  }
}
