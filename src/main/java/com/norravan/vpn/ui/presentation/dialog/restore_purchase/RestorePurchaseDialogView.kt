/*
 * Declares no members of its own; it only joins the BaseDialogView, LoadingView and ErrorView
 * contracts.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import com.norravan.vpn.ui.presentation.ErrorView
import com.norravan.vpn.ui.presentation.LoadingView
import com.norravan.vpn.ui.presentation.dialog.BaseDialogView

interface RestorePurchaseDialogView: BaseDialogView, LoadingView, ErrorView{

}
