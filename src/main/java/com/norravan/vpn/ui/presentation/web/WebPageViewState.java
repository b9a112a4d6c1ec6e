/*
 * Records each WebPageView call as a Moxy command and forwards it to every attached view, so a
 * view that attaches later can be restored from the queue. Each method builds its command, lets
 * the strategy update the queue, returns early when no view is attached, calls every view, then
 * runs afterApply. Page loads keep only the latest page, loading indicators share one tag, and
 * finish is delivered once.
 */
package com.norravan.vpn.ui.presentation.web;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WebPageViewState extends MvpViewState<WebPageView> implements
    WebPageView {
  @Override
  public void finish() {
    FinishCommand finishCommand = new FinishCommand();
    // Recorded before the view check, so the call survives even while no view is attached.
    viewCommands.beforeApply(finishCommand);

    if (hasNotView()) {
      return;
    }

    for (WebPageView view : views) {
      view.finish();
    }

    viewCommands.afterApply(finishCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (WebPageView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void loadWebPage(int page) {
    LoadWebPageCommand loadWebPageCommand = new LoadWebPageCommand(page);
    viewCommands.beforeApply(loadWebPageCommand);

    if (hasNotView()) {
      return;
    }

    for (WebPageView view : views) {
      view.loadWebPage(page);
    }

    viewCommands.afterApply(loadWebPageCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (WebPageView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  public class LoadWebPageCommand extends ViewCommand<WebPageView> {
    public final int page;

    
        LoadWebPageCommand(int page) {
            // AddToEndSingleStrategy removes any earlier LoadWebPageCommand; for example, loading
            // page 1 then page 2 leaves only page 2 to replay.
            super("loadWebPage", AddToEndSingleStrategy.class);
      this.page = page;
        }

    @Override
    public void apply(WebPageView mvpView) {
      mvpView.loadWebPage(page);
    }
  }

  public class FinishCommand extends ViewCommand<WebPageView> {
    
        FinishCommand() {
            // OneExecutionStateStrategy keeps finish queued only until it runs once, so a view
            // that attaches afterwards is not finished again. If no view is attached, it waits in
            // the queue for the next view.
            super("finish", OneExecutionStateStrategy.class);
        }

    @Override
    public void apply(WebPageView mvpView) {
      mvpView.finish();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<WebPageView> {
    
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(WebPageView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<WebPageView> {
    
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(WebPageView mvpView) {
      mvpView.hideLoading();
    }
  }
}
