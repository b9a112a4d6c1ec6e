/*
 * Shows the reward choice screen. It wires its toolbar and two buttons to `RewardPickPresenter`
 * and lets the presenter control whether the watch-ad button is visible.
 */
package com.norravan.vpn.ui.presentation.access_premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.FragmentRewardPickBinding
import moxy.ktx.moxyPresenter

class RewardPickFragment : BaseFragment<FragmentRewardPickBinding>(), RewardPickView {

	companion object {

		fun create() = RewardPickFragment()
	}

	/**
	 * Inflates the binding that `binding` returns in `setupUi` and `showRewardButton`.
	 */
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewardPickBinding
		get() = FragmentRewardPickBinding::inflate

	/**
	 * Built through the same component path as the other premium presenters, once per Moxy
	 * presenter lifetime.
	 */
	private val presenter by moxyPresenter {
		ApplicationLauncher.applicationComponent()
			.plus(AccessPremiumModule())
			.createRewardPickPresenter()
	}

	override fun setupUi() {
		// Back navigation goes through the activity; nothing happens if the fragment is detached.
		binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

		binding.btnWatchAd.setOnClickListener { presenter.onWatchAdClicked() }
		binding.btnInviteFriends.setOnClickListener { presenter.onInviteFriendsClicked() }
	}

	override fun showRewardButton(visible: Boolean) {
		// Uses `GONE` rather than `INVISIBLE`, so the hidden button takes no layout space.
		binding.btnWatchAd.visibility = if (visible) View.VISIBLE else View.GONE
	}
}
