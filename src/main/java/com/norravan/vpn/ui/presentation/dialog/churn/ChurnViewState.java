package com.norravan.vpn.ui.presentation.dialog.churn;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Queues commands for ChurnView's dismiss, loading on and off, and error messages, then forwards
 * each call to every attached view. Loading commands replace each other and stay queued for
 * replay, while dismiss and error commands are delivered once. If no view is attached, a method
 * stops after queuing and leaves the replay to Moxy when a view attaches.
 */
public class ChurnViewState extends MvpViewState<ChurnView> implements ChurnView
{
    @Override
    public void dismiss()
    {
        DismissCommand command = new DismissCommand();
        // beforeApply runs even without a view, but afterApply only runs after the views were
        // called, which is when one-shot commands leave the queue.
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ChurnView view : views)
        {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ChurnView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String toast)
    {
        ShowErrorCommand command = new ShowErrorCommand(toast);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ChurnView view : views)
        {
            view.showError(toast);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ChurnView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class DismissCommand extends ViewCommand<ChurnView>
    {
        DismissCommand()
        {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChurnView view)
        {
            view.dismiss();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ChurnView>
    {
        ShowLoadingCommand()
        {
            // Shares the tag "loading" with HideLoadingCommand, so AddToEndSingleTagStrategy keeps
            // only the newer of the two. For example, calling showLoading and then hideLoading
            // while detached replays just hideLoading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChurnView view)
        {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ChurnView>
    {
        HideLoadingCommand()
        {
            // Uses the same tag as ShowLoadingCommand, so a later showLoading removes this command
            // from the queue in turn.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChurnView view)
        {
            view.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChurnView>
    {
        /**
         * Holds the text passed as toast, so a queued error shows the message given at call time.
         */
        public final String message;

        ShowErrorCommand(String toast)
        {
            super("showError", OneExecutionStateStrategy.class);
            this.message = toast;
        }

        @Override
        public void apply(ChurnView view)
        {
            view.showError(message);
        }
    }
}
