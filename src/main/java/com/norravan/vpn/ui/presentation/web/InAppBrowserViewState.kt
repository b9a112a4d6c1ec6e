/*
 * This is a Moxy view state for the in-app browser screen. Each view method wraps its call in a
 * command and lets the command's strategy update the saved queue. It then forwards the call to
 * every attached view and lets the strategy prune the queue afterwards. Queued commands are
 * replayed to views that attach later, so a recreated screen gets back the latest URL and loading
 * state without the presenter calling again.
 */
package com.norravan.vpn.ui.presentation.web

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InAppBrowserView$$State` : MvpViewState<InAppBrowserView>(), InAppBrowserView {
    override fun loadUrl(url: String) {
        val command = LoadUrlCommand(url)
        // The command is queued before the view check. With no view attached it stays waiting and
        // is replayed when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadUrl(url)
        }
        viewCommands.afterApply(command)
    }

    override fun loadInterstitialAd() {
        val command = LoadInterstitialAdCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadInterstitialAd()
        }
        viewCommands.afterApply(command)
    }

    override fun showInterstitialAd() {
        val command = ShowInterstitialAdCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInterstitialAd()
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
     * AddToEndSingleStrategy drops any earlier LoadUrlCommand when a new one is queued, so a view
     * that attaches later loads only the latest URL.
     */
    inner class LoadUrlCommand(val url: String) :
        ViewCommand<InAppBrowserView>("loadUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InAppBrowserView) {
            view.loadUrl(url)
        }
    }

    /**
     * This command is one-shot: it stays queued until some view runs it, then afterApply removes
     * it. A recreated view therefore never gets an ad load that has already run.
     */
    inner class LoadInterstitialAdCommand :
        ViewCommand<InAppBrowserView>(
            "loadInterstitialAd",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: InAppBrowserView) {
            view.loadInterstitialAd()
        }
    }

    inner class ShowInterstitialAdCommand :
        ViewCommand<InAppBrowserView>(
            "showInterstitialAd",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: InAppBrowserView) {
            view.showInterstitialAd()
        }
    }

    /**
     * Show and hide share the "loading" tag, so queueing either one removes the other. A
     * reattached view receives only whichever of the two came last.
     */
    inner class ShowLoadingCommand :
        ViewCommand<InAppBrowserView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InAppBrowserView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<InAppBrowserView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InAppBrowserView) {
            view.hideLoading()
        }
    }
}
