/*
 * Turns the billing-retry dialog's clicks into analytics events and view commands. Moxy calls
 * onFirstViewAttach once per presenter, so its event is not repeated when the view is recreated.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.presentation.ui.presentation.BasePresenter

class BillingRetryDialogPresenter(private val interactor: AnalyticsInteractor) :
    BasePresenter<BillingRetryView>() {

    fun openPlayStoreAndDismiss() {
        interactor.trackAppForeground()
        viewState.openPlayStoreAccount()
        viewState.dismiss()
    }

    fun dismissView() {
        viewState.dismiss()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.trackSessionEnd()
    }

}
