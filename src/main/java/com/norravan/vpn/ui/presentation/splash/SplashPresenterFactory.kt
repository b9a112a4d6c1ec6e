package com.norravan.vpn.ui.presentation.splash

import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import app.deviceinfo.DeviceInfoSource
import ifconfig.IfConfigRepository
import interactors.SplashInteractor
import app.business.SubscriptionInteractor
import remoteconfig.RemoteConfigRepository
import scheduler.SchedulerProvider
import servers.ServersRepository
import storage.StorageRepository
import user.repository.UserRepository

/**
 * Builds the splash interactor and presenter from supplied dependencies. The activity hands an
 * instance of this to splashComponent.
 */
class SplashPresenterFactory {
    fun createInteractor(
        remoteConfigRepository: RemoteConfigRepository,
        storageRepository: StorageRepository,
        ifConfigRepository: IfConfigRepository,
        deviceInfoRepository: DeviceInfoSource,
        userRepository: UserRepository,
        serversRepository: ServersRepository,
        analyticsRepository: AnalyticsRepository,
        schedulerProvider: SchedulerProvider
    ): SplashInteractor {
        // Arguments are positional and follow the SplashInteractor constructor order.
        return SplashInteractor(
            remoteConfigRepository,
            storageRepository,
            ifConfigRepository,
            deviceInfoRepository,
            userRepository,
            serversRepository,
            analyticsRepository,
            schedulerProvider
        )
    }

    fun createPresenter(
        interactor: SplashInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        monetizationInteractor: AdMonetizationInteractor
    ): SplashPresenter {
        // The monetization interactor is passed only to the base presenter. SplashPresenter does
        // not keep its own field for it.
        return SplashPresenter(
            interactor,
            subscriptionInteractor,
            monetizationInteractor
        )
    }
}
