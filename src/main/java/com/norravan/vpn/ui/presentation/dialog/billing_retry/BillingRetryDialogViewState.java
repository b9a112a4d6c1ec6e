/*
 * Records the billing-retry view's two one-shot actions, dismissing and opening the store account,
 * as Moxy view commands and forwards them to each attached view. Each method queues its command
 * with beforeApply, calls the same method on every attached view, then calls afterApply.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// ViewState provides the ability to save the ViewActions and apply them to the new view when it is attached.
public class BillingRetryDialogViewState extends MvpViewState<BillingRetryView> implements BillingRetryView {

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        // With no view attached the method returns before afterApply, so the command stays queued
        // and Moxy replays it when a view next attaches.
        if (hasNotView()) {
            return;
        }

        for (BillingRetryView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void openPlayStoreAccount() {
        OpenPlayStoreAccountCommand openPlayStoreAccountCommand = new OpenPlayStoreAccountCommand();
        viewCommands.beforeApply(openPlayStoreAccountCommand);

        if (hasNotView()) {
            return;
        }

        for (BillingRetryView view : views) {
            view.openPlayStoreAccount();
        }

        viewCommands.afterApply(openPlayStoreAccountCommand);
    }

    public class DismissCommand extends ViewCommand<BillingRetryView> {
        DismissCommand() {
            // OneExecutionStateStrategy removes the command in afterApply, so a dismiss that
            // already reached a view is not replayed on a later attach.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillingRetryView mvpView) {
            mvpView.dismiss();
        }
    }

    public class OpenPlayStoreAccountCommand extends ViewCommand<BillingRetryView> {
        OpenPlayStoreAccountCommand() {
            super("openPlayStoreAccount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillingRetryView mvpView) {
            mvpView.openPlayStoreAccount();
        }
    }
}
