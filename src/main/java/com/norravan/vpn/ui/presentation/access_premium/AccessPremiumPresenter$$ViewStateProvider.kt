package com.norravan.vpn.ui.presentation.access_premium

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name plus "$$ViewStateProvider" (no annotation processor runs).
 */
class `AccessPremiumPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return EmptyAccessPremiumViewState()
    }
}
