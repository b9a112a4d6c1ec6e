package com.norravan.vpn.ui.presentation.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues and replays this presenter's commands (Moxy finds it by
 * name, as it would the class its annotation processor generates).
 */
open class `InAppBrowserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return InAppBrowserViewState()
    }
}
