package com.norravan.vpn.ui.presentation.dialog.churn

import base.vpn.presentation.ui.presentation.BaseView
import base.vpn.presentation.ui.presentation.ErrorDisplay
import base.vpn.presentation.ui.presentation.ErrorView

/**
 * Declares nothing itself; every method comes from the inherited interfaces.
 */
interface ChurnView : BaseView,
    ErrorView,
    ErrorDisplay
