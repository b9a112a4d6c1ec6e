/*
 * Contract for the chosen server id, the current VPN state with its connect time, and a configured
 * flag.
 */
package com.norravan.vpn.data.preference.server

import base.vpn.data.entities.VpnState

interface IServerPreference {
    fun getSelectedServerId(): String?
    fun setSelectedServerId(id: String)
    fun setVpnState(vpnState: VpnState)
    fun getVpnConnectedStartTimeInMillis(): Long
    fun isVpnConfigured(): Boolean
    fun setVpnConfigured()
}
