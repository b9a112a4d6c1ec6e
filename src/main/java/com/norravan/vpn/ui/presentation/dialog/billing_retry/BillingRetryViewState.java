package com.norravan.vpn.ui.presentation.dialog.billing_retry;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Turns BillingRetryView's dismiss() and openPlayStoreAccount() into one-shot Moxy commands. Each
 * method queues its command, calls the matching method on every attached view, then removes the
 * command with afterApply. When no view is attached the method returns right after queuing, so the
 * command runs once on the next view to attach.
 */
public class BillingRetryViewState extends MvpViewState<BillingRetryView> implements BillingRetryView
{
    @Override
    public void dismiss()
    {
        DismissCommand command = new DismissCommand();
        // The command is queued before the view check, so a dismiss issued while detached is not
        // lost.
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (BillingRetryView view : views)
        {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openPlayStoreAccount()
    {
        OpenPlayStoreAccountCommand command = new OpenPlayStoreAccountCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (BillingRetryView view : views)
        {
            view.openPlayStoreAccount();
        }

        viewCommands.afterApply(command);
    }

    public class OpenPlayStoreAccountCommand extends ViewCommand<BillingRetryView>
    {
        OpenPlayStoreAccountCommand()
        {
            // Under OneExecutionStateStrategy the command is not replayed to a view that attaches
            // after it was delivered.
            super("openPlayStoreAccount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillingRetryView view)
        {
            view.openPlayStoreAccount();
        }
    }

    public class DismissCommand extends ViewCommand<BillingRetryView>
    {
        DismissCommand()
        {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillingRetryView view)
        {
            view.dismiss();
        }
    }
}
