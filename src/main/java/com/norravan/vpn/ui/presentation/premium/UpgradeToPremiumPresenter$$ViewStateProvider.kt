/*
 * Gives Moxy a new PremiumViewState on every getViewState call, used as the upgrade presenter's
 * view state.
 */
package com.norravan.vpn.ui.presentation.premium

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UpgradeToPremiumPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PremiumViewState()
}
