/*
 * Builds each dialog presenter from the interactors that Dagger supplies, and gives one presenter
 * the Router as well. The module binds none of those dependencies itself, so they must come from a
 * parent component.
 */
package com.norravan.vpn.ui.presentation.dialog

import com.norravan.vpn.domain.interactors.AnalyticsInteractor
import com.norravan.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.interactors.SubscriptionInteractor
import com.norravan.vpn.ui.navigation.Router
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter

import dagger.Module
import dagger.Provides

@Module
class DialogModule {

    @Provides
    fun provideAcceptPrivacyPresenter(interactor: BusinessInteractor) : AcceptPrivacyPresenter {
        return AcceptPrivacyPresenter(interactor)
    }

    @Provides
    fun provideChurnGiftDialogPresenter(interactor: AnalyticsInteractor, subscriptionInteractor: SubscriptionInteractor) : ChurnGiftDialogPresenter {
        return ChurnGiftDialogPresenter(interactor, subscriptionInteractor)
    }

    @Provides
    fun provideConnectedDialogPresenter(interactor: AnalyticsInteractor, businessInteractor: BusinessInteractor, router: Router) : ConnectedDialogPresenter {
        return ConnectedDialogPresenter(interactor, businessInteractor, router)
    }

    @Provides
    fun provideRestorePurchaseDialogPresenter(interactor: SubscriptionInteractor) : RestorePurchaseDialogPresenter {
        return RestorePurchaseDialogPresenter(interactor)
    }

    /**
     * Each provider is a plain constructor call with no scope, so Dagger calls it again for every
     * injection.
     */
    @Provides
    fun provideBillingRetryDialogPresenter(interactor: AnalyticsInteractor) : BillingRetryDialogPresenter {
        return BillingRetryDialogPresenter(interactor)
    }

}
