/*
 * Common view contract for dialogs, adding a one-time dismiss command.
 */
package com.norravan.vpn.ui.presentation.dialog

import com.norravan.vpn.ui.presentation.BaseView

import moxy.viewstate.strategy.alias.OneExecution

interface BaseDialogView : BaseView {

    @OneExecution
    fun dismiss()

}
