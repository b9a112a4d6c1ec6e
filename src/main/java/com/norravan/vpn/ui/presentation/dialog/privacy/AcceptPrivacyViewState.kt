/*
 * Turns finish calls into a one-execution Moxy command. The command is passed to the attached
 * views, or held until a view attaches and then applied once.
 */
package com.norravan.vpn.ui.presentation.dialog.privacy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `AcceptPrivacyView$$State` : MvpViewState<AcceptPrivacyView>(), AcceptPrivacyView {

    override fun finish() {
        val command = FinishCommand()
        // The command is stored first; the early return below keeps it pending when no view is
        // attached.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.finish()
        }
        this.viewCommands.afterApply(command)
    }

    inner class FinishCommand : ViewCommand<AcceptPrivacyView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AcceptPrivacyView) {
            view.finish()
        }
    }
}
