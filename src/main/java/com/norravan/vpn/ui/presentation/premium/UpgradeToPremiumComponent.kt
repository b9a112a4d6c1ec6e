/*
 * Dagger subcomponent under its own scope that exposes both premium-screen presenters built by the
 * module.
 */
package com.norravan.vpn.ui.presentation.premium

import dagger.Subcomponent

@UpgradeToPremiumScope
@Subcomponent(modules = [UpgrateToPremiumModule::class])
interface UpgradeToPremiumComponent {
    val upgradeToPremiumPresenter: UpgradeToPremiumPresenter
    val testPurchasePresenter: TestPurchasePresenter

}
