/*
 * Records every call made on OnBoardingView so it can be replayed to views that attach later, with
 * Moxy's MvpViewState holding the command queue. Every override builds a ViewCommand, lets the
 * queue's strategy place it, forwards the call to all currently attached views, and then lets the
 * strategy finish. The inner command classes carry the call's arguments plus a tag and a strategy
 * that decide what stays queued. Dialogs and errors run once, screen state keeps one command per
 * class, and the "loading" and "mode" tags are each shared by two commands that displace each
 * other.
 */
package com.norravan.vpn.ui.presentation.onboarding

import com.norravan.vpn.data.entities.OnBoardingPage
import com.norravan.vpn.data.entities.firebase.Period
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements OnBoardingView itself so a presenter can call it like a view; calls made while no
 * view is attached are kept in viewCommands instead of being lost.
 */
class `OnBoardingView$$State` : MvpViewState<OnBoardingView>(), OnBoardingView {

    override fun showOnBoardingPages(onBoardingPages: List<OnBoardingPage>) {
        val command = ShowOnBoardingPagesCommand(onBoardingPages)
        // beforeApply runs before the view check so the command enters the queue even when nothing
        // is attached; with AddToEndSingleStrategy an earlier ShowOnBoardingPagesCommand is
        // dropped first, so a reattached view gets only the latest page list.
        viewCommands.beforeApply(command)
        // With no view, returning here also skips afterApply, which leaves the command queued to
        // be replayed when a view attaches.
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view, and each one receives the same arguments.
        for (view in views) {
            view.showOnBoardingPages(onBoardingPages)
        }
        // afterApply comes last so that strategies which remove a command once it has been shown,
        // such as OneExecutionStateStrategy, only do so after delivery.
        viewCommands.afterApply(command)
    }

