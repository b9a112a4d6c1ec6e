/*
 * Moxy view state for the premium upgrade screen. It queues each UpgradeToPremiumView call as a
 * command before forwarding it to every attached view. Each method builds its command, hands it to
 * viewCommands.beforeApply, stops if no view is attached, and otherwise calls the views and then
 * afterApply. The restore dialog, billing retry dialog and error run once under
 * OneExecutionStateStrategy. Products, selection, prices, button text and the test menu keep their
 * latest value for views that attach later.
 */
package com.norravan.vpn.ui.presentation.premium;

import base.vpn.data.entities.firebase.Period;
import base.vpn.data.entities.firebase.Product;
import java.util.List;
import kotlin.Pair;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Like the onboarding view state, it holds no fields. The inherited viewCommands queue is the only
 * state carried across view re-attachment.
 */
public class PremiumViewState extends MvpViewState<UpgradeToPremiumView> implements UpgradeToPremiumView {

    @Override
    public void showRestorePurchaseDialog() {
        ShowRestorePurchaseDialogCommand showRestorePurchaseDialogCommand = new ShowRestorePurchaseDialogCommand();
        // The command is queued before the view check, so a restore dialog requested while no view
        // is attached is shown once on the next attach.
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
        // Uses AddToEndSingleStrategy, so unlike the dialogs the test purchase menu stays in the
        // queue after delivery. It is shown again to each view that attaches later.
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

    @Override
    public void showProducts(List<Product> products) {
        // The products list is held by reference. A new call replaces the pending
        // ShowProductsCommand, so only the most recent list is replayed.
        ShowProductsCommand showProductsCommand = new ShowProductsCommand(products);
        viewCommands.beforeApply(showProductsCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showProducts(products);
        }

        viewCommands.afterApply(showProductsCommand);
    }

    @Override
    public void showSelectedProduct(String productId) {
        // A later call moves this command to the end of the queue. If showProducts ran after the
        // last selection, a reattached view replays the selection before the product list.
        ShowSelectedProductCommand showSelectedProductCommand = new ShowSelectedProductCommand(productId);
        viewCommands.beforeApply(showSelectedProductCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showSelectedProduct(productId);
        }

        viewCommands.afterApply(showSelectedProductCommand);
    }

    @Override
    public void showPriceAndPeriods(Pair<Integer, ? extends Period> trialPeriod, Pair<Integer, ? extends Period> subscriptionPeriod, String price) {
        // The trial and subscription pairs and the price are captured in one command, so replay
        // applies all three values from the same call.
        ShowPriceAndPeriodsCommand showPriceAndPeriodsCommand = new ShowPriceAndPeriodsCommand(trialPeriod, subscriptionPeriod, price);
        viewCommands.beforeApply(showPriceAndPeriodsCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price);
        }

        viewCommands.afterApply(showPriceAndPeriodsCommand);
    }

    @Override
    public void showPurchaseButtonText(CharSequence text) {
        // Only the newest button text is kept, and nothing here checks the text for null.
        ShowPurchaseButtonTextCommand showPurchaseButtonTextCommand = new ShowPurchaseButtonTextCommand(text);
        viewCommands.beforeApply(showPurchaseButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showPurchaseButtonText(text);
        }

        viewCommands.afterApply(showPurchaseButtonTextCommand);
    }

    @Override
    public void showBillingRetryDialog() {
        // Runs once, like the restore dialog. It is delivered now or on the next attach, then
        // removed so it does not reappear.
        ShowBillingRetryDialogCommand showBillingRetryDialogCommand = new ShowBillingRetryDialogCommand();
        viewCommands.beforeApply(showBillingRetryDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showBillingRetryDialog();
        }

        viewCommands.afterApply(showBillingRetryDialogCommand);
    }

    @Override
    public void showError(String message) {
        // showError also runs once, and OneExecutionStateStrategy does not drop earlier entries.
        // Two errors raised while no view is attached are both kept and shown in order on attach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeToPremiumView v : views) {
            v.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The tag comes first and the strategy second. The strategy decides whether afterApply removes
     * the command from the queue.
     */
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
            super("showTestPurchaseMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showTestPurchaseMenu();
        }
    }

    public class ShowProductsCommand extends ViewCommand<UpgradeToPremiumView> {
        public final List<Product> products;

        ShowProductsCommand(List<Product> products) {
            super("showProducts", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showProducts(products);
        }
    }

    public class ShowSelectedProductCommand extends ViewCommand<UpgradeToPremiumView> {
        public final String productId;

        ShowSelectedProductCommand(String productId) {
            super("showSelectedProduct", AddToEndSingleStrategy.class);
            this.productId = productId;
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showSelectedProduct(productId);
        }
    }

    /**
     * The field names differ from the onboarding command, but the stored data is the same: two
     * Integer–Period pairs and a price.
     */
    public class ShowPriceAndPeriodsCommand extends ViewCommand<UpgradeToPremiumView> {
        public final Pair<Integer, ? extends Period> trialPeriod;
        public final Pair<Integer, ? extends Period> subscriptionPeriod;
        public final String price;

        ShowPriceAndPeriodsCommand(Pair<Integer, ? extends Period> trialPeriod, Pair<Integer, ? extends Period> subscriptionPeriod, String price) {
            super("showPriceAndPeriods", AddToEndSingleStrategy.class);
            this.trialPeriod = trialPeriod;
            this.subscriptionPeriod = subscriptionPeriod;
            this.price = price;
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showPriceAndPeriods(trialPeriod, subscriptionPeriod, price);
        }
    }

    public class ShowPurchaseButtonTextCommand extends ViewCommand<UpgradeToPremiumView> {
        public final CharSequence text;

        ShowPurchaseButtonTextCommand(CharSequence text) {
            super("showPurchaseButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showPurchaseButtonText(text);
        }
    }

    public class ShowBillingRetryDialogCommand extends ViewCommand<UpgradeToPremiumView> {
        ShowBillingRetryDialogCommand() {
            super("showBillingRetryDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showBillingRetryDialog();
        }
    }

    /**
     * Keeps the message string so that a queued error reaches a view that attaches after the
     * failure.
     */
    public class ShowErrorCommand extends ViewCommand<UpgradeToPremiumView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UpgradeToPremiumView v) {
            v.showError(message);
        }
    }
}
