/*
 * Sits between a presenter and its drawer views, turning each DrawerView call into a command
 * object that is sent to the attached views and also kept in a queue according to its strategy.
 * Every method follows one order: build the command, let beforeApply queue it, stop if no view is
 * attached, call every view, then call afterApply. Views that attach later get the queued commands
 * replayed through each command's apply. The user id and premium status survive reattachment,
 * while one-shot actions fire only once.
 */
package com.norravan.vpn.ui.presentation.drawer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DrawerViewState extends MvpViewState<DrawerView> implements DrawerView {
  @Override
  public void openEmail(String email, String subject, String emailText) {
    OpenEmailCommand openEmailCommand = new OpenEmailCommand(email, subject, emailText);
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached, and the early return below leaves it waiting for the next view.
    viewCommands.beforeApply(openEmailCommand);

    if (hasNotView()) {
      return;
    }

    for (DrawerView view : views) {
      view.openEmail(email, subject, emailText);
    }

    // Reached only when views were present; a one-execution command leaves the queue at this
    // point, so it is not replayed on reattach.
    viewCommands.afterApply(openEmailCommand);
  }

  @Override
  public void openGooglePlay() {
    OpenGooglePlayCommand openGooglePlayCommand = new OpenGooglePlayCommand();
    viewCommands.beforeApply(openGooglePlayCommand);

    if (hasNotView()) {
      return;
    }

    for (DrawerView view : views) {
      view.openGooglePlay();
    }

    viewCommands.afterApply(openGooglePlayCommand);
  }

  @Override
  public void showUserId(String userId) {
    ShowUserIdCommand showUserIdCommand = new ShowUserIdCommand(userId);
    viewCommands.beforeApply(showUserIdCommand);

    if (hasNotView()) {
      return;
    }

    for (DrawerView view : views) {
      view.showUserId(userId);
    }

    viewCommands.afterApply(showUserIdCommand);
  }

  @Override
  public void showUserIdCopiedMessage(CharSequence message) {
    ShowUserIdCopiedMessageCommand showUserIdCopiedMessageCommand = new ShowUserIdCopiedMessageCommand(message);
    viewCommands.beforeApply(showUserIdCopiedMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (DrawerView view : views) {
      view.showUserIdCopiedMessage(message);
    }

    viewCommands.afterApply(showUserIdCopiedMessageCommand);
  }

  @Override
  public void showUserIsPremium(boolean isPremium) {
    ShowUserIsPremiumCommand showUserIsPremiumCommand = new ShowUserIsPremiumCommand(isPremium);
    viewCommands.beforeApply(showUserIsPremiumCommand);

    if (hasNotView()) {
      return;
    }

    for (DrawerView view : views) {
      view.showUserIsPremium(isPremium);
    }

    viewCommands.afterApply(showUserIsPremiumCommand);
  }

  public class OpenEmailCommand extends ViewCommand<DrawerView> {
    public final String email;

    public final String subject;

    public final String emailText;

    OpenEmailCommand(String email, String subject, String emailText) {
      // One-execution strategy: delivered once, either now or to the first view that attaches,
      // then removed.
      super("openEmail", OneExecutionStateStrategy.class);
      this.email = email;
      this.subject = subject;
      this.emailText = emailText;
    }

    @Override
    public void apply(DrawerView mvpView) {
      mvpView.openEmail(email, subject, emailText);
    }
  }

  public class OpenGooglePlayCommand extends ViewCommand<DrawerView> {
    OpenGooglePlayCommand() {
      super("openGooglePlay", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DrawerView mvpView) {
      mvpView.openGooglePlay();
    }
  }

  public class ShowUserIdCommand extends ViewCommand<DrawerView> {
    public final String userId;

    ShowUserIdCommand(String userId) {
      // The add-to-end-single strategy keeps only the newest command of this class, so a
      // reattaching view sees the latest user id rather than every past one.
      super("showUserId", AddToEndSingleStrategy.class);
      this.userId = userId;
    }

    @Override
    public void apply(DrawerView mvpView) {
      mvpView.showUserId(userId);
    }
  }

  public class ShowUserIdCopiedMessageCommand extends ViewCommand<DrawerView> {
    public final CharSequence message;

    ShowUserIdCopiedMessageCommand(CharSequence message) {
      super("showUserIdCopiedMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DrawerView mvpView) {
      mvpView.showUserIdCopiedMessage(message);
    }
  }

  public class ShowUserIsPremiumCommand extends ViewCommand<DrawerView> {
    public final boolean isPremium;

    ShowUserIsPremiumCommand(boolean isPremium) {
      // Also add-to-end-single, so only the latest premium flag is replayed; calling with true and
      // then false leaves just false queued.
      super("showUserIsPremium", AddToEndSingleStrategy.class);
      this.isPremium = isPremium;
    }

    @Override
    public void apply(DrawerView mvpView) {
      mvpView.showUserIsPremium(isPremium);
    }
  }
}
