package com.norravan.vpn.ui.presentation.premium;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for UpgradeToPremiumView. The restore dialog runs once, while the test purchase
 * menu stays queued and is shown again each time a view reattaches.
 */
public class PremiumViewState extends MvpViewState<UpgradeToPremiumView> implements UpgradeToPremiumView {

    @Override
    public void showRestorePurchaseDialog() {
        ShowRestorePurchaseDialogCommand showRestorePurchaseDialogCommand = new ShowRestorePurchaseDialogCommand();
        viewCommands.beforeApply(showRestorePurchaseDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showRestorePurchaseDialog();
        }

        viewCommands.afterApply(showRestorePurchaseDialogCommand);
    }

    @Override
    public void showTestPurchaseMenu() {
        ShowTestPurchaseMenuCommand showTestPurchaseMenuCommand = new ShowTestPurchaseMenuCommand();
        viewCommands.beforeApply(showTestPurchaseMenuCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showTestPurchaseMenu();
        }

        viewCommands.afterApply(showTestPurchaseMenuCommand);
    }

    public class ShowRestorePurchaseDialogCommand extends ViewCommand<UpgradeToPremiumView> {
        ShowRestorePurchaseDialogCommand() {
            super("showRestorePurchaseDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showRestorePurchaseDialog();
        }
    }

    public class ShowTestPurchaseMenuCommand extends ViewCommand<UpgradeToPremiumView> {
        ShowTestPurchaseMenuCommand() {
            // Unlike the restore dialog, this command stays queued after it runs, so a recreated
            // view opens the menu again.
            super("showTestPurchaseMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showTestPurchaseMenu();
        }
    }
}
