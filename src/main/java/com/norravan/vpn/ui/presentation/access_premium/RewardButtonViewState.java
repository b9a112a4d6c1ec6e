package com.norravan.vpn.ui.presentation.access_premium;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records every showRewardButton call as a ShowRewardButtonCommand holding the visibility flag,
 * then forwards it to every attached view. Under AddToEndSingleStrategy a new call replaces any
 * earlier command of the same type, and the command stays queued after delivery. For example,
 * calling true and then false while detached, then attaching a view, replays only false. A view
 * that attaches again later also gets the latest state back.
 */
public class RewardButtonViewState extends MvpViewState<RewardPickView> implements RewardPickView
{
    @Override
    public void showRewardButton(boolean visible)
    {
        ShowRewardButtonCommand command = new ShowRewardButtonCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (RewardPickView view : views)
        {
            view.showRewardButton(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowRewardButtonCommand extends ViewCommand<RewardPickView>
    {
        public final boolean visible;

        ShowRewardButtonCommand(boolean visible)
        {
            super("showRewardButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RewardPickView view)
        {
            view.showRewardButton(visible);
        }
    }
}
