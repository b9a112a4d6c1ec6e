package com.norravan.vpn.ui.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies MainConnectionViewState as the Moxy view state for ConnectionPresenter (no annotation
 * processor runs, so Moxy finds this class by its name).
 */
class `ConnectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = MainConnectionViewState()
}
