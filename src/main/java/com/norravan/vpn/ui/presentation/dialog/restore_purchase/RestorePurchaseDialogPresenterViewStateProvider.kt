/*
 * Gives Moxy a new RestorePurchaseDialogViewState each time getViewState runs, tied by class name
 * to RestorePurchaseDialogPresenter.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RestorePurchaseDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RestorePurchaseDialogViewState()
}
