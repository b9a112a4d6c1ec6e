/*
 * Moxy view contract: the latest showProgress call is kept and replayed to a reattached view,
 * while each OneExecution command runs once and is dropped from the view state.
 */
package com.norravan.vpn.ui.presentation.splash

import com.norravan.vpn.ui.presentation.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SplashView : BaseView {
    @AddToEndSingle
    fun showProgress(progress: Int)

    @OneExecution
    fun fetchServerImages(images: Array<String>)

    @OneExecution
    fun loadInterstitialAd()

    @OneExecution
    fun showErrorDialog()
}
