/*
 * Mirrors calls on the connected dialog view as Moxy commands, queuing each one and then applying
 * it to every attached view. Opening the browser, dismissal and the censored warning run once.
 * showUncensored uses AddToEndStrategy and stays in the queue.
 */
package com.norravan.vpn.ui.presentation.dialog.connected

import android.net.Uri

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ConnectedDialogView$$State`: MvpViewState<ConnectedDialogView>(), ConnectedDialogView{

    override fun showCensoredWarningDialog(id: Int) {
        val command = ShowCensoredWarningDialogCommand(id)
        // The command is queued before the view check, so a command issued with no view attached
        // is replayed when a view attaches.
        this.viewCommands.beforeApply(command)
        // Returning here skips afterApply, so even one-execution commands wait in the queue for
        // the next view.
        if(this.hasNotView()){
            return
        }
        for (view in this.views) {
            view.showCensoredWarningDialog(id)
        }
        // OneExecutionStateStrategy removes the command here, after it has reached the views.
        this.viewCommands.afterApply(command)
    }

    override fun showUncensored(id: Int) {
        val command = ShowUncensoredCommand(id)
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views) {
            view.showUncensored(id)
        }
        this.viewCommands.afterApply(command)
    }

    override fun openInBrowser(uri: Uri) {
        val command = OpenInBrowserCommand(uri)
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views) {
            view.openInBrowser(uri)
        }
        this.viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views) {
            view.dismiss()
        }
        this.viewCommands.afterApply(command)
    }

    inner class DismissCommand: ViewCommand<ConnectedDialogView>("dismiss", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectedDialogView) {
            view.dismiss()
        }

    }

    /**
     * It holds the Uri, so a view that attaches later still opens the same address once.
     */
    inner class OpenInBrowserCommand(val uri: Uri): ViewCommand<ConnectedDialogView>("openInBrowser", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectedDialogView) {
            view.openInBrowser(uri)
        }
    }

    /**
     * AddToEndStrategy never removes entries, so each call is replayed in order to a newly
     * attached view; for example, ids 1 then 2 replay as 1 and then 2.
     */
    inner class ShowUncensoredCommand(val id: Int): ViewCommand<ConnectedDialogView>("showUncensored", AddToEndStrategy::class.java) {

        override fun apply(view: ConnectedDialogView) {
            view.showUncensored(id)
        }
    }

    inner class ShowCensoredWarningDialogCommand(val id: Int): ViewCommand<ConnectedDialogView>("showCensoredWarningDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectedDialogView) {
            view.showCensoredWarningDialog(id)
        }
    }
}
