package com.norravan.vpn.ui.presentation.dialog.privacy

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name plus "$$ViewStateProvider" (no annotation processor runs).
 */
class `AcceptPrivacyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return PrivacyDialogViewState()
    }
}
