/*
 * Builds an OnBoardingInteractor through a static call. It calls createInteractor on the given
 * OnBoardingFactory, passing the AppsFlyer, remote config, onboarding, analytics and scheduler
 * dependencies, and returns the result only after Dagger's null check passes.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import app.business.OnBoardingInteractor;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository;

import dagger.internal.Preconditions;

import com.norravan.vpn.domain.rx.ISchedulerProvider;


import app.remoteconfig.RemoteConfigSource;

/**
 * The class has no state. If createInteractor returns null, checkNotNullFromProvides throws a
 * NullPointerException, so a caller never receives a null interactor.
 */
public final class ChurnGiftDialogProviderFactory {

  /** Proxies {@link OnBoardingFactory#createInteractor}. */
  public static OnBoardingInteractor proxyCreateInteractor(
      OnBoardingFactory instance,
      AppsFlyerRepository appsFlyerRepository,
      RemoteConfigSource remoteConfigRepository,
      IOnBoardingRepository onBoardingRepository,
      AnalyticsLogger analyticsRepository,
      ISchedulerProvider schedulersProvider) {
    // The interactor from createInteractor is passed through Preconditions.checkNotNullFromProvides, and that result is what
    // callers get.
    return Preconditions.checkNotNullFromProvides(
        instance.createInteractor(
            appsFlyerRepository,
            remoteConfigRepository,
            onBoardingRepository,
            analyticsRepository,
            schedulersProvider));
  }
}
