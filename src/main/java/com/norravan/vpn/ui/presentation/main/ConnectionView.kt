/*
 * Defines the connection screen commands a Moxy presenter sends; each annotation sets how the view
 * state keeps and replays them.
 */
package com.norravan.vpn.ui.presentation.main

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Server
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface ConnectionView : MvpView {

    @AddToEndSingle
    fun showSelectedServer(server: Server)

    /**
     * Delivered once and never replayed after the view reattaches.
     */
    @OneExecution
    fun requestVpnPermissions(intent: Intent?)

    /**
     * Not stored, so a detached view misses it.
     */
    @Skip
    fun showConnectionState(state: VpnState, animate: Boolean)

    @AddToEndSingle
    fun updateConnectionTime(time: Long)

    @AddToEndSingle
    fun showOrHideTrial(isTrial: Boolean)
}
