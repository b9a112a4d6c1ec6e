/*
 * Activity side of the interstitial ad flow, driven by an InterstitialPresenter. It holds at most
 * one pending ad: a load creates one only when none exists, and a dismiss or failure destroys it,
 * clears it and tells the presenter, which by default asks for a new load. A show request starts a
 * load when there is no ad, reports an unloaded ad to the presenter, or shows a loaded ad that is
 * not already on screen.
 */
package com.norravan.vpn.ui.presentation

import admost.sdk.AdMostInterstitial

import com.norravan.vpn.R
import com.norravan.vpn.utils.AdMostListenerAdapter

abstract class InterstitialActivity : BaseActivity(), InterstitialView {

    abstract fun provideAdsPresenter(): InterstitialPresenter<*>

    private var pendingInterstitial: AdMostInterstitial? = null

    /**
     * Set when the ad is shown and cleared on dismiss or failure, so a second show call does
     * nothing while the ad is up.
     */
    private var interstitialAdVisibleToUser = false

    override fun onDestroy() {
        pendingInterstitial?.destroy()
        super.onDestroy()
    }

    override fun loadInterstitialAd() {
        val zoneId = getString(R.string.admost_interstitial_zone_id)
        // Keeps repeated calls from building a second ad while one is still loading or already
        // loaded.
        if (pendingInterstitial == null) {
            val interstitial =
                AdMostInterstitial(this, zoneId, object : AdMostListenerAdapter() {
                    override fun onShown(network: String) {
                        super.onShown(network)
                        interstitialAdVisibleToUser = true
                    }

                    override fun onDismiss(message: String) {
                        super.onDismiss(message)
                        interstitialAdVisibleToUser = false
                        // Clearing the field lets the next load call build a fresh ad.
                        pendingInterstitial?.destroy()
                        pendingInterstitial = null
                        provideAdsPresenter().onInterstitialDismissOrFail()
                    }

                    override fun onFail(errorCode: Int) {
                        super.onFail(errorCode)
                        interstitialAdVisibleToUser = false
                        pendingInterstitial?.destroy()
                        pendingInterstitial = null
                        provideAdsPresenter().onInterstitialDismissOrFail()
                    }
                })
            interstitial.refreshAd(false)
            pendingInterstitial = interstitial
        }
    }

    override fun showInterstitialAd() {
        if (pendingInterstitial == null) {
            // With no ad yet, this call only starts a load and shows nothing.
            loadInterstitialAd()
        } else if (pendingInterstitial?.isLoaded != true) {
            provideAdsPresenter().onInterstitialNotReady()
        } else if (!interstitialAdVisibleToUser) {
            pendingInterstitial?.show()
        }
    }
}
