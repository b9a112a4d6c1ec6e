/*
 * This is a Moxy view state for the web info screen. Every view call becomes a command that is
 * queued according to its strategy, sent to all attached views, and then pruned by that strategy.
 * Views attaching later receive the remaining queue, which means the last page load and the last
 * loading state, but not a finish that has already run.
 */
package com.norravan.vpn.ui.presentation.web

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WebInfoView$$State` : MvpViewState<WebInfoView>(), WebInfoView {
    override fun loadWebPage(urlId: Int) {
        val command = LoadWebPageCommand(urlId)
        // The command is queued before the no-view check, so a call made while detached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadWebPage(urlId)
        }
        viewCommands.afterApply(command)
    }

    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finish()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest LoadWebPageCommand, so a reattached view loads
     * just the last urlId.
     */
    inner class LoadWebPageCommand(val urlId: Int) :
        ViewCommand<WebInfoView>("loadWebPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebInfoView) {
            view.loadWebPage(urlId)
        }
    }

    /**
     * Once a view has run finish, afterApply removes the command, so it is never replayed to a
     * view that attaches later.
     */
    inner class FinishCommand :
        ViewCommand<WebInfoView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebInfoView) {
            view.finish()
        }
    }

    /**
     * Show and hide share the "loading" tag, so only the most recent of the pair remains queued.
     */
    inner class ShowLoadingCommand :
        ViewCommand<WebInfoView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WebInfoView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<WebInfoView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WebInfoView) {
            view.hideLoading()
        }
    }
}
