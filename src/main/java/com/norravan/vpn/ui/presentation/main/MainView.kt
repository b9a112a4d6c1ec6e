package com.norravan.vpn.ui.presentation.main

import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.presentation.ui.presentation.FullScreenAdView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * OneExecution commands run once on the attached view and are not replayed when the view attaches
 * again.
 */
interface MainView : FullScreenAdView {
    /**
     * Open the app page in Google Play
     */
    @OneExecution
    fun openGooglePlay()

    @OneExecution
    fun showInAppReview()

    /**
     * Show rate us dialog
     */
    @OneExecution
    fun showRateUsDialog()

    /**
     * Show dialog after connection with the given apps
     */
    @OneExecution
    fun showConnectedDialog(apps: List<ConnectedOnboardingRemoteConfig.App>)

    /**
     * Show dialog with information how to get access to the premium
     */
    @OneExecution
    fun showConnectToPremiumDialog()

    @OneExecution
    fun showRedeemSubscriptionBottomSheet(subsUserId: String)

    @OneExecution
    fun showRewardEarnedDialog(expireAt: String, enableAds: Boolean)
}
