package com.norravan.vpn.ui.presentation.premium

import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.SubscriptionInteractor

/**
 * interactor is a plain constructor parameter, not a property, so it is not kept after
 * construction.
 */
class TestPurchasePresenter(
    interactor: SubscriptionInteractor
) : BasePresenter<TestPurchaseView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun purchase(sku: String) {
    }

}
