/*
 * Moxy view state for the in-app browser screen: each view call becomes a command that is queued,
 * sent to every attached view, then settled by its strategy, so a view attaching later is replayed
 * into the right state. Loading toggles share one tag, only the latest URL is kept, and ad
 * requests run once and are then discarded.
 */
package com.norravan.vpn.ui.presentation.web;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InAppBrowserViewState
        extends MvpViewState<InAppBrowserView>
        implements InAppBrowserView {
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();

        // beforeApply has to run before the attached-view check, because it queues the command
        // under its strategy even with no view present, and that queue is what a later view is
        // replayed from.
        viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(InAppBrowserView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void loadInterstitialAd(String adUnitId) {
        LoadInterstitialAdCommand loadInterstitialAdCommand = new LoadInterstitialAdCommand(adUnitId);

        viewCommands.beforeApply(loadInterstitialAdCommand);

        // With no view attached, returning before afterApply keeps the ad-load command queued, so
        // it runs once for the next view to attach and is removed after that.
        if(hasNotView()) {
            return;
        }

        for(InAppBrowserView view : views) {
            view.loadInterstitialAd(adUnitId);
        }

        viewCommands.afterApply(loadInterstitialAdCommand);
    }

    /**
     * LoadUrlCommand uses AddToEndSingleStrategy, so loading A and then B leaves only the B
     * command queued, and a reattached view reloads just the last URL.
     */
    @Override
    public void loadUrl(String url) {
        LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);

        viewCommands.beforeApply(loadUrlCommand);

        if(hasNotView()) {
            return;
        }

        for(InAppBrowserView view : views) {
            view.loadUrl(url);
        }

        viewCommands.afterApply(loadUrlCommand);
    }

    @Override
    public void showInterstitialAd(String adUnitId, boolean isForceShowAd) {
        ShowInterstitialAdCommand showInterstitialAdCommand = new ShowInterstitialAdCommand(adUnitId, isForceShowAd);

        viewCommands.beforeApply(showInterstitialAdCommand);

        if(hasNotView()) {
            return;
        }

        for(InAppBrowserView view : views) {
            view.showInterstitialAd(adUnitId, isForceShowAd);
        }

        viewCommands.afterApply(showInterstitialAdCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();

        viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(InAppBrowserView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Shares the "loading" tag with ShowLoadingCommand, so under AddToEndSingleTagStrategy each
     * one replaces the other in the queue: after showLoading then hideLoading, only the hide
     * command is replayed.
     */
    public class HideLoadingCommand extends ViewCommand<InAppBrowserView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(InAppBrowserView view) {
            view.hideLoading();
        }
    }

    public class LoadInterstitialAdCommand extends ViewCommand<InAppBrowserView> {
        public final String adUnitId;

        LoadInterstitialAdCommand(String adUnitId) {
            super("loadInterstitialAd", OneExecutionStateStrategy.class);
            this.adUnitId = adUnitId;
        }

        @Override
        public void apply(InAppBrowserView view) {
            view.loadInterstitialAd(adUnitId);
        }
    }

    public class LoadUrlCommand extends ViewCommand<InAppBrowserView> {
        public final String url;

        LoadUrlCommand(String url) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(InAppBrowserView view) {
            view.loadUrl(url);
        }
    }

    /**
     * Like the ad-load command, afterApply removes it from the queue once it has run, so a
     * reattaching view does not repeat the same show request.
     */
    public class ShowInterstitialAdCommand extends ViewCommand<InAppBrowserView> {
        public final String adUnitId;
        public final boolean isForceShowAd;

        ShowInterstitialAdCommand(String adUnitId, boolean isForceShowAd) {
            super("showInterstitialAd", OneExecutionStateStrategy.class);
            this.adUnitId = adUnitId;
            this.isForceShowAd = isForceShowAd;
        }

        @Override
        public void apply(InAppBrowserView view) {
            view.showInterstitialAd(adUnitId, isForceShowAd);
        }
    }

    /**
     * Its tag has to match HideLoadingCommand's; with different tags both commands would stay
     * queued and be replayed in call order.
     */
    public class ShowLoadingCommand extends ViewCommand<InAppBrowserView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(InAppBrowserView view) {
            view.showLoading();
        }
    }
}
