/*
 * Dagger module that builds the premium presenters; the constructor flag testMode reaches only
 * UpgradeToPremiumPresenter, where it becomes releaseOnDestroy.
 */
package com.norravan.vpn.ui.presentation.premium

import app.business.SubscriptionInteractor
import app.drawer.DrawerActions
import base.vpn.data.Environment
import base.vpn.domain.interactors.BusinessInteractor
import dagger.Module
import dagger.Provides

@Module
class PremiumModule(

        private val testMode: Boolean = false

) {


    @Provides
    fun provideTestPurchasePresenter(interactor: SubscriptionInteractor): TestPurchasePresenter {
        return TestPurchasePresenter(interactor)
    }

    @Provides
    fun provideUpgradePresenter(
        interactor: SubscriptionInteractor,
        businessInteractor: BusinessInteractor,
        router: DrawerActions,
        lang: String,
        env: Environment
    ): UpgradeToPremiumPresenter {
        // testMode is passed last as releaseOnDestroy, so when true the presenter calls
        // businessInteractor.onAppStart() as it is destroyed.
        return UpgradeToPremiumPresenter(interactor, businessInteractor, router, lang, env, testMode)
    }

}
