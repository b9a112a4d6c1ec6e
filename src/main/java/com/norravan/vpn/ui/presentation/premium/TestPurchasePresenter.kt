package com.norravan.vpn.ui.presentation.premium

import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.SubscriptionInteractor

/**
 * Buys a subscription sku through the store; failures are shown on the view.
 */
class TestPurchasePresenter(
    private val interactor: SubscriptionInteractor
) : BasePresenter<TestPurchaseView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun purchase(sku: String) {
        interactor.querySubscription(sku)
            .subscribe({}, { viewState.showError(it.message.orEmpty()) })
            .let(::addDisposable)
    }

}
