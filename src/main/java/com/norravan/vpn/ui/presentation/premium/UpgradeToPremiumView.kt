/*
 * View contract for the upgrade screen. Moxy replays AddToEndSingle commands, keeping only the
 * latest of each, to a re-attached view, while OneExecution dialogs and errors run once and are
 * not replayed.
 */
package com.norravan.vpn.ui.presentation.premium

import base.vpn.data.entities.firebase.Period
import base.vpn.data.entities.firebase.Product
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface UpgradeToPremiumView : MvpView {
    @OneExecution
    fun showRestorePurchaseDialog()

    @AddToEndSingle
    fun showTestPurchaseMenu()

    @AddToEndSingle
    fun showProducts(products: List<Product>)

    @AddToEndSingle
    fun showSelectedProduct(productId: String?)

    @AddToEndSingle
    fun showPriceAndPeriods(trialPeriod: Pair<Int, Period>, subscriptionPeriod: Pair<Int, Period>, price: String)

    @AddToEndSingle
    fun showPurchaseButtonText(text: CharSequence?)

    @OneExecution
    fun showBillingRetryDialog()

    @OneExecution
    fun showError(message: String)
}
