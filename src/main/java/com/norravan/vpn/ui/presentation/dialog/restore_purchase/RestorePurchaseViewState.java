/*
 * Records and forwards the dismiss call for restore-purchase views: dismiss builds a one-shot
 * command, delivers it to every attached view, then lets the queue drop it.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RestorePurchaseViewState extends MvpViewState<RestorePurchaseView>
    implements RestorePurchaseView {
  @Override
  public void dismiss() {
    DismissViewCommand dismissViewCommand = new DismissViewCommand();
    // Queued before the view check, so a dismiss issued while no view is attached is replayed once
    // a view attaches.
    viewCommands.beforeApply(dismissViewCommand);

    if (hasNotView()) {
      return;
    }

    for (RestorePurchaseView view : views) {
      view.dismiss();
    }

    viewCommands.afterApply(dismissViewCommand);
  }

  public class DismissViewCommand extends ViewCommand<RestorePurchaseView> {
    DismissViewCommand() {
      super("dismiss", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RestorePurchaseView mvpView) {
      mvpView.dismiss();
    }
  }
}
