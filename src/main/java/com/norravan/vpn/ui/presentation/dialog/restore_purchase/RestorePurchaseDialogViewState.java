/*
 * Wraps the restore-purchase view so that every call becomes a Moxy view command, which is kept in
 * a queue and sent to any attached view. A method creates the command, adds it through
 * beforeApply, calls the view method on each attached view, and finishes with afterApply, where
 * the strategy decides whether the command stays. If no view is attached, afterApply is skipped,
 * so the command waits for the next view. Loading visibility is kept as a single tagged state,
 * while dismiss, the error and the no-purchase notice are one-time events.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// ViewState provides the ability to save the ViewActions and apply them to the new view when it is attached.
public class RestorePurchaseDialogViewState extends MvpViewState<RestorePurchaseView> implements RestorePurchaseView {

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        // Because afterApply is not reached, a one-shot command queued here is still pending when
        // a view attaches and is applied then.
        if (hasNotView()) {
            return;
        }

        for (RestorePurchaseView view : views) {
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

        for (RestorePurchaseView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(String message) {
        // The message travels inside the command, so a delayed delivery shows the text given at
        // the call.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RestorePurchaseView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showNoPurchaseFound() {
        // A no-purchase notice raised while no view is attached is kept and shown once to the next
        // view.
        ShowNoPurchaseFoundCommand showNoPurchaseFoundCommand = new ShowNoPurchaseFoundCommand();
        viewCommands.beforeApply(showNoPurchaseFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (RestorePurchaseView view : views) {
            view.showNoPurchaseFound();
        }

        viewCommands.afterApply(showNoPurchaseFoundCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RestorePurchaseView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class DismissCommand extends ViewCommand<RestorePurchaseView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RestorePurchaseView mvpView) {
            mvpView.dismiss();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RestorePurchaseView> {
        HideLoadingCommand() {
            // Shares the "loading" tag with ShowLoadingCommand, so adding either removes any
            // earlier one and the queue holds at most one loading command. For example,
            // showLoading then hideLoading replays only hideLoading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RestorePurchaseView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RestorePurchaseView> {
        public final String message;

        ShowErrorCommand(String message) {
            // OneExecutionStateStrategy removes the command after a view has applied it, so the
            // error is not shown again on reattach.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RestorePurchaseView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowNoPurchaseFoundCommand extends ViewCommand<RestorePurchaseView> {
        ShowNoPurchaseFoundCommand() {
            // One-shot, like dismiss and showError: applied once and then removed from the queue.
            super("showNoPurchaseFound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RestorePurchaseView mvpView) {
            mvpView.showNoPurchaseFound();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RestorePurchaseView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RestorePurchaseView mvpView) {
            mvpView.showLoading();
        }
    }
}
