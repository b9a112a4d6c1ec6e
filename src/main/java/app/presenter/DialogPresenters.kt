/*
 * Declares accessors that hand out the dialog presenters built by DialogPresenterModule.
 * restorePurchasePresenter and restorePurchaseDialogPresenter return the same type, so an
 * implementation must supply both, and it decides whether they share one instance.
 */
package app.presenter

import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter

interface DialogPresenters {
    fun getAcceptPrivacyPresenter(): AcceptPrivacyPresenter
    fun billingRetryDialogPresenter(): BillingRetryDialogPresenter
    fun restorePurchasePresenter(): RestorePurchaseDialogPresenter
    fun restorePurchaseDialogPresenter(): RestorePurchaseDialogPresenter
    fun churnGiftDialogPresenter(): ChurnGiftDialogPresenter
    fun getConnectedDialogPresenter(): ConnectedDialogPresenter
}
