/*
 * Supplies the splash screen's objects to a Dagger graph. One provider builds a SessionInteractor
 * from eight repositories and sources. The other builds the SplashPresenter from that interactor
 * plus the subscription, ad monetization and routing collaborators. Dagger resolves the
 * presenter's SessionInteractor parameter through the first provider. Neither provider is scoped,
 * so each injection builds new instances.
 */
package com.norravan.vpn.ui.presentation.splash

import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.business.SessionInteractor
import business.SubscriptionInteractor
import dagger.Module
import dagger.Provides
import device.DeviceInfoRepository
import ifconfig.IfConfigRepository
import app.remoteconfig.RemoteConfigSource
import routing.Router
import schedulers.SchedulerProvider
import servers.ServersRepository
import storage.StorageRepository
import user.UserRepository

@Module
class SplashModule {

	/**
	 * Arguments pass through unchanged and in the constructor's own parameter order.
	 */
	@Provides
	fun createInteractor(
		remoteConfigRepository: RemoteConfigSource,
		storageRepository: StorageRepository,
		ifConfigRepository: IfConfigRepository,
		deviceInfoRepository: DeviceInfoRepository,
		userRepository: UserRepository,
		serversRepository: ServersRepository,
		analyticsRepository: AnalyticsLogger,
		schedulerProvider: SchedulerProvider
	): SessionInteractor =
		SessionInteractor(
			remoteConfigRepository,
			storageRepository,
			ifConfigRepository,
			deviceInfoRepository,
			userRepository,
			serversRepository,
			analyticsRepository,
			schedulerProvider
		)

	@Provides
	fun createPresenter(
		interactor: SessionInteractor,
    subscriptionInteractor: SubscriptionInteractor,
    monetizationInteractor: AdMonetizationInteractor,
		router: Router
  ): SplashPresenter = SplashPresenter(interactor, subscriptionInteractor, monetizationInteractor, router)
}
