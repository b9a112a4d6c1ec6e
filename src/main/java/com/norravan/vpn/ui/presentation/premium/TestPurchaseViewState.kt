/*
 * Moxy view state for the test purchase screen. It queues the single error command and passes it
 * on to every attached view.
 */
package com.norravan.vpn.ui.presentation.premium

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TestPurchaseView$$State` : MvpViewState<TestPurchaseView>(), TestPurchaseView {
    
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays queued, so a view
        // that attaches later still receives it.
        if (hasNotView()) return

        for (it in views!!) {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<TestPurchaseView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestPurchaseView) {
            view.showError(message)
        }
    }
}
