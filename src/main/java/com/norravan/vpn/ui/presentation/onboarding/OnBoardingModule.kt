/*
 * Builds the onboarding interactor and presenter by passing the given dependencies to their
 * constructors. The two flags are fixed when the module is created and go only to the presenter.
 * providePresenter takes the OnBoardingInteractor type that provideInteractor returns, so a caller
 * building both calls provideInteractor first.
 */
package com.norravan.vpn.ui.presentation.onboarding

import appsflyer.AppsFlyerRepository
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.business.OnBoardingInteractor
import interactors.SubscriptionInteractor
import navigation.Router
import app.remoteconfig.RemoteConfigSource
import repositories.OnBoardingRepository
import schedulers.SchedulerProvider

/**
 * Both flags are kept unchanged and reused by every providePresenter call on this instance.
 */
class OnBoardingModule(
    private val startAtLastPage: Boolean,
    private val clearOnDestroy: Boolean,
) {

    fun provideInteractor(
        appsFlyerRepository: AppsFlyerRepository,
        remoteConfigRepository: RemoteConfigSource,
        onBoardingRepository: OnBoardingRepository,
        analyticsRepository: AnalyticsLogger,
        schedulerProvider: SchedulerProvider,
    ): OnBoardingInteractor {
        return OnBoardingInteractor(
            appsFlyerRepository,
            remoteConfigRepository,
            onBoardingRepository,
            analyticsRepository,
            schedulerProvider,
        )
    }

    fun providePresenter(
        interactor: OnBoardingInteractor,
        businessInteractor: BusinessInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        analyticsInteractor: AnalyticsInteractor,
        router: Router,
        lang: String,
    ): OnBoardingPresenter {
        // Arguments are positional; startAtLastPage and clearOnDestroy are both Boolean, so
        // swapping them would still compile but invert their effect.
        return OnBoardingPresenter(
            interactor,
            businessInteractor,
            subscriptionInteractor,
            analyticsInteractor,
            router,
            lang,
            startAtLastPage,
            clearOnDestroy,
        )
    }
}
