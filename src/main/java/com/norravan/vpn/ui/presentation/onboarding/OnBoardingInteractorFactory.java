package com.norravan.vpn.ui.presentation.onboarding;

import app.business.OnBoardingInteractor;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import scheduler.SchedulerProvider;

import m7.b;

import onboarding.OnBoardingRepository;

import r8.a_2;

import app.remoteconfig.RemoteConfigSource;

public final class OnBoardingInteractorFactory implements a_2 {
    /**
     * Forwards each argument unchanged and in order to the module's provideInteractor, then
     * returns the interactor after passing it through b.e.
     */
    public static OnBoardingInteractor provideOnBoardingInteractor(OnBoardingModule onBoardingModule, AppsFlyerRepository appsFlyerRepository, RemoteConfigSource remoteConfigSource, OnBoardingRepository onBoardingRepository, AnalyticsLogger analyticsLogger, SchedulerProvider schedulerProvider) {
        return b.e(onBoardingModule.provideInteractor(appsFlyerRepository, remoteConfigSource, onBoardingRepository, analyticsLogger, schedulerProvider));
    }
}
