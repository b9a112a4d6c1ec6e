package com.norravan.vpn.ui.presentation.onboarding;

import app.business.OnBoardingInteractor;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import repository.OnBoardingRepository;

import i8.b_2;

import scheduler.SchedulerProvider;

import v9.a_2;

import config.RemoteConfigRepository;

/**
 * Holds only a static proxy. OnBoardingFactory builds the interactor, and this class forwards the
 * five repositories unchanged and in the same order.
 */
public final class ChurnGiftDialogProviderFactory implements a_2 {

  /** Proxies {@link OnBoardingFactory#createInteractor}. */
  public static OnBoardingInteractor proxyCreateInteractor(
      OnBoardingFactory instance,
      AppsFlyerRepository appsFlyerRepository,
      RemoteConfigRepository remoteConfigRepository,
      OnBoardingRepository onBoardingRepository,
      AnalyticsRepository analyticsRepository,
      SchedulerProvider schedulersProvider) {
    // The interactor from createInteractor is passed through b_2.e, and that result is what
    // callers get.
    return b_2.e(
        instance.createInteractor(
            appsFlyerRepository,
            remoteConfigRepository,
            onBoardingRepository,
            analyticsRepository,
            schedulersProvider));
  }
}
