/*
 * Stands in for the splash screen's view so the presenter can issue commands whether or not a view
 * is attached. Each SplashView method wraps its arguments in a command, records it in the Moxy
 * command queue, forwards the call to every attached view, and then tells the queue that the
 * command was applied. The strategy class named in each command's constructor decides which
 * commands stay queued for replay through apply when a view attaches later.
 */
package base.vpn.presentation.ui.presentation.splash;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SplashViewState extends MvpViewState<SplashView> implements SplashView {
  @Override
  public void fetchStorageImages(List<String> images) {
    FetchStorageImagesCommand command = new FetchStorageImagesCommand(images);
    // The command is queued before the view check, so a call made while no view is attached is
    // still kept for later, according to its strategy.
    viewCommands.beforeApply(command);
    // When no view is attached, the method stops here and skips afterApply.
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.fetchStorageImages(images);
    }

    // Lets the strategy act once every view has run the call. Moxy drops one-execution commands
    // from the queue at this point, so they are not replayed.
    viewCommands.afterApply(command);
  }

  @Override
  public void loadFullScreenAd(String adUnitId) {
    LoadFullScreenAdCommand command = new LoadFullScreenAdCommand(adUnitId);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.loadFullScreenAd(adUnitId);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void navigateToMain(boolean checkShowAds) {
    NavigateToMainCommand command = new NavigateToMainCommand(checkShowAds);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.navigateToMain(checkShowAds);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorDialog() {
    ShowErrorDialogCommand command = new ShowErrorDialogCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showErrorDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(int showFakeProgress) {
    ShowProgressCommand command = new ShowProgressCommand(showFakeProgress);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (SplashView view : views) {
      view.showProgress(showFakeProgress);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Carries the image list for replay. The string passed to super is the command's tag, and the
   * strategy class controls how long the command stays queued.
   */
  public class FetchStorageImagesCommand extends ViewCommand<SplashView> {
    public final List<String> images;

    FetchStorageImagesCommand(List<String> images) {
      super("fetchStorageImages", OneExecutionStateStrategy.class);
      this.images = images;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.fetchStorageImages(images);
    }
  }

  public class LoadFullScreenAdCommand extends ViewCommand<SplashView> {
    public final String adUnitId;

    LoadFullScreenAdCommand(String adUnitId) {
      super("loadFullScreenAd", OneExecutionStateStrategy.class);
      this.adUnitId = adUnitId;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.loadFullScreenAd(adUnitId);
    }
  }

  public class NavigateToMainCommand extends ViewCommand<SplashView> {
    public final boolean checkShowAds;

    NavigateToMainCommand(boolean checkShowAds) {
      super("navigateToMain", OneExecutionStateStrategy.class);
      this.checkShowAds = checkShowAds;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.navigateToMain(checkShowAds);
    }
  }

  public class ShowErrorDialogCommand extends ViewCommand<SplashView> {
    ShowErrorDialogCommand() {
      super("showErrorDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showErrorDialog();
    }
  }

  public class ShowProgressCommand extends ViewCommand<SplashView> {
    public final int showFakeProgress;

    ShowProgressCommand(int showFakeProgress) {
      // Unlike the other commands, progress uses AddToEndSingleStrategy, which keeps only the
      // latest showProgress in the queue. A view that attaches later therefore receives only the
      // most recent value.
      super("showProgress", AddToEndSingleStrategy.class);
      this.showFakeProgress = showFakeProgress;
    }

    @Override
    public void apply(SplashView mvpView) {
      mvpView.showProgress(showFakeProgress);
    }
  }
}
