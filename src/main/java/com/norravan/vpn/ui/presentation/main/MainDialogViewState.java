/*
 * Records presenter calls for MainView instances and forwards them through Moxy's view-state
 * queue: ad loading and display, opening Google Play, review and rate prompts, the connected-apps
 * dialog and the redeem bottom sheet. Every command uses OneExecutionStateStrategy, so a call
 * reaches the views attached at that moment. If none is attached, it is held until one attaches
 * and then removed, so none of these actions replays twice. Each method follows one order: queue,
 * check for a view, call all views, clear.
 */
package com.norravan.vpn.ui.presentation.main;

import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainDialogViewState extends MvpViewState<MainView> implements MainView {

    /**
     * OneExecutionStateStrategy appends each command, so two loads requested while detached both
     * replay in order instead of replacing each other.
     */
    public class LoadInterstitialAdCommand extends ViewCommand<MainView> {
        public final String adId;

        LoadInterstitialAdCommand(String str) {
            super("loadInterstitialAd", OneExecutionStateStrategy.class);
            this.adId = str;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.loadInterstitialAd(this.adId);
        }
    }

    /**
     * Has no payload, so apply just calls openGooglePlay on the view it is replayed to.
     */
    public class OpenGooglePlayCommand extends ViewCommand<MainView> {
        OpenGooglePlayCommand() {
            super("openGooglePlay", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openGooglePlay();
        }
    }

    /**
     * Stores the list reference as given, so a replayed dialog receives that same list object.
     */
    public class ShowConnectedDialogCommand extends ViewCommand<MainView> {
        public final List<ConnectedOnboardingRemoteConfig.App> apps;

        ShowConnectedDialogCommand(List<ConnectedOnboardingRemoteConfig.App> list) {
            super("showConnectedDialog", OneExecutionStateStrategy.class);
            this.apps = list;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showConnectedDialog(this.apps);
        }
    }

    /**
     * Parameterless; once replayed to an attaching view it is removed, so a prompt queued while
     * detached appears only for the first view to attach.
     */
    public class ShowInAppReviewCommand extends ViewCommand<MainView> {
        ShowInAppReviewCommand() {
            super("showInAppReview", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showInAppReview();
        }
    }

    /**
     * Keeps both the ad id and forceShow, so a deferred showInterstitialAd(id, true) replays with
     * forceShow still true.
     */
    public class ShowInterstitialAdCommand extends ViewCommand<MainView> {
        public final String adId;
        public final boolean forceShow;

        ShowInterstitialAdCommand(String str, boolean z) {
            super("showInterstitialAd", OneExecutionStateStrategy.class);
            this.adId = str;
            this.forceShow = z;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showInterstitialAd(this.adId, this.forceShow);
        }
    }

    public class ShowRateUsDialogCommand extends ViewCommand<MainView> {
        ShowRateUsDialogCommand() {
            super("showRateUsDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRateUsDialog();
        }
    }

    /**
     * The constructor stores whatever string it is given, null included, and apply passes it on
     * unchanged.
     */
    public class ShowRedeemSubscriptionBottomSheetCommand extends ViewCommand<MainView> {
        public final String redeemCode;

        ShowRedeemSubscriptionBottomSheetCommand(String str) {
            super("showRedeemSubscriptionBottomSheet", OneExecutionStateStrategy.class);
            this.redeemCode = str;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRedeemSubscriptionBottomSheet(this.redeemCode);
        }
    }

    @Override
    public void loadInterstitialAd(String adId) {
        LoadInterstitialAdCommand loadInterstitialAdCommand = new LoadInterstitialAdCommand(adId);
        // Queued first so that a call made with no view attached is not lost.
        this.viewCommands.beforeApply(loadInterstitialAdCommand);
        // Early return leaves the command queued; afterApply runs only after views have actually
        // received it.
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.loadInterstitialAd(adId);
        }
        // Removes the command now that all attached views have handled it, so a later attach does
        // not replay it.
        this.viewCommands.afterApply(loadInterstitialAdCommand);
    }

    @Override
    public void openGooglePlay() {
        OpenGooglePlayCommand openGooglePlayCommand = new OpenGooglePlayCommand();
        this.viewCommands.beforeApply(openGooglePlayCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.openGooglePlay();
        }
        this.viewCommands.afterApply(openGooglePlayCommand);
    }

    @Override
    public void showConnectedDialog(List<ConnectedOnboardingRemoteConfig.App> list) {
        ShowConnectedDialogCommand showConnectedDialogCommand = new ShowConnectedDialogCommand(list);
        // Two calls made while detached queue two dialog commands, and both replay in order when a
        // view attaches.
        this.viewCommands.beforeApply(showConnectedDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showConnectedDialog(list);
        }
        this.viewCommands.afterApply(showConnectedDialogCommand);
    }

    @Override
    public void showInAppReview() {
        ShowInAppReviewCommand showInAppReviewCommand = new ShowInAppReviewCommand();
        this.viewCommands.beforeApply(showInAppReviewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showInAppReview();
        }
        this.viewCommands.afterApply(showInAppReviewCommand);
    }

    @Override
    public void showInterstitialAd(String adId, boolean forceShow) {
        ShowInterstitialAdCommand showInterstitialAdCommand = new ShowInterstitialAdCommand(adId, forceShow);
        this.viewCommands.beforeApply(showInterstitialAdCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showInterstitialAd(adId, forceShow);
        }
        this.viewCommands.afterApply(showInterstitialAdCommand);
    }

    @Override
    public void showRateUsDialog() {
        ShowRateUsDialogCommand showRateUsDialogCommand = new ShowRateUsDialogCommand();
        this.viewCommands.beforeApply(showRateUsDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showRateUsDialog();
        }
        this.viewCommands.afterApply(showRateUsDialogCommand);
    }

    @Override
    public void showRedeemSubscriptionBottomSheet(String str) {
        ShowRedeemSubscriptionBottomSheetCommand showRedeemSubscriptionBottomSheetCommand = new ShowRedeemSubscriptionBottomSheetCommand(str);
        this.viewCommands.beforeApply(showRedeemSubscriptionBottomSheetCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showRedeemSubscriptionBottomSheet(str);
        }
        // Without this clearing step the bottom sheet would reopen on every later view attach.
        this.viewCommands.afterApply(showRedeemSubscriptionBottomSheetCommand);
    }
}
