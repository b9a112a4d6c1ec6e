/*
 * Supplies Moxy with the view state for the billing retry dialog presenter.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BillingRetryDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // Returns a new instance on every call.
        return BillingRetryDialogViewState()
    }
}
