/*
 * Moxy view contract through which a presenter drives the connected dialog, opening links and
 * showing per-app states.
 */
package com.norravan.vpn.ui.presentation.dialog.connected

import android.net.Uri
import base.vpn.presentation.ui.presentation.InterstitialDismissView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

interface ConnectedDialogView : InterstitialDismissView {

    @OneExecution
    fun openInBrowser(uri: Uri)

    @OneExecution
    fun showCensoredWarningDialog(appId: Int)

    /**
     * AddToEnd keeps this command in the view state, so it replays when a view reattaches, unlike
     * the OneExecution calls above.
     */
    @AddToEnd
    fun showUncensored(appId: Int)
}
