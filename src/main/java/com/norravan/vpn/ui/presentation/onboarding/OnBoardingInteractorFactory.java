/*
 * Supplies an OnBoardingInteractor by handing the AppsFlyer repository, remote config source,
 * onboarding repository, analytics logger and scheduler provider to createInteractor on an
 * OnBoardingFactory instance.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import app.business.OnBoardingInteractor;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;

import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository;


import app.remoteconfig.RemoteConfigSource;

public final class OnBoardingInteractorFactory {
    /**
     * Forwards each argument unchanged and in order to the module's provideInteractor, then
     * returns the interactor after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static OnBoardingInteractor provideOnBoardingInteractor(OnBoardingFactory onBoardingModule, AppsFlyerRepository appsFlyerRepository, RemoteConfigSource remoteConfigSource, IOnBoardingRepository onBoardingRepository, AnalyticsLogger analyticsLogger, ISchedulerProvider schedulerProvider) {
        // The factory argument is named onBoardingModule, and its createInteractor method is what
        // runs; a null result makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(onBoardingModule.createInteractor(appsFlyerRepository, remoteConfigSource, onBoardingRepository, analyticsLogger, schedulerProvider));
    }
}
