package app.presenter

import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter

/**
 * Holds one accessor per dialog presenter. DialogPresenterModule has a matching factory method for
 * each.
 */
interface DialogPresenters {
    fun acceptPrivacyPresenter(): AcceptPrivacyPresenter
    fun billingRetryPresenter(): BillingRetryDialogPresenter
    fun restorePurchasePresenter(): RestorePurchaseDialogPresenter
    fun churnGiftPresenter(): ChurnGiftDialogPresenter
    fun connectedPresenter(): ConnectedDialogPresenter
}
