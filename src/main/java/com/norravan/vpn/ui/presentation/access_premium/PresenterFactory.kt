/*
 * Four factory functions for the premium-flow presenters; the fragments shown call the `create…`
 * pair.
 */
package com.norravan.vpn.ui.presentation.access_premium

interface PresenterFactory {

	fun accessPremiumPresenter(): AccessPremiumPresenter
	fun connectToPremiumPresenter(): ConnectToPremiumPresenter
	fun createRewardPickPresenter(): RewardPickPresenter
	fun createEarnMorePresenter(): EarnMorePresenter
}
