/*
 * Commands the web info presenter sends to its screen. The Moxy strategies decide whether each
 * command is replayed when the view is attached again.
 */
package com.norravan.vpn.ui.presentation.web

import androidx.annotation.StringRes
import base.vpn.presentation.ui.presentation.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface WebInfoView : MvpView, LoadingView {
    /**
     * Only the latest call is kept and replayed to each attached view.
     */
    @AddToEndSingle
    fun loadWebPage(@StringRes pageResId: Int)

    /**
     * Runs once and is not replayed, so a re-created screen does not close itself again.
     */
    @OneExecution
    fun finish()
}
