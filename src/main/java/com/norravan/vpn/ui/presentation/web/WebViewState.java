/*
 * Records each InAppBrowserView call as a Moxy command and forwards it to every attached view, so
 * a view that attaches later can replay what it missed. Each method builds its command, applies
 * the strategy to the queue through beforeApply, returns early when no view is attached, calls
 * every view, then runs afterApply. URL loads keep only the latest URL, loading indicators share
 * one tag, and the two full-screen ad commands run once each.
 */
package com.norravan.vpn.ui.presentation.web;

import base.vpn.data.entities.business.ShowFullScreenAd;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WebViewState extends MvpViewState<InAppBrowserView> implements
    InAppBrowserView {
  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (InAppBrowserView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void loadFullScreenAd(String adId) {
    LoadFullScreenAdCommand loadFullScreenAdCommand = new LoadFullScreenAdCommand(adId);
    // Queued before the view check, so an ad load requested while detached is kept and delivered
    // to the next attached view.
    viewCommands.beforeApply(loadFullScreenAdCommand);

    if (hasNotView()) {
      return;
    }

    for (InAppBrowserView view : views) {
      view.loadFullScreenAd(adId);
    }

    viewCommands.afterApply(loadFullScreenAdCommand);
  }

  @Override
  public void loadUrl(String url) {
    LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);
    // Recorded first, so a URL requested while no view is attached is not lost.
    viewCommands.beforeApply(loadUrlCommand);

    if (hasNotView()) {
      return;
    }

    for (InAppBrowserView view : views) {
      view.loadUrl(url);
    }

    viewCommands.afterApply(loadUrlCommand);
  }

  @Override
  public void showFullScreenAd(ShowFullScreenAd ad) {
    ShowFullScreenAdCommand showFullScreenAdCommand = new ShowFullScreenAdCommand(ad);
    viewCommands.beforeApply(showFullScreenAdCommand);

    if (hasNotView()) {
      return;
    }

    for (InAppBrowserView view : views) {
      view.showFullScreenAd(ad);
    }

    viewCommands.afterApply(showFullScreenAdCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (InAppBrowserView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  public class LoadUrlCommand extends ViewCommand<InAppBrowserView> {
    public final String url;

    
        LoadUrlCommand(String url) {
            // AddToEndSingleStrategy drops any earlier LoadUrlCommand, so only the last requested
            // URL is replayed.
            super("loadUrl", AddToEndSingleStrategy.class);
      this.url = url;
        }

    @Override
    public void apply(InAppBrowserView mvpView) {
      mvpView.loadUrl(url);
    }
  }

  public class LoadFullScreenAdCommand extends ViewCommand<InAppBrowserView> {
    public final String adId;

    
        LoadFullScreenAdCommand(String adId) {
            // OneExecutionStateStrategy removes the command after it has run once, so an ad load
            // is not repeated on reattach.
            super("loadFullScreenAd", OneExecutionStateStrategy.class);
      this.adId = adId;
        }

    @Override
    public void apply(InAppBrowserView mvpView) {
      mvpView.loadFullScreenAd(adId);
    }
  }

  public class ShowFullScreenAdCommand extends ViewCommand<InAppBrowserView> {
    public final ShowFullScreenAd ad;

    
        ShowFullScreenAdCommand(ShowFullScreenAd ad) {
            // Same one-shot strategy as the ad load: the ShowFullScreenAd object is delivered once
            // and then leaves the queue, rather than showing again each time a view attaches.
            super("showFullScreenAd", OneExecutionStateStrategy.class);
      this.ad = ad;
        }

    @Override
    public void apply(InAppBrowserView mvpView) {
      mvpView.showFullScreenAd(ad);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<InAppBrowserView> {
    
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(InAppBrowserView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<InAppBrowserView> {
    
        HideLoadingCommand() {
            // Shares the "loading" tag with ShowLoadingCommand, so only the last of show or hide
            // stays queued.
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(InAppBrowserView mvpView) {
      mvpView.hideLoading();
    }
  }
}
