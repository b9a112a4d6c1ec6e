/*
 * Turns the churn view's calls into Moxy view commands so that a view attaching later still
 * receives what it missed. Each method queues a command with beforeApply, forwards the call to
 * every attached view, then calls afterApply. If no view is attached it returns early, leaving the
 * command queued for replay. Loading state and one-shot events are kept differently: the two
 * loading commands share a tag, while dismiss and error are delivered once.
 */
package com.norravan.vpn.ui.presentation.dialog.churn;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// ViewState provides the ability to save the ViewActions and apply them to the new view when it is attached.
public class ChurnDialogViewState extends MvpViewState<ChurnView> implements ChurnView {

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        // Skipping afterApply here is what keeps a one-shot command pending until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (ChurnView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChurnView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(String message) {
        // The message is stored in the command so a replay to a newly attached view shows the same
        // text.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ChurnView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChurnView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class DismissCommand extends ViewCommand<ChurnView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChurnView mvpView) {
            mvpView.dismiss();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ChurnView> {
        HideLoadingCommand() {
            // Shares the "loading" tag with ShowLoadingCommand, and AddToEndSingleTagStrategy
            // keeps only the latest command with a tag. For example, showLoading followed by
            // hideLoading leaves only the hide in the queue, so a reattached view does not flash a
            // spinner.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChurnView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChurnView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Delivered once: once a view has shown the error, afterApply removes it, so rotating
            // or reattaching does not show it again.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChurnView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ChurnView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChurnView mvpView) {
            mvpView.showLoading();
        }
    }
}
