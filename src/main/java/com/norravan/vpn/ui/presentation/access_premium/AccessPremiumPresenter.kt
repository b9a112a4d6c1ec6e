/*
 * Presenter for the premium access screen that records analytics for the screen's lifetime and for
 * each button, then navigates. Earn leads to RewardPickFragment, and unlimited leads to the
 * upgrade screen from ScreenFactory.
 */
package com.norravan.vpn.ui.presentation.access_premium

import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import app.drawer.DrawerActions
import moxy.MvpView
import app.navigation.ScreenFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AccessPremiumPresenter(
    private val analyticsInteractor: AnalyticsInteractor,
    private val router: DrawerActions,
) : BasePresenter<MvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analyticsInteractor.trackAccessPremiumScreenShown()
    }

    override fun onDestroy() {
        // Pairs with the shown event in onFirstViewAttach; Moxy calls onDestroy once when the
        // presenter is discarded, not on each view detach.
        analyticsInteractor.trackAccessPremiumScreenDismissed()
        super.onDestroy()
    }

    fun onEarnClick() {
        analyticsInteractor.trackAccessNowButtonTapped()
        router.navigateTo(FragmentScreen { RewardPickFragment.create() })
    }

    fun onUnlimitedClick() {
        analyticsInteractor.trackAccessUnlimitedButtonTapped()
        router.navigateTo(ScreenFactory.upgradeToPremiumScreen())
    }
}
