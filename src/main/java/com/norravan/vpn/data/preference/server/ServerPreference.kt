/*
 * Persists the selected server, a configured flag and the VPN state. setVpnState() writes only on
 * a real change, stamping the current time on CONNECTED and resetting it to 0 on DISCONNECTED.
 */
package com.norravan.vpn.data.preference.server

import android.content.Context
import base.vpn.data.entities.VpnState
import com.norravan.vpn.data.preference.BasePreference

class ServerPreference(context: Context) : BasePreference(context), IServerPreference {
    companion object {
        private const val KEY_SELECTED_SERVER_ID = "selected_server_id"
        private const val KEY_VPN_STATE = "vpn_state"
        private const val KEY_VPN_CONNECTED_START_TIME_IN_MILLIS = "vpn_connected_start_time_in_millis"
        private const val KEY_VPN_CONFIGURED = "vpn_configured"
    }

    override fun getSelectedServerId(): String? {
        return getString(KEY_SELECTED_SERVER_ID, null)
    }

    override fun setSelectedServerId(id: String) {
        setString(KEY_SELECTED_SERVER_ID, id)
    }

    override fun setVpnState(vpnState: VpnState) {
        // The state is kept as the enum ordinal with DISCONNECTED as the default, so reordering
        // VpnState's constants would change how stored numbers decode.
        val currentVpnState = getInt(KEY_VPN_STATE, VpnState.DISCONNECTED.ordinal)
        // Repeating the current state writes nothing, so a second CONNECTED keeps the original
        // start time; for example, CONNECTED at t=1000 and again at t=5000 still reads 1000.
        if (vpnState != VpnState.values()[currentVpnState]) {
            setInt(KEY_VPN_STATE, vpnState.ordinal)
            when (vpnState) {
                VpnState.CONNECTED ->
                    setLong(
                        KEY_VPN_CONNECTED_START_TIME_IN_MILLIS,
                        System.currentTimeMillis()
                    )

                VpnState.DISCONNECTED ->
                    setLong(
                        KEY_VPN_CONNECTED_START_TIME_IN_MILLIS,
                        0L
                    )

                else -> Unit
            }
        }
    }

    override fun getVpnConnectedStartTimeInMillis(): Long {
        return getLong(KEY_VPN_CONNECTED_START_TIME_IN_MILLIS, 0L)
    }

    override fun isVpnConfigured(): Boolean {
        return getBoolean(KEY_VPN_CONFIGURED, false)
    }

    override fun setVpnConfigured() {
        setBoolean(KEY_VPN_CONFIGURED, true)
    }
}
