package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.SubscriptionInteractor

/**
 * Backs RestorePurchaseDialogFragment; closing the dialog goes through viewState.
 */
class RestorePurchaseDialogPresenter(
    interactor: SubscriptionInteractor,
) : BasePresenter<RestorePurchaseView>() {

    fun restorePurchase() {
    }

    fun dismiss() {
        viewState.dismiss()
    }
}
