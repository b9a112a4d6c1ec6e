/*
 * Moxy's ViewStateProvider hook; each getViewState call returns a new OnBoardingViewState.
 */
package com.norravan.vpn.ui.presentation.onboarding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OnBoardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OnBoardingViewState()
    }
}
