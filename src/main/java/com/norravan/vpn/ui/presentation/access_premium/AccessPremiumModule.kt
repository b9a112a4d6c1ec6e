/*
 * Supplies the presenters and the interactor for the premium-access screens. Each fragment builds
 * its presenter through the component returned by
 * `applicationComponent().plus(AccessPremiumModule())`, which uses these functions. The
 * `ServerConnectInteractor` from `provideAccessPremiumInteractor` is passed as
 * `accessPremiumInteractor` to both the connect-to-premium and the earn-more presenters.
 */
package com.norravan.vpn.ui.presentation.access_premium

import app.business.ServerConnectInteractor
import app.drawer.DrawerActions
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import norviza.VpnController
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository

/**
 * Holds no state, so a fresh instance per `plus` call gives the same wiring.
 */
class AccessPremiumModule {

	/**
	 * Builds the connection interactor from the server list, the VPN controller and the scheduler
	 * provider.
	 */
	fun provideAccessPremiumInteractor(
		serversRepository: ServersRepository,
		vpnRepository: VpnController,
		schedulerProvider: SchedulerProvider,
	): ServerConnectInteractor = ServerConnectInteractor(
		serversRepository, vpnRepository, schedulerProvider)

	/**
	 * This presenter gets only analytics and navigation, not the connection interactor.
	 */
	fun provideAccessPremiumPresenter(
		analyticsInteractor: AnalyticsInteractor,
		router: DrawerActions,
	): AccessPremiumPresenter = AccessPremiumPresenter(
		analyticsInteractor, router)

	fun provideConnectToPremiumPresenter(
		accessPremiumInteractor: ServerConnectInteractor,
		analyticsInteractor: AnalyticsInteractor,
		businessInteractor: BusinessInteractor,
	): ConnectToPremiumPresenter = ConnectToPremiumPresenter(
		accessPremiumInteractor, analyticsInteractor, businessInteractor)

	fun provideEarnMorePresenter(
		accessPremiumInteractor: ServerConnectInteractor,
		analyticsInteractor: AnalyticsInteractor,
		businessInteractor: BusinessInteractor,
	): EarnMorePresenter = EarnMorePresenter(
		accessPremiumInteractor, analyticsInteractor, businessInteractor)

	/**
	 * Gets the router because the reward screen exits itself or opens the invitation screen.
	 */
	fun provideRewardPickPresenter(
		analyticsInteractor: AnalyticsInteractor,
		businessInteractor: BusinessInteractor,
		router: DrawerActions,
	): RewardPickPresenter = RewardPickPresenter(
		analyticsInteractor, businessInteractor, router)
}
