package com.norravan.vpn.ui.presentation.access_premium;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Wraps EarnMoreView's dismiss() in a DismissCommand under OneExecutionStateStrategy. The command
 * is queued before the view check and forwarded to every attached view, then removed by
 * afterApply. If no view is attached it stays queued, and the next view to attach is dismissed
 * exactly once.
 */
public class PremiumScreenViewState extends MvpViewState<EarnMoreView> implements EarnMoreView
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

        for (EarnMoreView view : views)
        {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    public class DismissCommand extends ViewCommand<EarnMoreView>
    {
        DismissCommand()
        {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EarnMoreView view)
        {
            view.dismiss();
        }
    }
}
