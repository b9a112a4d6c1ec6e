package com.norravan.vpn.ui.presentation.access_premium

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
open class `RewardPickPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy uses the returned instance as the presenter's viewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        RewardButtonViewState()
}
