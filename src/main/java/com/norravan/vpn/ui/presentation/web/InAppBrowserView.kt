/*
 * Contract for an in-app browser screen that also shows interstitial ads and a loading state, and
 * is told which URL to load.
 */
package com.norravan.vpn.ui.presentation.web

import base.vpn.presentation.ui.presentation.InterstitialAdView
import base.vpn.presentation.ui.presentation.LoadingView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface InAppBrowserView : InterstitialAdView, LoadingView {
    @AddToEndSingle
    fun loadUrl(url: String)
}
