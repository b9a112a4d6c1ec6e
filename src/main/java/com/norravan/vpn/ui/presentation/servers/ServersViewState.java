/*
 * Records each ServersView call as a Moxy command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date from the command queue. Every method follows
 * the same order: build the command, let its strategy update the queue through beforeApply, stop
 * if no view is attached, call each view, then run afterApply. The server list and the selected id
 * each keep only their latest command, while show and hide loading share the tag "loading", so
 * only the most recent of the two survives.
 */
package com.norravan.vpn.ui.presentation.servers;

import base.vpn.data.entities.server.ServerListItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class ServersViewState extends MvpViewState<ServersView> implements
    ServersView {
  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    // Queued before the view check, so the call is kept even when no view is attached yet.
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (ServersView view : views) {
      view.hideLoading();
    }

    // Only reached after at least one attached view has received the call.
    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (ServersView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showSelectedServerId(String selectedServerId) {
    ShowSelectedServerIdCommand showSelectedServerIdCommand = new ShowSelectedServerIdCommand(selectedServerId);
    viewCommands.beforeApply(showSelectedServerIdCommand);

    if (hasNotView()) {
      return;
    }

    for (ServersView view : views) {
      view.showSelectedServerId(selectedServerId);
    }

    viewCommands.afterApply(showSelectedServerIdCommand);
  }

  @Override
  public void showServers(List<? extends ServerListItem> servers) {
    ShowServersCommand showServersCommand = new ShowServersCommand(servers);
    viewCommands.beforeApply(showServersCommand);

    if (hasNotView()) {
      return;
    }

    for (ServersView view : views) {
      view.showServers(servers);
    }

    viewCommands.afterApply(showServersCommand);
  }

  public class ShowServersCommand extends ViewCommand<ServersView> {
    public final List<? extends ServerListItem> servers;

    
        ShowServersCommand(List<? extends ServerListItem>  servers) {
            // AddToEndSingleStrategy drops any earlier ShowServersCommand from the queue, so a
            // reattached view gets only the latest list.
            super("showServers", AddToEndSingleStrategy.class);
      this.servers = servers;
        }

    @Override
    public void apply(ServersView mvpView) {
      mvpView.showServers(servers);
    }
  }

  public class ShowSelectedServerIdCommand extends ViewCommand<ServersView> {
    public final String selectedServerId;

    
        ShowSelectedServerIdCommand(String selectedServerId) {
            super("showSelectedServerId", AddToEndSingleStrategy.class);
      this.selectedServerId = selectedServerId;
        }

    @Override
    public void apply(ServersView mvpView) {
      mvpView.showSelectedServerId(selectedServerId);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ServersView> {
    
        ShowLoadingCommand() {
            // Shares the "loading" tag with HideLoadingCommand, so AddToEndSingleTagStrategy keeps
            // only whichever of the two came last; for example, show then hide leaves just the
            // hide in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(ServersView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<ServersView> {
    
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

    @Override
    public void apply(ServersView mvpView) {
      mvpView.hideLoading();
    }
  }
}
