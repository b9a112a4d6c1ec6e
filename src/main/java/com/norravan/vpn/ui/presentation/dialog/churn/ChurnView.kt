/*
 * Combines the base dialog commands with loading and error display for the churn-gift dialog.
 */
package com.norravan.vpn.ui.presentation.dialog.churn

import base.vpn.presentation.ui.presentation.ErrorDisplay
import base.vpn.presentation.ui.presentation.LoadingView
import com.norravan.vpn.ui.presentation.dialog.BaseDialogView

interface ChurnView : BaseDialogView,
    LoadingView,
    ErrorDisplay
