package com.norravan.vpn.ui.presentation.dialog.privacy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Forwards finish() to every attached AcceptPrivacyView through a one-shot FinishCommand. The
 * command is queued first. If no view is attached the method returns there and the command waits
 * for the next view. Otherwise afterApply removes it, so finish is not replayed to views that
 * attach later.
 */
public class PrivacyViewState extends MvpViewState<AcceptPrivacyView> implements AcceptPrivacyView
{
    @Override
    public void finish()
    {
        FinishCommand command = new FinishCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (AcceptPrivacyView view : views)
        {
            view.finish();
        }

        viewCommands.afterApply(command);
    }

    public class FinishCommand extends ViewCommand<com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyView>
    {
        FinishCommand()
        {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyView view)
        {
            view.finish();
        }
    }
}
