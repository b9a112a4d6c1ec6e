/*
 * Moxy view state for the onboarding screen. It sits between the presenter and any attached
 * OnBoardingView instances and turns each view call into a ViewCommand. Every method runs the same
 * steps: build the command, let viewCommands.beforeApply place it in the queue by its strategy,
 * return early when no view is attached, otherwise call every attached view directly, then call
 * afterApply. Commands left in the queue are replayed on views that attach later, which is how
 * screen state survives re-creation. The strategy and tag chosen in each command class decide what
 * is kept for replay and what runs only once.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import base.vpn.data.entities.OnBoardingPage;
import base.vpn.data.entities.firebase.Period;

import com.norravan.vpn.ui.presentation.web.WebPage;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Pair;

/**
 * The views set, the viewCommands queue and hasNotView all come from MvpViewState. This class adds
 * no fields of its own, so all of its state lives in that queue.
 */
public class OnBoardingViewState extends MvpViewState<OnBoardingView> implements OnBoardingView {

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Under OneExecutionStateStrategy, a queued finish is then delivered once to the
        // next view that attaches.
        viewCommands.beforeApply(finishCommand);

        // With no view attached, the method stops here and skips afterApply. The queued command is
        // left for replay instead of being treated as delivered.
        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.finish();
        }

        // afterApply lets the strategy react to the delivery. For OneExecutionStateStrategy this
        // removes finish from the queue, so a view that attaches again does not finish a second
        // time.
        viewCommands.afterApply(finishCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // HideLoadingCommand shares the tag "loading" with ShowLoadingCommand under
        // AddToEndSingleTagStrategy. Queuing it drops any earlier show or hide command, so a new
        // view sees only the latest loading state.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void navigateToWebInfo(WebPage page) {
        // The page reference is stored in the command, so a view that attaches later is navigated
        // to the same WebPage.
        NavigateToWebInfoCommand navigateToWebInfoCommand = new NavigateToWebInfoCommand(page);
        viewCommands.beforeApply(navigateToWebInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.navigateToWebInfo(page);
        }

        viewCommands.afterApply(navigateToWebInfoCommand);
    }

    @Override
    public void setLastPageMode() {
        SetLastPageModeCommand setLastPageModeCommand = new SetLastPageModeCommand();
        // Queued under the "mode" tag, this replaces a pending SetNextPageModeCommand. Whichever
        // of setLastPageMode and setNextPageMode was called last is the only mode a reattached
        // view receives.
        viewCommands.beforeApply(setLastPageModeCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.setLastPageMode();
        }

        viewCommands.afterApply(setLastPageModeCommand);
    }

    @Override
    public void setNextButtonGradient(int[] colors) {
        // The colors array is stored by reference, not copied. Changing its entries after this
        // call alters what a later replay applies.
        SetNextButtonGradientCommand setNextButtonGradientCommand = new SetNextButtonGradientCommand(colors);
        viewCommands.beforeApply(setNextButtonGradientCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.setNextButtonGradient(colors);
        }

        viewCommands.afterApply(setNextButtonGradientCommand);
    }

    @Override
    public void setNextButtonText(boolean showIcon, CharSequence text) {
        // AddToEndSingleStrategy keeps only the newest SetNextButtonTextCommand, so repeated calls
        // leave one text for replay. showIcon and text are stored together and are always replayed
        // as a pair.
        SetNextButtonTextCommand setNextButtonTextCommand = new SetNextButtonTextCommand(showIcon, text);
        viewCommands.beforeApply(setNextButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.setNextButtonText(showIcon, text);
        }

        viewCommands.afterApply(setNextButtonTextCommand);
    }

    @Override
    public void setNextPageMode() {
        SetNextPageModeCommand setNextPageModeCommand = new SetNextPageModeCommand();
        viewCommands.beforeApply(setNextPageModeCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.setNextPageMode();
        }

        viewCommands.afterApply(setNextPageModeCommand);
    }

    @Override
    public void showChurnGiftDialog() {
        // This command runs once. If no view is attached, the dialog request waits in the queue,
        // is shown on the next attach, and is then dropped.
        ShowChurnGiftDialogCommand showChurnGiftDialogCommand = new ShowChurnGiftDialogCommand();
        viewCommands.beforeApply(showChurnGiftDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showChurnGiftDialog();
        }

        viewCommands.afterApply(showChurnGiftDialogCommand);
    }

    @Override
    public void showChurnNotificationOnExit() {
        // Like the gift dialog, this command runs once. A view that attaches after delivery does
        // not receive the exit notification again.
        ShowChurnNotificationOnExitCommand showChurnNotificationOnExitCommand = new ShowChurnNotificationOnExitCommand();
        viewCommands.beforeApply(showChurnNotificationOnExitCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showChurnNotificationOnExit();
        }

        viewCommands.afterApply(showChurnNotificationOnExitCommand);
    }

    @Override
    public void showContinueWithBasic(boolean show) {
        // A later call replaces the earlier command. For example, after show=true then show=false,
        // a newly attached view receives only false.
        ShowContinueWithBasicCommand showContinueWithBasicCommand = new ShowContinueWithBasicCommand(show);
        viewCommands.beforeApply(showContinueWithBasicCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showContinueWithBasic(show);
        }

        viewCommands.afterApply(showContinueWithBasicCommand);
    }

    @Override
    public void showDismissButton(boolean show) {
        // AddToEndSingleStrategy matches commands by class. This command's class differs from
        // ShowContinueWithBasicCommand, so both flags are kept side by side in the queue.
        ShowDismissButtonCommand showDismissButtonCommand = new ShowDismissButtonCommand(show);
        viewCommands.beforeApply(showDismissButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showDismissButton(show);
        }

        viewCommands.afterApply(showDismissButtonCommand);
    }

    @Override
    public void showLoading() {
        // Pairs with hideLoading through the shared "loading" tag. Calling showLoading twice
        // leaves a single show command queued.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showOnBoardingPages(List<? extends OnBoardingPage> pages) {
        // The pages list is kept by reference for replay. A new call replaces the pending command,
        // and an empty list is queued and passed to views like any other.
        ShowOnBoardingPagesCommand showOnBoardingPagesCommand = new ShowOnBoardingPagesCommand(pages);
        viewCommands.beforeApply(showOnBoardingPagesCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showOnBoardingPages(pages);
        }

        viewCommands.afterApply(showOnBoardingPagesCommand);
    }

    @Override
    public void showPriceAndPeriods(Pair<Integer, ? extends Period> firstPair, Pair<Integer, ? extends Period> secondPair, String price) {
        // Both Integer–Period pairs and the price string are stored as given, with no null check.
        // They are replayed together from the latest call.
        ShowPriceAndPeriodsCommand showPriceAndPeriodsCommand = new ShowPriceAndPeriodsCommand(firstPair, secondPair, price);
        viewCommands.beforeApply(showPriceAndPeriodsCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showPriceAndPeriods(firstPair, secondPair, price);
        }

        viewCommands.afterApply(showPriceAndPeriodsCommand);
    }

    @Override
    public void showRestorePurchaseDialog() {
        // This command runs once, so a restore dialog that was already delivered is not reopened
        // for a view that attaches later.
        ShowRestorePurchaseDialogCommand showRestorePurchaseDialogCommand = new ShowRestorePurchaseDialogCommand();
        viewCommands.beforeApply(showRestorePurchaseDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.showRestorePurchaseDialog();
        }

        viewCommands.afterApply(showRestorePurchaseDialogCommand);
    }

    @Override
    public void switchToPage(int pageNumber, boolean anim) {
        // Only the latest switch stays in the queue. For example, after switchToPage(2, true) then
        // switchToPage(3, false), a new view moves straight to page 3 without animation.
        SwitchToPageCommand switchToPageCommand = new SwitchToPageCommand(pageNumber, anim);
        viewCommands.beforeApply(switchToPageCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : views) {
            v.switchToPage(pageNumber, anim);
        }

        viewCommands.afterApply(switchToPageCommand);
    }

    /**
     * The first super argument is the command tag and the second selects the Moxy strategy that
     * beforeApply and afterApply apply.
     */
    public class FinishCommand extends ViewCommand<OnBoardingView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.finish();
        }
    }

    /**
     * The "loading" tag must match ShowLoadingCommand's exactly. If either tag changed, both
     * commands would survive and replay in order.
     */
    public class HideLoadingCommand extends ViewCommand<OnBoardingView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.hideLoading();
        }
    }

    public class NavigateToWebInfoCommand extends ViewCommand<OnBoardingView> {
        public final WebPage page;

        NavigateToWebInfoCommand(WebPage page) {
            super("navigateToWebInfo", OneExecutionStateStrategy.class);
            this.page = page;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.navigateToWebInfo(page);
        }
    }

    /**
     * Shares "mode" with SetNextPageModeCommand. Under AddToEndSingleTagStrategy, the tag rather
     * than the class makes the two replace each other.
     */
    public class SetLastPageModeCommand extends ViewCommand<OnBoardingView> {
        SetLastPageModeCommand() {
            super("mode", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.setLastPageMode();
        }
    }

    public class SetNextButtonGradientCommand extends ViewCommand<OnBoardingView> {
        public final int[] colors;

        SetNextButtonGradientCommand(int[] colors) {
            super("setNextButtonGradient", AddToEndSingleStrategy.class);
            this.colors = colors;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.setNextButtonGradient(colors);
        }
    }

    public class SetNextButtonTextCommand extends ViewCommand<OnBoardingView> {
        public final boolean showIcon;
        public final CharSequence text;

        SetNextButtonTextCommand(boolean showIcon, CharSequence text) {
            super("setNextButtonText", AddToEndSingleStrategy.class);
            this.showIcon = showIcon;
            this.text = text;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.setNextButtonText(showIcon, text);
        }
    }

    /**
     * Must keep the same "mode" tag and AddToEndSingleTagStrategy as SetLastPageModeCommand for
     * the two modes to stay mutually exclusive in the queue.
     */
    public class SetNextPageModeCommand extends ViewCommand<OnBoardingView> {
        SetNextPageModeCommand() {
            super("mode", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.setNextPageMode();
        }
    }

    public class ShowChurnGiftDialogCommand extends ViewCommand<OnBoardingView> {
        ShowChurnGiftDialogCommand() {
            super("showChurnGiftDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showChurnGiftDialog();
        }
    }

    public class ShowChurnNotificationOnExitCommand extends ViewCommand<OnBoardingView> {
        ShowChurnNotificationOnExitCommand() {
            super("showChurnNotificationOnExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showChurnNotificationOnExit();
        }
    }

    public class ShowContinueWithBasicCommand extends ViewCommand<OnBoardingView> {
        public final boolean show;

        ShowContinueWithBasicCommand(boolean show) {
            super("showContinueWithBasic", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showContinueWithBasic(show);
        }
    }

    public class ShowDismissButtonCommand extends ViewCommand<OnBoardingView> {
        public final boolean show;

        ShowDismissButtonCommand(boolean show) {
            super("showDismissButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showDismissButton(show);
        }
    }

    /**
     * Counterpart of HideLoadingCommand under the same "loading" tag.
     */
    public class ShowLoadingCommand extends ViewCommand<OnBoardingView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showLoading();
        }
    }

    public class ShowOnBoardingPagesCommand extends ViewCommand<OnBoardingView> {
        public final List<? extends OnBoardingPage> pages;

        ShowOnBoardingPagesCommand(List<? extends OnBoardingPage> pages) {
            super("showOnBoardingPages", AddToEndSingleStrategy.class);
            this.pages = pages;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showOnBoardingPages(pages);
        }
    }

    public class ShowPriceAndPeriodsCommand extends ViewCommand<OnBoardingView> {
        public final Pair<Integer, ? extends Period> firstPair;
        public final Pair<Integer, ? extends Period> secondPair;
        public final String price;

        ShowPriceAndPeriodsCommand(Pair<Integer, ? extends Period> firstPair, Pair<Integer, ? extends Period> secondPair, String price) {
            super("showPriceAndPeriods", AddToEndSingleStrategy.class);
            this.firstPair = firstPair;
            this.secondPair = secondPair;
            this.price = price;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showPriceAndPeriods(firstPair, secondPair, price);
        }
    }

    public class ShowRestorePurchaseDialogCommand extends ViewCommand<OnBoardingView> {
        ShowRestorePurchaseDialogCommand() {
            super("showRestorePurchaseDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView v) {
            v.showRestorePurchaseDialog();
        }
    }

    /**
     * AddToEndSingleStrategy matches commands by class, so this tag string plays no part in
     * replacing older switches.
     */
    public class SwitchToPageCommand extends ViewCommand<OnBoardingView> {
        public final int pageNumber;
        public final boolean anim;

        SwitchToPageCommand(int pageNumber, boolean anim) {
            super("switchToPage", AddToEndSingleStrategy.class);
            this.pageNumber = pageNumber;
            this.anim = anim;
        }

        @Override
        public void apply(OnBoardingView v) {
            v.switchToPage(pageNumber, anim);
        }
    }
}
