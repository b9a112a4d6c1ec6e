package com.norravan.vpn.ui.presentation.premium

import app.business.SubscriptionInteractor
import app.drawer.DrawerActions
import base.vpn.data.Environment
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import moxy.InjectViewState
import app.navigation.ScreenFactory

/**
 * Built by PremiumModule, which passes its testMode as releaseOnDestroy.
 */
@InjectViewState
class UpgradeToPremiumPresenter(
    interactor: SubscriptionInteractor,
    private val businessInteractor: BusinessInteractor,
    private val router: DrawerActions,
    lang: String,
    private val environment: Environment,
    private val releaseOnDestroy: Boolean
) : BasePresenter<UpgradeToPremiumView>() {
    fun onPurchasesRestored() {}
    fun openTerms() {
        router.navigateTo(ScreenFactory.webInfoScreen(PrivacyPolicy()))
    }

    fun askRestorePurchase() {
        viewState.showRestorePurchaseDialog()
    }

    fun openFaq() {
        router.navigateTo(ScreenFactory.webInfoScreen(TermsOfUse()))
    }

    fun closeScreen() {
        router.navigateTo(ScreenFactory.mainScreen(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only presenters built with releaseOnDestroy call onAppStart on the business interactor
        // when destroyed.
        if (releaseOnDestroy) {
            businessInteractor.onAppStart()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Every environment except PROD gets the test purchase menu, and it is shown before
        // products load.
        if (environment != Environment.PROD) {
            viewState.showTestPurchaseMenu()
        }
        loadProducts()
        loadSubscription()
        trackScreen()
    }

    private fun trackScreen() {

    }

    private fun loadSubscription() {

    }

    private fun loadProducts() {

    }
}
