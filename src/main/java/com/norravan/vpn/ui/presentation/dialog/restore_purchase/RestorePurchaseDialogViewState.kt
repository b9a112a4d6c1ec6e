/*
 * Queues every restore-purchase dialog call as a Moxy command and applies it to each attached
 * view. Show and hide loading both carry the "loading" tag, so the queue keeps only the latest
 * loading state. Dismiss and error commands are one-shot.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RestorePurchaseDialogView$$State`: MvpViewState<RestorePurchaseDialogView>(), RestorePurchaseDialogView{

    
    override fun dismiss() {
        val command = DismissCommand()
        // Adding the command to the queue before checking for views lets a detached view receive
        // the call once it reattaches.
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.dismiss()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        this.viewCommands.beforeApply(command)
        // With no view, the command is left queued and afterApply is not run.
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.showLoading()
        }
        // The strategy may now prune the command, which is how one-execution commands avoid being
        // replayed.
        this.viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.hideLoading()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.showError(message)
        }
        this.viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message:String) : ViewCommand<RestorePurchaseDialogView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: RestorePurchaseDialogView) {
            view.showError(message)
        }
    }

    /**
     * It has the same tag as ShowLoadingCommand; for example, a queue holding [show] becomes
     * [hide] after this is added, never both.
     */
    inner class HideLoadingCommand : ViewCommand<RestorePurchaseDialogView>("loading", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: RestorePurchaseDialogView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<RestorePurchaseDialogView>("loading", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: RestorePurchaseDialogView) {
            view.showLoading()
        }
    }

    /**
     * It is one-execution, so a dialog recreated after dismissal is not dismissed again by replay.
     */
    inner class DismissCommand: ViewCommand<RestorePurchaseDialogView>("dismiss", OneExecutionStateStrategy::class.java){
        override fun apply(view: RestorePurchaseDialogView) {
            view.dismiss()
        }
    }
}
