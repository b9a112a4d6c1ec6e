/*
 * Constructs the five dialog presenters from domain interactors, with one factory method per
 * presenter and a new instance on every call. The router parameter is DrawerActions imported under
 * the alias Router, so the connected dialog presenter receives drawer actions as its router.
 */
package app.presenter

import app.business.SubscriptionInteractor
import app.drawer.DrawerActions as Router
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter

class DialogPresenterModule {

    fun acceptPrivacyPresenter(interactor: BusinessInteractor) = AcceptPrivacyPresenter(interactor)

    fun billingRetryPresenter(interactor: AnalyticsInteractor) = BillingRetryDialogPresenter(interactor)

    fun churnGiftPresenter(interactor: AnalyticsInteractor, subscriptionInteractor: SubscriptionInteractor) = ChurnGiftDialogPresenter(interactor, subscriptionInteractor)

    /**
     * This is the only presenter of the five that is given a router as well as interactors.
     */
    fun connectedPresenter(interactor: AnalyticsInteractor, businessInteractor: BusinessInteractor, router: Router) = ConnectedDialogPresenter(interactor, businessInteractor, router)

    fun restorePurchasePresenter(interactor: SubscriptionInteractor) = RestorePurchaseDialogPresenter(interactor)

}
