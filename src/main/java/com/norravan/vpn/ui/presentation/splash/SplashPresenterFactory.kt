/*
 * Builds the splash feature's SessionInteractor and SplashPresenter from the repositories and
 * interactors passed in, and keeps no state of its own. SplashActivity hands a fresh instance to
 * splashComponent when building its presenter.
 */
package com.norravan.vpn.ui.presentation.splash

import app.business.SessionInteractor
import app.business.SubscriptionInteractor
import app.deviceinfo.DeviceInfoSource
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger as AnalyticsRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository as StorageRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import user.UserRepository

class SplashPresenterFactory {
    /**
     * Returns a new SessionInteractor on each call. Nothing is cached, so callers that need to
     * share one interactor must keep the instance themselves.
     */
    fun createInteractor(
        remoteConfigRepository: RemoteConfigRepository,
        storageRepository: StorageRepository,
        ifConfigRepository: IfConfigRepository,
        deviceInfoRepository: DeviceInfoSource,
        userRepository: UserRepository,
        serversRepository: ServersRepository,
        analyticsRepository: AnalyticsRepository,
        schedulerProvider: SchedulerProvider
    ): SessionInteractor {
        // Arguments are positional and follow the SessionInteractor constructor order.
        return SessionInteractor(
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

    /**
     * The session interactor passed here serves as the presenter's own interactor and is also
     * handed to the base presenter. Startup loading and the base behaviour therefore act on the
     * same instance.
     */
    fun createPresenter(
        interactor: SessionInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        monetizationInteractor: AdMonetizationInteractor
    ): SplashPresenter {
        return SplashPresenter(
            interactor,
            subscriptionInteractor,
            monetizationInteractor
        )
    }
}
