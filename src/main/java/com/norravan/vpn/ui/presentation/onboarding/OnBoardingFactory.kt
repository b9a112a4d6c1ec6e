/*
 * Builds the onboarding interactor and presenter from dependencies supplied by the caller. The two
 * launch flags are fixed when the factory is built and are passed into every presenter it creates.
 * createInteractor only forwards its arguments, so callers run it first and hand its result to
 * createPresenter.
 */
package com.norravan.vpn.ui.presentation.onboarding

import appsflyer.AppsFlyerRepository
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.business.OnBoardingInteractor
import app.business.SubscriptionInteractor
import app.remoteconfig.RemoteConfigSource
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository as OnBoardingRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

/**
 * Both flags stay the same for the factory's lifetime, so every presenter from one factory sees
 * the same first-launch and churn state.
 */
class OnBoardingFactory(
    private val isFirstLaunch: Boolean,
    private val isChurnUser: Boolean
) {

    fun createInteractor(
        appsFlyerRepository: AppsFlyerRepository,
        remoteConfigRepository: RemoteConfigSource,
        onBoardingRepository: OnBoardingRepository,
        analyticsRepository: AnalyticsLogger,
        schedulerProvider: SchedulerProvider,
    ): OnBoardingInteractor = OnBoardingInteractor(
        appsFlyerRepository, remoteConfigRepository, onBoardingRepository, analyticsRepository, schedulerProvider
    )

    fun createPresenter(
        interactor: OnBoardingInteractor,
        businessInteractor: BusinessInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        analyticsInteractor: AnalyticsInteractor,
        lang: String
    ): OnBoardingPresenter {
        // The flags come after lang here, so the argument order must match OnBoardingPresenter's
        // constructor.
        return OnBoardingPresenter(
            interactor,
            businessInteractor,
            subscriptionInteractor,
            analyticsInteractor,
            lang,
            isFirstLaunch,
            isChurnUser,
        )
    }
}
