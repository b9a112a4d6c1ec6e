package com.norravan.vpn.ui.presentation.premium

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface UpgradeToPremiumView : MvpView {
    /**
     * OneExecution: the dialog is not replayed when a view reattaches.
     */
    @OneExecution
    fun showRestorePurchaseDialog()

    /**
     * AddToEndSingle: the menu is shown again on each reattached view.
     */
    @AddToEndSingle
    fun showTestPurchaseMenu()
}
