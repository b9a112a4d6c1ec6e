/*
 * Drives the reward choice screen. On first attach it logs the screen and starts watching the
 * user's premium state, which decides whether the watch-ad button shows. Button taps log an event
 * and then either reload servers and leave, or open the invitation screen.
 */
package com.norravan.vpn.ui.presentation.access_premium

import app.drawer.DrawerActions
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import app.navigation.ScreenFactory

class RewardPickPresenter(
	private val analyticsInteractor: AnalyticsInteractor,
	private val businessInteractor: BusinessInteractor,
	private val router: DrawerActions,
) : BasePresenter<RewardPickView>() {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		analyticsInteractor.trackAdRewardScreenShown()
		checkRewardAvailability()
	}

	/**
	 * Logs the dismissal before `super.onDestroy()` tears the presenter down.
	 */
	override fun onDestroy() {
		analyticsInteractor.trackAdRewardScreenDismissed()
		super.onDestroy()
	}

	fun onWatchAdClicked() {
		analyticsInteractor.trackWatchAdButtonTapped()
		// Reloads servers before `exit` so the reload starts before the screen closes.
		businessInteractor.reloadServers()
		router.exit()
	}

	fun onInviteFriendsClicked() {
		analyticsInteractor.trackInviteYourFriendsButtonTapped()
		router.navigateTo(ScreenFactory.invitationScreen())
	}

	/**
	 * Each emitted value sets the button's visibility, e.g. `true` shows it and `false` hides it;
	 * an error closes the screen.
	 */
	private fun checkRewardAvailability() {
		businessInteractor.observeUserPremium()
			.subscribe({ viewState.showRewardButton(it) }, { router.exit() })
			.let(::addDisposable)
	}
}
