/*
 * Queues and forwards the main screen's dialog, ad, review and store actions to the attached
 * MainView instances. Each method builds a command that carries its arguments and passes it to
 * beforeApply. It returns early if no view is attached; otherwise it calls the method on every
 * view and then calls afterApply. Every command here uses the one-execution strategy, so each
 * action reaches a view once, either at the call or when the next view attaches, and then leaves
 * the queue.
 */
package com.norravan.vpn.ui.presentation.main;

import base.vpn.data.entities.business.ShowFullScreenAd;
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainDialogsViewState extends MvpViewState<MainView> implements MainView {
  @Override
  public void loadFullScreenAd(String adUnitId) {
    LoadFullScreenAdCommand loadFullScreenAdCommand = new LoadFullScreenAdCommand(adUnitId);
    // Queued before the view check, so an ad load requested while no view is attached still runs
    // once a view attaches.
    viewCommands.beforeApply(loadFullScreenAdCommand);

    // hasNotView is true when no view is attached; the early return skips afterApply and leaves
    // the command queued.
    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.loadFullScreenAd(adUnitId);
    }

    // Runs only after delivery; for the one-execution strategy it removes the command, so the ad
    // is not loaded again on the next attach.
    viewCommands.afterApply(loadFullScreenAdCommand);
  }

  @Override
  public void openGooglePlay() {
    OpenGooglePlayCommand openGooglePlayCommand = new OpenGooglePlayCommand();
    viewCommands.beforeApply(openGooglePlayCommand);

    if (hasNotView()) {
      return;
    }

    // Each attached view gets its own openGooglePlay call; with two views attached the call runs
    // twice.
    for (MainView view : views) {
      view.openGooglePlay();
    }

    viewCommands.afterApply(openGooglePlayCommand);
  }

  @Override
  public void showConnectToPremiumDialog() {
    ShowConnectToPremiumDialogCommand showConnectToPremiumDialogCommand = new ShowConnectToPremiumDialogCommand();
    viewCommands.beforeApply(showConnectToPremiumDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showConnectToPremiumDialog();
    }

    viewCommands.afterApply(showConnectToPremiumDialogCommand);
  }

  @Override
  public void showConnectedDialog(List<ConnectedOnboardingRemoteConfig.App> allowedApps) {
    // The command keeps the list reference as given, so a delayed replay shows the list's contents
    // at delivery time, not at the time of the call.
    ShowConnectedDialogCommand showConnectedDialogCommand = new ShowConnectedDialogCommand(allowedApps);
    viewCommands.beforeApply(showConnectedDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showConnectedDialog(allowedApps);
    }

    viewCommands.afterApply(showConnectedDialogCommand);
  }

  @Override
  public void showFullScreenAd(ShowFullScreenAd adsNetwork) {
    ShowFullScreenAdCommand showFullScreenAdCommand = new ShowFullScreenAdCommand(adsNetwork);
    viewCommands.beforeApply(showFullScreenAdCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showFullScreenAd(adsNetwork);
    }

    viewCommands.afterApply(showFullScreenAdCommand);
  }

  @Override
  public void showInAppReview() {
    ShowInAppReviewCommand showInAppReviewCommand = new ShowInAppReviewCommand();
    viewCommands.beforeApply(showInAppReviewCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showInAppReview();
    }

    viewCommands.afterApply(showInAppReviewCommand);
  }

  @Override
  public void showRateUsDialog() {
    ShowRateUsDialogCommand showRateUsDialogCommand = new ShowRateUsDialogCommand();
    viewCommands.beforeApply(showRateUsDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showRateUsDialog();
    }

    viewCommands.afterApply(showRateUsDialogCommand);
  }

  /**
   * The deep link is captured in the command, so a bottom sheet requested before any view attaches
   * still opens later with that link.
   */
  @Override
  public void showRedeemSubscriptionBottomSheet(String deepLink) {
    ShowRedeemSubscriptionBottomSheetCommand showRedeemSubscriptionBottomSheetCommand = new ShowRedeemSubscriptionBottomSheetCommand(deepLink);
    viewCommands.beforeApply(showRedeemSubscriptionBottomSheetCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showRedeemSubscriptionBottomSheet(deepLink);
    }

    viewCommands.afterApply(showRedeemSubscriptionBottomSheetCommand);
  }

  /**
   * Both arguments travel in one command, so the view always gets them as a pair, whether now or
   * on replay.
   */
  @Override
  public void showRewardEarnedDialog(String rewardType, boolean isRewarded) {
    ShowRewardEarnedDialogCommand showRewardEarnedDialogCommand = new ShowRewardEarnedDialogCommand(rewardType, isRewarded);
    viewCommands.beforeApply(showRewardEarnedDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showRewardEarnedDialog(rewardType, isRewarded);
    }

    viewCommands.afterApply(showRewardEarnedDialogCommand);
  }

  public class LoadFullScreenAdCommand extends ViewCommand<MainView> {
    public final String adUnitId;

    LoadFullScreenAdCommand(String adUnitId) {
      // The first super argument is the command's tag, matching the MainView method it replays;
      // the strategy class decides how the queue treats the command.
      super("loadFullScreenAd", OneExecutionStateStrategy.class);
      this.adUnitId = adUnitId;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.loadFullScreenAd(adUnitId);
    }
  }

  public class OpenGooglePlayCommand extends ViewCommand<MainView> {
    OpenGooglePlayCommand() {
      super("openGooglePlay", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.openGooglePlay();
    }
  }

  public class ShowConnectToPremiumDialogCommand extends ViewCommand<MainView> {
    ShowConnectToPremiumDialogCommand() {
      super("showConnectToPremiumDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showConnectToPremiumDialog();
    }
  }

  public class ShowConnectedDialogCommand extends ViewCommand<MainView> {
    /**
     * Holds the caller's list itself; no copy is made here.
     */
    public final List<ConnectedOnboardingRemoteConfig.App> allowedApps;

    ShowConnectedDialogCommand(List<ConnectedOnboardingRemoteConfig.App> allowedApps) {
      super("showConnectedDialog", OneExecutionStateStrategy.class);
      this.allowedApps = allowedApps;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showConnectedDialog(allowedApps);
    }
  }

  public class ShowFullScreenAdCommand extends ViewCommand<MainView> {
    public final ShowFullScreenAd adsNetwork;

    ShowFullScreenAdCommand(ShowFullScreenAd adsNetwork) {
      super("showFullScreenAd", OneExecutionStateStrategy.class);
      this.adsNetwork = adsNetwork;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showFullScreenAd(adsNetwork);
    }
  }

  public class ShowInAppReviewCommand extends ViewCommand<MainView> {
    ShowInAppReviewCommand() {
      super("showInAppReview", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showInAppReview();
    }
  }

  public class ShowRateUsDialogCommand extends ViewCommand<MainView> {
    ShowRateUsDialogCommand() {
      super("showRateUsDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showRateUsDialog();
    }
  }

  public class ShowRedeemSubscriptionBottomSheetCommand extends ViewCommand<MainView> {
    public final String deepLink;

    ShowRedeemSubscriptionBottomSheetCommand(String deepLink) {
      super("showRedeemSubscriptionBottomSheet", OneExecutionStateStrategy.class);
      this.deepLink = deepLink;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showRedeemSubscriptionBottomSheet(deepLink);
    }
  }

  /**
   * Carries both dialog arguments, so a replay after reattach calls the view with the same reward
   * type and flag.
   */
  public class ShowRewardEarnedDialogCommand extends ViewCommand<MainView> {
    public final String rewardType;

    public final boolean isRewarded;

    ShowRewardEarnedDialogCommand(String rewardType, boolean isRewarded) {
      super("showRewardEarnedDialog", OneExecutionStateStrategy.class);
      this.rewardType = rewardType;
      this.isRewarded = isRewarded;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showRewardEarnedDialog(rewardType, isRewarded);
    }
  }
}
