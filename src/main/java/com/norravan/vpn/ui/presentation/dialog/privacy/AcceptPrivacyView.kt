/*
 * The finish command runs once and is not replayed to a reattached view.
 */
package com.norravan.vpn.ui.presentation.dialog.privacy

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface AcceptPrivacyView : MvpView {
    @OneExecution
    fun finish()
}
