/*
 * Builds the premium-screen presenters. The module's testMode flag goes only to the upgrade
 * presenter, and the test-purchase presenter receives just the subscription interactor.
 */
package com.norravan.vpn.ui.presentation.premium

import base.vpn.data.Environment
import base.vpn.domain.interactors.BusinessInteractor
import app.business.SubscriptionInteractor
import app.drawer.DrawerActions as Router

class PremiumPresenterModule @JvmOverloads constructor(
    private val testMode: Boolean = false,
) {

    fun createUpgradePresenter(
        interactor: SubscriptionInteractor,
        businessInteractor: BusinessInteractor,
        router: Router,
        lang: String,
        env: Environment,
    ) = UpgradeToPremiumPresenter(interactor, businessInteractor, router, lang, env, testMode)

    fun createTestPurchasePresenter(interactor: SubscriptionInteractor) =
        TestPurchasePresenter(interactor)
}
