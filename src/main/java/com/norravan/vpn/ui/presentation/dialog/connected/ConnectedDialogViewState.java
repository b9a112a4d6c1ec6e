/*
 * Queues the connected dialog's view calls as Moxy commands and forwards each call at once to
 * every attached view. Each method builds a command holding its arguments, registers it with
 * beforeApply, calls the view method on all attached views, then lets the strategy prune the queue
 * in afterApply. When no view is attached the method returns early, so the command waits and is
 * replayed on the next attach. Dismiss, browser opening and the censored warning run once; the
 * uncensored display is kept and replayed.
 */
package com.norravan.vpn.ui.presentation.dialog.connected;

import android.net.Uri;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// ViewState provides the ability to save the ViewActions and apply them to the new view when it is attached.
public class ConnectedDialogViewState extends MvpViewState<ConnectedDialogView> implements ConnectedDialogView {

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        // Returning here skips afterApply, so even a one-shot command survives until a view can
        // receive it.
        if (hasNotView()) {
            return;
        }

        for (ConnectedDialogView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void openInBrowser(Uri uri) {
        // The Uri is captured in the command so that a replay opens the same address.
        OpenInBrowserCommand openInBrowserCommand = new OpenInBrowserCommand(uri);
        viewCommands.beforeApply(openInBrowserCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectedDialogView view : views) {
            view.openInBrowser(uri);
        }

        viewCommands.afterApply(openInBrowserCommand);
    }

    @Override
    public void showCensoredWarningDialog(int capacity) {
        // The capacity argument is stored in the command's value field and passed unchanged to
        // showCensoredWarningDialog when the command is applied.
        ShowCensoredWarningDialogCommand showCensoredWarningDialogCommand = new ShowCensoredWarningDialogCommand(capacity);
        viewCommands.beforeApply(showCensoredWarningDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectedDialogView view : views) {
            view.showCensoredWarningDialog(capacity);
        }

        viewCommands.afterApply(showCensoredWarningDialogCommand);
    }

    @Override
    public void showUncensored(int capacity) {
        ShowUncensoredCommand showUncensoredCommand = new ShowUncensoredCommand(capacity);
        viewCommands.beforeApply(showUncensoredCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectedDialogView view : views) {
            view.showUncensored(capacity);
        }

        viewCommands.afterApply(showUncensoredCommand);
    }

    public class DismissCommand extends ViewCommand<ConnectedDialogView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectedDialogView mvpView) {
            mvpView.dismiss();
        }
    }

    public class OpenInBrowserCommand extends ViewCommand<ConnectedDialogView> {
        public final Uri uri;

        OpenInBrowserCommand(Uri uri) {
            super("openInBrowser", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(ConnectedDialogView mvpView) {
            mvpView.openInBrowser(uri);
        }
    }

    public class ShowUncensoredCommand extends ViewCommand<ConnectedDialogView> {
        /**
         * Holds the capacity given to showUncensored, so the replay shows the same number the live
         * call showed.
         */
        public final int value;

        ShowUncensoredCommand(int value) {
            // AddToEndStrategy never removes the command, so each call stays in the queue. For
            // example, three calls with capacities 10, 20 and 30 are all replayed in that order to
            // a new view, and the view ends on 30.
            super("showUncensored", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ConnectedDialogView mvpView) {
            mvpView.showUncensored(value);
        }
    }

    public class ShowCensoredWarningDialogCommand extends ViewCommand<ConnectedDialogView> {
        public final int value;

        ShowCensoredWarningDialogCommand(int value) {
            // Being one-shot, the warning dialog is applied to the views present at the call or,
            // if none, to the first view to attach, and is then dropped.
            super("showCensoredWarningDialog", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ConnectedDialogView mvpView) {
            mvpView.showCensoredWarningDialog(value);
        }
    }
}
