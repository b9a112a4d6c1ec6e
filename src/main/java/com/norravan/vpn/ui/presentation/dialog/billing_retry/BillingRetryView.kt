package com.norravan.vpn.ui.presentation.dialog.billing_retry

import base.vpn.presentation.ui.presentation.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface BillingRetryView : BaseView {

    /**
     * Not replayed when the view reattaches, so rotation never reopens the link.
     */
    @OneExecution
    fun openPlayStoreAccount()

}
