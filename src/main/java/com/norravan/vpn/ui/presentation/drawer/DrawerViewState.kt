/*
 * Wraps each drawer view call in a Moxy command, queues it, and applies it to all attached views.
 * The user id and premium status use AddToEndSingleStrategy, so only the newest value of each is
 * replayed. The copy message, email and review prompts run once and are then dropped.
 */
package com.norravan.vpn.ui.presentation.drawer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `DrawerView$$State` :MvpViewState<DrawerView>() , DrawerView {

    override fun showUserId(userId: String) {
        val command = ShowUserIdCommand(userId)
        // The command is queued before the view check, so a drawer attached later is restored from
        // the queue.
        viewCommands.beforeApply(command)

        // Without a view, the method ends before afterApply and leaves the command pending for the
        // next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserId(userId)
        }

        // This gives the strategy a chance to remove the applied command; one-execution commands
        // are removed here.
        viewCommands.afterApply(command)
    }

    override fun showUserIsPremium(isPremium: Boolean) {
        val command = ShowUserIsPremiumCommand(isPremium)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserIsPremium(isPremium)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserIdCopiedMessage(userId: CharSequence) {
        val command = ShowUserIdCopiedMessageCommand(userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserIdCopiedMessage(userId)
        }

        viewCommands.afterApply(command)
    }

    override fun openEmail( manufacturer: String, os: String, versionName: String) {
        val command = OpenEmailCommand(manufacturer, os, versionName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmail(manufacturer, os, versionName)
        }

        viewCommands.afterApply(command)
    }

    override fun showInAppReviewOrGooglePlay() {
        val command = ShowInAppReviewOrGooglePlayCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInAppReviewOrGooglePlay()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier ShowUserIdCommand; for example, ids "a" then "b"
     * leave only "b" to replay.
     */
    inner class ShowUserIdCommand(val userId: String) : ViewCommand<DrawerView>("showUserId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showUserId(userId)
        }
    }

    /**
     * This likewise keeps only the last premium flag; for example, true then false replays only
     * false.
     */
    inner class ShowUserIsPremiumCommand(val isPremium: Boolean) : ViewCommand<DrawerView>("showUserIsPremium", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showUserIsPremium(isPremium)
        }
    }

    /**
     * It runs once, so a recreated drawer does not repeat the copied message.
     */
    inner class ShowUserIdCopiedMessageCommand(val userId: CharSequence) : ViewCommand<DrawerView>("showUserIdCopiedMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showUserIdCopiedMessage(userId)
        }
    }

    /**
     * It keeps the three device values, so a pending email is opened with them once a view
     * attaches.
     */
    inner class OpenEmailCommand(val manufacturer: String, val os: String, val versionName: String) : ViewCommand<DrawerView>("openEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.openEmail(manufacturer, os, versionName)
        }
    }
    
    inner class ShowInAppReviewOrGooglePlayCommand : ViewCommand<DrawerView>("showInAppReviewOrGooglePlay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showInAppReviewOrGooglePlay()
        }
    }
}
