package com.norravan.vpn.ui.presentation.access_premium;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Turns dismiss() into a one-shot DismissCommand for DismissibleView. beforeApply queues the
 * command, every attached view is dismissed at once, and afterApply drops the command again. With
 * no view attached the method returns early and leaves the command queued, so Moxy applies it once
 * to the next view that attaches.
 */
public class PremiumDialogViewState extends MvpViewState<DismissibleView> implements DismissibleView
{
    @Override
    public void dismiss()
    {
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (DismissibleView view : views)
        {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    public class DismissCommand extends ViewCommand<DismissibleView>
    {
        DismissCommand()
        {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DismissibleView view)
        {
            view.dismiss();
        }
    }
}
