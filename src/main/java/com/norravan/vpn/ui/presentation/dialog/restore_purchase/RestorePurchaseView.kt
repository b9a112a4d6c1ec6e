package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import base.vpn.presentation.ui.presentation.BaseView
import base.vpn.presentation.ui.presentation.ErrorDisplay
import base.vpn.presentation.ui.presentation.ErrorView

/**
 * Declares no methods of its own; it only combines the three view contracts.
 */
interface RestorePurchaseView : BaseView, ErrorView, ErrorDisplay
