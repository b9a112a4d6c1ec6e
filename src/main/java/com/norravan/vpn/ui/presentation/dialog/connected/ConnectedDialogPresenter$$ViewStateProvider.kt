package com.norravan.vpn.ui.presentation.dialog.connected

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name plus "$$ViewStateProvider" (no annotation processor runs).
 */
class `ConnectedDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ConnectedDialogViewState()
    }
}
