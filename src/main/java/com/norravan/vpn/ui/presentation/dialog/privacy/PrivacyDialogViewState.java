package com.norravan.vpn.ui.presentation.dialog.privacy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// ViewState provides the ability to save the ViewActions and apply them to the new view when it is attached.
public class PrivacyDialogViewState extends MvpViewState<AcceptPrivacyView> implements AcceptPrivacyView {

    @Override
    public void finish() {
        // Queued first so a finish requested while no view is attached is delivered on attach,
        // then removed after its first delivery.
        FinishCommand finishCommand = new FinishCommand();
        viewCommands.beforeApply(finishCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptPrivacyView view : views) {
            view.finish();
        }

        viewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<AcceptPrivacyView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcceptPrivacyView mvpView) {
            mvpView.finish();
        }
    }
}
