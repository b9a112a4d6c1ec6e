/*
 * Records presenter calls for ConnectionView instances and forwards them through Moxy's view-state
 * queue. Each interface method wraps its arguments in a ViewCommand, lets the queue apply that
 * command's strategy, calls every attached view, then lets the strategy finish; stored commands
 * are replayed through apply when a view attaches later. The strategy decides what a late view
 * sees: the latest server, trial flag and time are kept, a permission request is delivered once,
 * and connection states are never stored.
 */
package com.norravan.vpn.ui.presentation.main;

import android.content.Intent;

import base.vpn.data.entities.VpnState;
import base.vpn.data.entities.server.Server;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class MainConnectionViewState extends MvpViewState<ConnectionView> implements ConnectionView {

    /**
     * OneExecutionStateStrategy delivers the request one time: with no view attached it waits in
     * the queue, and it is removed after the first view receives it.
     */
    public class RequestVpnPermissionsCommand extends ViewCommand<ConnectionView> {
        public final Intent intent;

        RequestVpnPermissionsCommand(Intent intent) {
            super("requestVpnPermissions", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(ConnectionView connectionView) {
            connectionView.requestVpnPermissions(this.intent);
        }
    }

    /**
     * SkipStrategy keeps nothing in the queue, so only views attached at call time receive the
     * state; a view attached afterwards never gets it.
     */
    public class ShowConnectionStateCommand extends ViewCommand<ConnectionView> {
        public final boolean animate;
        public final VpnState state;

        ShowConnectionStateCommand(VpnState vpnState, boolean animate) {
            super("showConnectionState", SkipStrategy.class);
            this.state = vpnState;
            this.animate = animate;
        }

        @Override
        public void apply(ConnectionView connectionView) {
            connectionView.showConnectionState(this.state, this.animate);
        }
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued command with the same tag, so after
     * showOrHideTrial(true) then showOrHideTrial(false), a newly attached view replays only false.
     */
    public class ShowOrHideTrialCommand extends ViewCommand<ConnectionView> {
        public final boolean show;

        ShowOrHideTrialCommand(boolean show) {
            super("showOrHideTrial", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ConnectionView connectionView) {
            connectionView.showOrHideTrial(this.show);
        }
    }

    /**
     * Same keep-latest rule as the trial command, so a later server choice replaces the earlier
     * one in the queue.
     */
    public class ShowSelectedServerCommand extends ViewCommand<ConnectionView> {
        public final Server server;

        ShowSelectedServerCommand(Server server) {
            super("showSelectedServer", AddToEndSingleStrategy.class);
            this.server = server;
        }

        @Override
        public void apply(ConnectionView connectionView) {
            connectionView.showSelectedServer(this.server);
        }
    }

    /**
     * Only the most recent connection time stays queued, so an attaching view replays one value,
     * not every update.
     */
    public class UpdateConnectionTimeCommand extends ViewCommand<ConnectionView> {
        public final long time;

        UpdateConnectionTimeCommand(long j) {
            super("updateConnectionTime", AddToEndSingleStrategy.class);
            this.time = j;
        }

        @Override
        public void apply(ConnectionView connectionView) {
            connectionView.updateConnectionTime(this.time);
        }
    }

    @Override
    public void requestVpnPermissions(Intent intent) {
        RequestVpnPermissionsCommand requestVpnPermissionsCommand = new RequestVpnPermissionsCommand(intent);
        // Queued before the view check so the command is not lost when no view is attached.
        this.viewCommands.beforeApply(requestVpnPermissionsCommand);
        // Returning early skips afterApply, so the one-shot request stays queued until a view
        // attaches.
        if (this.hasNotView()) {
            return;
        }
        for (ConnectionView view : this.views) {
            view.requestVpnPermissions(intent);
        }
        // For OneExecutionStateStrategy this removes the command again, because every attached
        // view has just received it.
        this.viewCommands.afterApply(requestVpnPermissionsCommand);
    }

    @Override
    public void showConnectionState(VpnState vpnState, boolean animate) {
        ShowConnectionStateCommand showConnectionStateCommand = new ShowConnectionStateCommand(vpnState, animate);
        this.viewCommands.beforeApply(showConnectionStateCommand);
        // With SkipStrategy nothing was queued above, so with no view the state update is simply
        // dropped.
        if (this.hasNotView()) {
            return;
        }
        for (ConnectionView view : this.views) {
            view.showConnectionState(vpnState, animate);
        }
        this.viewCommands.afterApply(showConnectionStateCommand);
    }

    @Override
    public void showOrHideTrial(boolean show) {
        ShowOrHideTrialCommand showOrHideTrialCommand = new ShowOrHideTrialCommand(show);
        this.viewCommands.beforeApply(showOrHideTrialCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConnectionView view : this.views) {
            view.showOrHideTrial(show);
        }
        this.viewCommands.afterApply(showOrHideTrialCommand);
    }

    @Override
    public void showSelectedServer(Server server) {
        ShowSelectedServerCommand showSelectedServerCommand = new ShowSelectedServerCommand(server);
        this.viewCommands.beforeApply(showSelectedServerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConnectionView view : this.views) {
            view.showSelectedServer(server);
        }
        this.viewCommands.afterApply(showSelectedServerCommand);
    }

    @Override
    public void updateConnectionTime(long j) {
        UpdateConnectionTimeCommand updateConnectionTimeCommand = new UpdateConnectionTimeCommand(j);
        this.viewCommands.beforeApply(updateConnectionTimeCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConnectionView view : this.views) {
            view.updateConnectionTime(j);
        }
        this.viewCommands.afterApply(updateConnectionTimeCommand);
    }
}
