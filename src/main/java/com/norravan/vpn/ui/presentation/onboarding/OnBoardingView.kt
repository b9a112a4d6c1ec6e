/*
 * Declares the commands an onboarding presenter sends to its screen. The Moxy strategy on each
 * command sets how it is kept for a view that attaches again. One-shot actions such as finishing,
 * navigating and dialogs run once and are not replayed. State setters keep only their latest call.
 * The two mode setters share one tag, so only the most recent mode survives.
 */
package com.norravan.vpn.ui.presentation.onboarding

import base.vpn.data.entities.OnBoardingPage
import base.vpn.data.entities.firebase.Period
import base.vpn.presentation.ui.presentation.LoadingView
import com.norravan.vpn.ui.presentation.web.WebPage
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OnBoardingView : MvpView, LoadingView {

    /**
     * OneExecution runs the command once, so a recreated view is not finished again.
     */
    @OneExecution
    fun finish()

    @AddToEndSingle
    fun showOnBoardingPages(pages: List<OnBoardingPage>)

    @AddToEndSingle
    fun setNextButtonText(visible: Boolean, text: CharSequence?)

    @AddToEndSingle
    fun setNextButtonGradient(colors: IntArray?)

    /**
     * setNextPageMode and setLastPageMode share the "mode" tag, so a new call to either one
     * replaces the other in the stored state.
     */
    @StateStrategyType(tag = "mode", value = AddToEndSingleTagStrategy::class)
    fun setNextPageMode()

    @StateStrategyType(tag = "mode", value = AddToEndSingleTagStrategy::class)
    fun setLastPageMode()

    /**
     * Only the latest page number and scroll flag are kept, so a reattached view jumps straight to
     * the current page.
     */
    @AddToEndSingle
    fun switchToPage(pageNumber: Int, smoothScroll: Boolean)

    @AddToEndSingle
    fun showContinueWithBasic(enabled: Boolean)

    @OneExecution
    fun navigateToWebInfo(webInfoPage: WebPage)

    @AddToEndSingle
    fun showDismissButton(visible: Boolean)

    @OneExecution
    fun showChurnGiftDialog()

    @OneExecution
    fun showChurnNotificationOnExit()

    @OneExecution
    fun showRestorePurchaseDialog()

    @AddToEndSingle
    fun showPriceAndPeriods(
        trialPeriod: Pair<Int, Period>,
        subscriptionPeriod: Pair<Int, Period>,
        price: String
    )
}