    /**
     * setNextPageMode and setLastPageMode share the "mode" tag, so the queue keeps only whichever
     * ran last: next, next, last leaves just SetLastPageModeCommand to replay.
     */
    override fun setNextPageMode() {
        val command = SetNextPageModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNextPageMode()
        }
        viewCommands.afterApply(command)
    }

    override fun setLastPageMode() {
        val command = SetLastPageModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLastPageMode()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent position survives in the queue: calling switchToPage(1, true) and then
     * switchToPage(2, true) replays only page 2 to a reattached view, with the animated flag as
     * recorded.
     */
    override fun switchToPage(position: Int, animated: Boolean) {
        val command = SwitchToPageCommand(position, animated)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.switchToPage(position, animated)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The IntArray is stored as passed, not copied, so changing the caller's array afterwards
     * changes the colors that a later replay applies.
     */
    override fun setNextButtonGradient(colors: IntArray) {
        val command = SetNextButtonGradientCommand(colors)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNextButtonGradient(colors)
        }
        viewCommands.afterApply(command)
    }

    override fun setNextButtonText(purchase: Boolean, text: CharSequence) {
        val command = SetNextButtonTextCommand(purchase, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNextButtonText(purchase, text)
        }
        viewCommands.afterApply(command)
    }

    override fun showDismissButton(show: Boolean) {
        val command = ShowDismissButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDismissButton(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showContinueWithBasic(show: Boolean) {
        val command = ShowContinueWithBasicCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContinueWithBasic(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both periods and the price travel together in one command, so a replay restores them as a
     * consistent set rather than mixing values from separate calls.
     */
    override fun showPriceAndPeriods(
        trialPeriod: Pair<Int, Period>,
        subscriptionPeriod: Pair<Int, Period>,
        price: String
    ) {
        val command = ShowPriceAndPeriodsCommand(trialPeriod, subscriptionPeriod, price)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This and the dialog calls below use OneExecutionStateStrategy: a call made while detached is
     * delivered once when a view attaches and then removed, so a later reattach does not show it
     * again.
     */
    override fun showChurnNotificationOnExit() {
        val command = ShowChurnNotificationOnExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showChurnNotificationOnExit()
        }
        viewCommands.afterApply(command)
    }

    override fun showChurnGiftDialog() {
        val command =ShowChurnGiftDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showChurnGiftDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showBillingRetryDialog() {
        val command = ShowBillingRetryDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBillingRetryDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showRestorePurchaseDialog() {
        val command = ShowRestorePurchaseDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRestorePurchaseDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading share the "loading" tag, so after showLoading then hideLoading
     * only HideLoadingCommand remains and a reattached view is not left in the loading state.
     */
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
     * The message is delivered once; if no view is attached it waits in the queue, and after it
     * reaches a view it is not repeated on later attaches.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command tag, and the second is the strategy class that
     * decides how the command is queued and removed.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<OnBoardingView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showError(message)
        }
    }

    /**
     * The "loading" tag differs from the method name, which is what lets this command replace a
     * pending ShowLoadingCommand, and the reverse, under AddToEndSingleTagStrategy.
     */
    inner class HideLoadingCommand :
        ViewCommand<OnBoardingView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<OnBoardingView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showLoading()
        }
    }

    inner class ShowRestorePurchaseDialogCommand :
        ViewCommand<OnBoardingView>(
            "showRestorePurchaseDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showRestorePurchaseDialog()
        }
    }

    inner class ShowBillingRetryDialogCommand :
        ViewCommand<OnBoardingView>(
            "showBillingRetryDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showBillingRetryDialog()
        }
    }

    inner class ShowChurnGiftDialogCommand :
        ViewCommand<OnBoardingView>(
            "showChurnGiftDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showChurnGiftDialog()
        }
    }

    inner class ShowChurnNotificationOnExitCommand :
        ViewCommand<OnBoardingView>(
            "showChurnNotificationOnExit",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showChurnNotificationOnExit()
        }
    }

    /**
     * AddToEndSingleStrategy matches by command class, so a new ShowPriceAndPeriodsCommand
     * replaces the previous one whatever its arguments.
     */
    inner class ShowPriceAndPeriodsCommand(
        val trialPeriod: Pair<Int, Period>,
        val subscriptionPeriod: Pair<Int, Period>,
        val price: String
    ) : ViewCommand<OnBoardingView>(
        "showPriceAndPeriods",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OnBoardingView) {
            view.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price)
        }
    }

    inner class ShowContinueWithBasicCommand(val show: Boolean) :
        ViewCommand<OnBoardingView>(
            "showContinueWithBasic",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showContinueWithBasic(show)
        }
    }

    inner class ShowDismissButtonCommand(val show: Boolean) :
        ViewCommand<OnBoardingView>(
            "showDismissButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showDismissButton(show)
        }
    }

    inner class SetNextButtonTextCommand(val purchase: Boolean, val text: CharSequence) :
        ViewCommand<OnBoardingView>(
            "setNextButtonText",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.setNextButtonText(purchase, text)
        }
    }

    inner class SetNextButtonGradientCommand(val colors: IntArray) :
        ViewCommand<OnBoardingView>(
            "setNextButtonGradient",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.setNextButtonGradient(colors)
        }
    }

    inner class SwitchToPageCommand(val position: Int, val animated: Boolean) :
        ViewCommand<OnBoardingView>(
            "switchToPage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.switchToPage(position, animated)
        }
    }

    /**
     * The "mode" tag is shared with SetNextPageModeCommand, which is why the two exclude each
     * other in the queue.
     */
    inner class SetLastPageModeCommand :
        ViewCommand<OnBoardingView>(
            "mode",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.setLastPageMode()
        }
    }

    inner class SetNextPageModeCommand :
        ViewCommand<OnBoardingView>(
            "mode",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.setNextPageMode()
        }
    }

    /**
     * Holds the list reference it was given, so a replay shows the list's contents as they are at
     * replay time.
     */
    inner class ShowOnBoardingPagesCommand(val onBoardingPages: List<OnBoardingPage>) :
        ViewCommand<OnBoardingView>(
            "showOnBoardingPages",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnBoardingView) {
            view.showOnBoardingPages(onBoardingPages)
        }
    }
}
