/*
 * The reward screen's view contract.
 */
package com.norravan.vpn.ui.presentation.access_premium

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface RewardPickView : MvpView {

	/**
	 * Only the latest visibility call is kept and replayed when the view reattaches.
	 */
	@AddToEndSingle
	fun showRewardButton(visible: Boolean)
}
