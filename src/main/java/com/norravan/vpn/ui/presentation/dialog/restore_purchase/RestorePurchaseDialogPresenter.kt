package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.SubscriptionInteractor
import com.norravan.vpn.utils.doOnLoading

/**
 * Backs RestorePurchaseDialogFragment; closing the dialog goes through viewState.
 */
class RestorePurchaseDialogPresenter(
    private val interactor: SubscriptionInteractor,
) : BasePresenter<RestorePurchaseView>() {

    /**
     * A restore that leaves the user premium closes the dialog; otherwise the view says that no
     * purchase was found.
     */
    fun restorePurchase() {
        interactor.restorePurchases()
            .doOnLoading(onStartF = { viewState.showLoading() }, onStopF = { viewState.hideLoading() })
            .subscribe({ isPremium -> if (isPremium) viewState.dismiss() else viewState.showNoPurchaseFound() },
                { viewState.showError(it.message.orEmpty()) })
            .let(::addDisposable)
    }

    fun dismiss() {
        viewState.dismiss()
    }
}
