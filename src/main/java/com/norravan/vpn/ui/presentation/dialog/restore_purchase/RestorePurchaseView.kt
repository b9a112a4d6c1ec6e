package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import base.vpn.presentation.ui.presentation.ErrorDisplay
import base.vpn.presentation.ui.presentation.LoadingView
import com.norravan.vpn.ui.presentation.dialog.BaseDialogView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Combines the three view contracts and says when a restore finds no purchase.
 */
interface RestorePurchaseView : BaseDialogView, LoadingView, ErrorDisplay {

    @OneExecution
    fun showNoPurchaseFound()
}
