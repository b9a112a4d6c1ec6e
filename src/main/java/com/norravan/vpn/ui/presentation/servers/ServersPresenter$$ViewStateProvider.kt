/*
 * Gives Moxy a new ServersViewState on every getViewState call, used as the servers presenter's
 * view state.
 */
package com.norravan.vpn.ui.presentation.servers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ServersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ServersViewState()
}
