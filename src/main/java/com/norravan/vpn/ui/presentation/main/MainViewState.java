/*
 * Queues and forwards connection-screen updates to the attached ConnectionView instances:
 * permission requests, connection state, trial visibility, the selected server and connection
 * time. Each method wraps its arguments in a command, queues it through beforeApply, and returns
 * if no view is attached; otherwise it calls every view and then calls afterApply. Each command's
 * strategy decides what a view that attaches later is shown.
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

public class MainViewState extends MvpViewState<ConnectionView> implements ConnectionView {
  @Override
  public void requestVpnPermissions(Intent intent) {
    RequestVpnPermissionsCommand requestVpnPermissionsCommand = new RequestVpnPermissionsCommand(intent);
    // Queued first, so a permission request made with no view attached is delivered once when a
    // view attaches, then dropped.
    viewCommands.beforeApply(requestVpnPermissionsCommand);

    if (hasNotView()) {
      return;
    }

    for (ConnectionView view : views) {
      view.requestVpnPermissions(intent);
    }

    viewCommands.afterApply(requestVpnPermissionsCommand);
  }

  @Override
  public void showConnectionState(VpnState vpnState, boolean redirectMode) {
    ShowConnectionStateCommand showConnectionStateCommand = new ShowConnectionStateCommand(vpnState, redirectMode);
    // With the skip strategy, beforeApply does not queue this command, so if no view is attached
    // the state is lost and a later view gets no replay of it.
    viewCommands.beforeApply(showConnectionStateCommand);

    if (hasNotView()) {
      return;
    }

    for (ConnectionView view : views) {
      view.showConnectionState(vpnState, redirectMode);
    }

    viewCommands.afterApply(showConnectionStateCommand);
  }

  @Override
  public void showOrHideTrial(boolean isTrial) {
    ShowOrHideTrialCommand showOrHideTrialCommand = new ShowOrHideTrialCommand(isTrial);
    // Add-to-end-single: a new trial flag replaces the queued one, so a reattaching view receives
    // only the latest value.
    viewCommands.beforeApply(showOrHideTrialCommand);

    if (hasNotView()) {
      return;
    }

    for (ConnectionView view : views) {
      view.showOrHideTrial(isTrial);
    }

    viewCommands.afterApply(showOrHideTrialCommand);
  }

  @Override
  public void showSelectedServer(Server server) {
    ShowSelectedServerCommand showSelectedServerCommand = new ShowSelectedServerCommand(server);
    viewCommands.beforeApply(showSelectedServerCommand);

    if (hasNotView()) {
      return;
    }

    for (ConnectionView view : views) {
      view.showSelectedServer(server);
    }

    viewCommands.afterApply(showSelectedServerCommand);
  }

  @Override
  public void updateConnectionTime(long time) {
    UpdateConnectionTimeCommand updateConnectionTimeCommand = new UpdateConnectionTimeCommand(time);
    // Each tick replaces the previously queued time, so calling with 5 and then 6 leaves one
    // command holding 6 rather than two commands.
    viewCommands.beforeApply(updateConnectionTimeCommand);

    if (hasNotView()) {
      return;
    }

    for (ConnectionView view : views) {
      view.updateConnectionTime(time);
    }

    viewCommands.afterApply(updateConnectionTimeCommand);
  }

  public class RequestVpnPermissionsCommand extends ViewCommand<ConnectionView> {
    /**
     * The Intent is held as a reference until delivery; the command passes it to
     * requestVpnPermissions on each attached view, or on the first view that attaches.
     */
    public final Intent intent;

    RequestVpnPermissionsCommand(Intent intent) {
      super("requestVpnPermissions", OneExecutionStateStrategy.class);
      this.intent = intent;
    }

    @Override
    public void apply(ConnectionView mvpView) {
      mvpView.requestVpnPermissions(intent);
    }
  }

  public class ShowConnectionStateCommand extends ViewCommand<ConnectionView> {
    public final VpnState vpnState;

    public final boolean redirectMode;

    ShowConnectionStateCommand(VpnState vpnState, boolean redirectMode) {
      super("showConnectionState", SkipStrategy.class);
      this.vpnState = vpnState;
      this.redirectMode = redirectMode;
    }

    @Override
    public void apply(ConnectionView mvpView) {
      mvpView.showConnectionState(vpnState, redirectMode);
    }
  }

  public class ShowOrHideTrialCommand extends ViewCommand<ConnectionView> {
    public final boolean isTrial;

    ShowOrHideTrialCommand(boolean isTrial) {
      super("showOrHideTrial", AddToEndSingleStrategy.class);
      this.isTrial = isTrial;
    }

    @Override
    public void apply(ConnectionView mvpView) {
      mvpView.showOrHideTrial(isTrial);
    }
  }

  public class ShowSelectedServerCommand extends ViewCommand<ConnectionView> {
    public final Server server;

    ShowSelectedServerCommand(Server server) {
      super("showSelectedServer", AddToEndSingleStrategy.class);
      // A reattaching view gets the last server shown through this single queued command.
      this.server = server;
    }

    @Override
    public void apply(ConnectionView mvpView) {
      mvpView.showSelectedServer(server);
    }
  }

  public class UpdateConnectionTimeCommand extends ViewCommand<ConnectionView> {
    /**
     * The time is stored as passed; this class applies no unit conversion or formatting.
     */
    public final long time;

    UpdateConnectionTimeCommand(long time) {
      super("updateConnectionTime", AddToEndSingleStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(ConnectionView mvpView) {
      mvpView.updateConnectionTime(time);
    }
  }
}
