/*
 * Exposes, through Dagger, the presenters that PremiumModule builds for the premium screens.
 */
package com.norravan.vpn.ui.presentation.premium

import dagger.Subcomponent

@Subcomponent(modules = [PremiumModule::class])
interface PremiumComponent {

    fun testPurchasePresenter() : TestPurchasePresenter

    fun upgradeToPremiumPresenter() : UpgradeToPremiumPresenter

}
