/*
 * Moxy view state for the billing retry dialog. Each view method wraps the call in a one-execution
 * command, forwards it to attached views and keeps it queued for replay when no view is attached.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BillingRetryDialogView$$State` : MvpViewState<BillingRetryDialogView>(), BillingRetryDialogView {

    override fun dismiss() {
        val dismissCommand = DismissCommand()
        viewCommands.beforeApply(dismissCommand)
        // With no view attached it returns before afterApply, so the command stays queued and runs
        // once when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.dismiss()
        }
        // afterApply lets the one-execution strategy drop the command, so views that attach later
        // do not dismiss again.
        viewCommands.afterApply(dismissCommand)
    }

    override fun openPlayStoreAccount() {
        val openPlayStoreAccountCommand = OpenPlayStoreAccountCommand()
        viewCommands.beforeApply(openPlayStoreAccountCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPlayStoreAccount()
        }
        viewCommands.afterApply(openPlayStoreAccountCommand)
    }

    inner class DismissCommand internal constructor() :
        ViewCommand<BillingRetryDialogView>("dismiss", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BillingRetryDialogView) {
            view.dismiss()
        }
    }

    inner class OpenPlayStoreAccountCommand internal constructor() :
        ViewCommand<BillingRetryDialogView>("openPlayStoreAccount", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BillingRetryDialogView) {
            view.openPlayStoreAccount()
        }
    }
}
