package com.norravan.vpn.ui.presentation.premium

import dagger.Subcomponent

/**
 * Subcomponent giving both premium presenters from PremiumModule's bindings.
 */
@Subcomponent(modules = [PremiumModule::class])
interface PremiumComponent {

    fun getTestPurchasePresenter() : TestPurchasePresenter

    fun getUpgradePresenter() : UpgradeToPremiumPresenter

}
