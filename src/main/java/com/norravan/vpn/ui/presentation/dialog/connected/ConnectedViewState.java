package com.norravan.vpn.ui.presentation.dialog.connected;

import android.net.Uri;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Wraps ConnectedView's dismiss, openInBrowser, showCensoredWarningDialog and showUncensored calls
 * in commands that carry their arguments. Each method queues its command, forwards the call to
 * every attached view, then lets the command's strategy settle the queue through afterApply. With
 * no view attached it returns after queuing, so Moxy can replay the command later. Three of the
 * four commands run once, while uncensored commands build up in the queue.
 */
public class ConnectedViewState extends MvpViewState<ConnectedView> implements ConnectedView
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

        for (ConnectedView view : views)
        {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openInBrowser(Uri url)
    {
        // The Uri is stored in the command, so a browser request made while detached opens that
        // same Uri once on the next attached view.
        OpenInBrowserCommand command = new OpenInBrowserCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ConnectedView view : views)
        {
            view.openInBrowser(url);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCensoredWarningDialog(int reason)
    {
        ShowCensoredWarningDialogCommand command = new ShowCensoredWarningDialogCommand(reason);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ConnectedView view : views)
        {
            view.showCensoredWarningDialog(reason);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUncensored(int duration)
    {
        ShowUncensoredCommand command = new ShowUncensoredCommand(duration);
        viewCommands.beforeApply(command);
        if (hasNotView())
        {
            return;
        }

        for (ConnectedView view : views)
        {
            view.showUncensored(duration);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCensoredWarningDialogCommand extends ViewCommand<ConnectedView>
    {
        /**
         * Stores the reason argument of showCensoredWarningDialog under the name resId and passes
         * it back unchanged.
         */
        public final int resId;

        ShowCensoredWarningDialogCommand(int resId)
        {
            super("showCensoredWarningDialog", OneExecutionStateStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(ConnectedView view)
        {
            view.showCensoredWarningDialog(resId);
        }
    }

    public class ShowUncensoredCommand extends ViewCommand<ConnectedView>
    {
        /**
         * Holds the duration argument of showUncensored under the name resId.
         */
        public final int resId;

        ShowUncensoredCommand(int resId)
        {
            // AddToEndStrategy keeps every call in order. Two showUncensored calls leave two
            // commands, and a view attaching later receives both in the order they were issued.
            super("showUncensored", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(ConnectedView view)
        {
            view.showUncensored(resId);
        }
    }

    public class OpenInBrowserCommand extends ViewCommand<ConnectedView>
    {
        public final Uri uri;

        OpenInBrowserCommand(Uri url)
        {
            super("openInBrowser", OneExecutionStateStrategy.class);
            uri = url;
        }

        @Override
        public void apply(ConnectedView view)
        {
            view.openInBrowser(uri);
        }
    }

    public class DismissCommand extends ViewCommand<ConnectedView>
    {
        DismissCommand()
        {
            // Dismiss runs once, so a view that attaches after the dismiss was delivered is not
            // dismissed again.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectedView view)
        {
            view.dismiss();
        }
    }
}
