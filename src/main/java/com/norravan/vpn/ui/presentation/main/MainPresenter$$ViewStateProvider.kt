package com.norravan.vpn.ui.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies MainDialogsViewState as the Moxy view state for MainPresenter (no annotation processor
 * runs, so Moxy finds this class by its name).
 */
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = MainDialogsViewState()
}
