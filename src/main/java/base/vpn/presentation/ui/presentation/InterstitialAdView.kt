/*
 * Moxy view commands that load and show a zone's interstitial; each runs once.
 */
package base.vpn.presentation.ui.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface InterstitialAdView: MvpView {

    @OneExecution
    fun loadInterstitialAd(zoneId: String)

    @OneExecution
    fun showInterstitialAd(zoneId: String, forceShowNow: Boolean = false)
}
