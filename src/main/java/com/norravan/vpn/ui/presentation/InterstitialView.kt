/*
 * View contract for loading and showing the ad; each command runs once.
 */
package com.norravan.vpn.ui.presentation

import moxy.viewstate.strategy.alias.OneExecution

interface InterstitialView : BaseView {

    @OneExecution
    fun loadInterstitialAd()

    @OneExecution
    fun showInterstitialAd()
}
