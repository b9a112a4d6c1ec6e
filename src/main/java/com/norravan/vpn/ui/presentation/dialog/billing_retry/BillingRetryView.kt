/*
 * Declares the billing-retry dialog's view commands; the store-opening one runs once and is not
 * replayed to a recreated view.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import com.norravan.vpn.ui.presentation.dialog.BaseDialogView
import moxy.viewstate.strategy.alias.OneExecution

interface BillingRetryView : BaseDialogView {

    @OneExecution
    fun openPlayStoreAccount()

}
