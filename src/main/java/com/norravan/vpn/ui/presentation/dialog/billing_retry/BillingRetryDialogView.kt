/*
 * Billing retry dialog view: adds a one-time command that opens the Play Store account.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import com.norravan.vpn.ui.presentation.dialog.BaseDialogView

import moxy.viewstate.strategy.alias.OneExecution

interface BillingRetryDialogView : BaseDialogView {

    @OneExecution
    fun openPlayStoreAccount()

}
