/*
 * Dagger module that builds the two premium-screen presenters from the injected interactors, the
 * router, the language code and the environment. The constructor flag is the only value not taken
 * from the graph. It reaches only UpgradeToPremiumPresenter and defaults to false when the module
 * is created without it.
 */
package com.norravan.vpn.ui.presentation.premium

import com.norravan.vpn.data.Env
import com.norravan.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.interactors.SubscriptionInteractor
import com.norravan.vpn.ui.navigation.Router
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class UpgrateToPremiumModule(private val continueWithLaunchSequenceAfter: Boolean = false) {

    /**
     * These providers carry no scope annotation, so Dagger builds a new presenter for each
     * request.
     */
    @Provides
    fun provideUpgradeToPremiumPresenter(
        interactor: SubscriptionInteractor,
        businessInteractor: BusinessInteractor,
        router: Router,
        @Named("language_code") lang: String,
        env: Env
    ): UpgradeToPremiumPresenter {
        return UpgradeToPremiumPresenter(
            interactor,
            businessInteractor,
            router,
            lang,
            env,
            continueWithLaunchSequenceAfter
        )
    }

    @Provides
    fun provideTestPurchasePresenter(interactor: SubscriptionInteractor): TestPurchasePresenter {
        return TestPurchasePresenter(interactor)
    }

}
