/*
 * Moxy view state for the premium upgrade screen that turns each showError call into a command and
 * forwards it to every attached view. The command uses a one-execution strategy, so an error
 * raised while no view is attached is kept and shown once to the next view, then dropped.
 */
package com.norravan.vpn.ui.presentation.premium;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PremiumErrorViewState
        extends MvpViewState<UpgradeToPremiumBaseView>
        implements UpgradeToPremiumBaseView {
    @Override
    public void showError(String errorBody) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorBody);

        viewCommands.beforeApply(showErrorCommand);

        // Returning here skips afterApply, which leaves the queued command in place for the next
        // view that attaches.
        if(hasNotView()) {
            return;
        }

        for(UpgradeToPremiumBaseView view : views) {
            view.showError(errorBody);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<UpgradeToPremiumBaseView> {
        public final String errorBody;

        ShowErrorCommand(String errorBody) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorBody = errorBody;
        }

        @Override
        public void apply(UpgradeToPremiumBaseView view) {
            view.showError(errorBody);
        }
    }
}
