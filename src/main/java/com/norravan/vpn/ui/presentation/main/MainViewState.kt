/*
 * Buffers MainView calls as Moxy commands and forwards them to every attached view. Each method
 * lets viewCommands.beforeApply queue the command. If no view is attached, it returns and the
 * command waits for the next attach; otherwise it invokes all views and calls afterApply. All six
 * commands use OneExecutionStateStrategy, so dialogs, review prompts, store navigation and ads run
 * once and are not repeated when a view re-attaches.
 */
package com.norravan.vpn.ui.presentation.main

import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig.App
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

  override fun showConnectedDialog(apps: List<App>) {
    val command = ShowConnectedDialogCommand(apps)
    viewCommands.beforeApply(command)

    // Returning here keeps the command queued; it runs when a view next attaches and is removed
    // only then.
    if (hasNotView()) return

    views.forEach {
      it.showConnectedDialog(apps)
    }

    viewCommands.afterApply(command)
  }

  override fun showInAppReview() {
    val command = ShowInAppReviewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.showInAppReview()
    }

    viewCommands.afterApply(command)
  }

  override fun showRateUsDialog() {
    val command = ShowRateUsDialogCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.showRateUsDialog()
    }

    viewCommands.afterApply(command)
  }

  override fun openGooglePlay() {
    val command = OpenGooglePlayCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.openGooglePlay()
    }

    viewCommands.afterApply(command)
  }

  override fun loadInterstitialAd() {
    val command = LoadInterstitialAdCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.loadInterstitialAd()
    }

    viewCommands.afterApply(command)
  }

  override fun showInterstitialAd() {
    val command = ShowInterstitialAdCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach {
      it.showInterstitialAd()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Showing and loading the interstitial are separate commands, each dropped from the queue after
   * one execution.
   */
  inner class ShowInterstitialAdCommand : ViewCommand<MainView>("showInterstitialAd", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) {
      return view.showInterstitialAd()
    }
  }

  inner class LoadInterstitialAdCommand : ViewCommand<MainView>("loadInterstitialAd", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) {
      return view.loadInterstitialAd()
    }
  }

  inner class OpenGooglePlayCommand : ViewCommand<MainView>("openGooglePlay", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) = view.openGooglePlay()
  }

  inner class ShowRateUsDialogCommand : ViewCommand<MainView>("showRateUsDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) = view.showRateUsDialog()
  }

  /**
   * Like the other argument-free commands here, this one is dropped after it runs once.
   */
  inner class ShowInAppReviewCommand : ViewCommand<MainView>("showInAppReview", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) = view.showInAppReview()
  }

  /**
   * The command holds the apps list until it is delivered, so a view that attaches later still
   * receives it.
   */
  inner class ShowConnectedDialogCommand(val apps: List<App>) : ViewCommand<MainView>("showConnectedDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MainView) = view.showConnectedDialog(apps)
  }

}
