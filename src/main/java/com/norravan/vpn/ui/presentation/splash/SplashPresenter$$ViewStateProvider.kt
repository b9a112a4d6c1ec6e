package com.norravan.vpn.ui.presentation.splash

import base.vpn.presentation.ui.presentation.splash.SplashViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies SplashViewState as the Moxy view state for SplashPresenter (no annotation processor
 * runs, so Moxy finds this class by its name).
 */
class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = SplashViewState()
}
