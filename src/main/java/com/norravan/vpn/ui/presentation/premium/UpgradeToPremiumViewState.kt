/*
 * Moxy view state for the upgrade-to-premium screen, sitting between the presenter and any
 * attached views. Each view method wraps its arguments in a command, hands it to the queue with
 * beforeApply, calls every attached view, and then calls afterApply. Commands for the product
 * list, the selected product, the button text, the price and periods, and the test menu use
 * AddToEndSingleStrategy, so only the latest of each is replayed to a view that attaches later.
 * The error and dialog commands use OneExecutionStateStrategy and are delivered once.
 */
package com.norravan.vpn.ui.presentation.premium

import com.norravan.vpn.data.entities.firebase.Period
import com.norravan.vpn.data.entities.firebase.Product
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `UpgradeToPremiumView$$State` : MvpViewState<UpgradeToPremiumView>(), UpgradeToPremiumView {
    override fun showTestPurchaseMenu() {
        val command = ShowTestPurchaseMenuCommand()
        // beforeApply runs the command's strategy on the queue, so a second call replaces the
        // earlier queued menu command instead of adding another one.
        viewCommands.beforeApply(command)

        // Without a view the method returns here and afterApply is skipped, so the queued command
        // reaches the next view that attaches.
        if (hasNotView()) return

        for (it in views!!) {
            it.showTestPurchaseMenu()
        }

        viewCommands.afterApply(command)
    }

    override fun showProducts(products: List<Product>) {
        // Only the newest product list stays in the queue. For example, calls with 3 products and
        // then 5 products leave one command holding the 5.
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showProducts(products)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedProduct(identifier: String) {
        // The last selected identifier replaces any earlier one, so a reattached view shows only
        // the current selection.
        val command = ShowSelectedProductCommand(identifier)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showSelectedProduct(identifier)
        }

        viewCommands.afterApply(command)
    }

    override fun showPurchaseButtonText(text: CharSequence) {
        val command = ShowPurchaseButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showPurchaseButtonText(text)
        }

        viewCommands.afterApply(command)
    }

    override fun showPriceAndPeriods(
        trialPeriod: Pair<Int, Period?>,
        subscriptionPeriod: Pair<Int, Period?>,
        price: String
    ) {
        // The trial pair, the subscription pair and the price share one command. They are replaced
        // together, so a view never replays a price from one call alongside periods from another.
        val command = ShowPriceAndPeriodsCommand(trialPeriod, subscriptionPeriod, price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price)
        }

        viewCommands.afterApply(command)
    }

    override fun showBillingRetryDialog() {
        // The retry dialog is one-shot. A view that attaches later sees it only if it was queued
        // while no view was present.
        val command = ShowBillingRetryDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showBillingRetryDialog()
        }

        // For one-execution commands, this removes the command from the queue after the views have
        // shown it, so a recreated view does not reopen the dialog.
        viewCommands.afterApply(command)
    }

    override fun showRestorePurchaseDialog() {
        val command = ShowRestorePurchaseDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showRestorePurchaseDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        // Errors follow the same one-shot path as the two dialogs.
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views!!) {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag string matches the view method it replays.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<UpgradeToPremiumView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showError(message)
        }
    }

    inner class ShowRestorePurchaseDialogCommand : ViewCommand<UpgradeToPremiumView>("showRestorePurchaseDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showRestorePurchaseDialog()
        }
    }

    inner class ShowBillingRetryDialogCommand : ViewCommand<UpgradeToPremiumView>("showBillingRetryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showBillingRetryDialog()
        }
    }

    inner class ShowPriceAndPeriodsCommand(
        val trialPeriod: Pair<Int, Period?>,
        val subscriptionPeriod: Pair<Int, Period?>,
        val price: String
    ) : ViewCommand<UpgradeToPremiumView>("showPriceAndPeriods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price)
        }
    }

    inner class ShowPurchaseButtonTextCommand(val text: CharSequence) : ViewCommand<UpgradeToPremiumView>("showPurchaseButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showPurchaseButtonText(text)
        }
    }

    inner class ShowSelectedProductCommand(val identifier: String) : ViewCommand<UpgradeToPremiumView>("showSelectedProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showSelectedProduct(identifier)
        }
    }

    inner class ShowProductsCommand(val products: List<Product>) : ViewCommand<UpgradeToPremiumView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showProducts(products)
        }
    }

    /**
     * The command carries no arguments, so replaying it only reopens the menu.
     */
    inner class ShowTestPurchaseMenuCommand : ViewCommand<UpgradeToPremiumView>("showTestPurchaseMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpgradeToPremiumView) {
            view.showTestPurchaseMenu()
        }
    }
}
