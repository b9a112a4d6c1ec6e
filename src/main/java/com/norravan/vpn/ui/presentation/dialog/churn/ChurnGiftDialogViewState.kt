/*
 * Records each dialog call as a Moxy command and passes it on to every attached view. The show and
 * hide loading commands share the "loading" tag, so only the newer of the two is kept for replay.
 * Dismiss and error commands run once.
 */
package com.norravan.vpn.ui.presentation.dialog.churn

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ChurnGiftDialogView$$State`: MvpViewState<ChurnGiftDialogView>(), ChurnGiftDialogView{

    override fun dismiss() {
        val command = DismissCommand()
        // The command is queued first, so a view that attaches later still has it replayed.
        this.viewCommands.beforeApply(command)
        // When no view is attached the call stops here and afterApply is skipped, so the command
        // stays queued.
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.dismiss()
        }
        // This lets the strategy drop the command once it has been applied; one-execution commands
        // are removed at this point.
        this.viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        this.viewCommands.beforeApply(command)
        if(this.hasNotView()){
            return
        }
        for (view in this.views){
            view.showLoading()
        }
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

    /**
     * It runs once and is then dropped, so a reattached view does not show an old error again.
     */
    inner class ShowErrorCommand(val message:String) : ViewCommand<ChurnGiftDialogView>("showError", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChurnGiftDialogView) {
            view.showError(message)
        }
    }

    /**
     * It shares the "loading" tag with ShowLoadingCommand, so queuing it replaces a pending show;
     * for example, show then hide leaves only hide.
     */
    inner class HideLoadingCommand : ViewCommand<ChurnGiftDialogView>("loading", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: ChurnGiftDialogView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<ChurnGiftDialogView>("loading", AddToEndSingleTagStrategy::class.java){
        override fun apply(view: ChurnGiftDialogView) {
            view.showLoading()
        }
    }

    inner class DismissCommand: ViewCommand<ChurnGiftDialogView>("dismiss", OneExecutionStateStrategy::class.java){
        override fun apply(view: ChurnGiftDialogView) {
            view.dismiss()
        }
    }
}
