package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import base.vpn.presentation.ui.presentation.ErrorDisplay
import base.vpn.presentation.ui.presentation.LoadingView
import com.norravan.vpn.ui.presentation.dialog.BaseDialogView

/**
 * Declares no methods of its own; it only combines the three view contracts.
 */
interface RestorePurchaseView : BaseDialogView, LoadingView, ErrorDisplay
