/*
 * Server list view contract with loading indication. Both commands use AddToEndSingle, so the view
 * state keeps only the latest call of each command and replays it to a reattached view.
 */
package com.norravan.vpn.ui.presentation.servers

import base.vpn.data.entities.server.ServerListItem
import base.vpn.presentation.ui.presentation.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ServersView : MvpView, LoadingView {

    @AddToEndSingle
    fun showServers(servers: List<ServerListItem>)

    @AddToEndSingle
    fun showSelectedServerId(id: String)
}
