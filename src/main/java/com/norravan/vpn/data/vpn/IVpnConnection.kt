/*
 * Defines how a VPN is connected and disconnected, and how callers learn of state changes, errors
 * and required permission intents.
 */
package com.norravan.vpn.data.vpn

import android.content.Intent

import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Cluster

interface IVpnConnection {

    var vpnStatusCallback: VpnStatusCallback?

    var vpnRequestPermissionsCallback: VpnRequestPermissionsCallback?

    val vpnState: VpnState

    fun connect(cluster: Cluster)

    fun disconnect()


    interface VpnStatusCallback {

        fun onVpnStateChanged(vpnState: VpnState)

        fun onVpnError(error: String?)

    }


    /**
     * Receives the system intent that must be shown before a connection can start.
     */
    interface VpnRequestPermissionsCallback {

        fun onRequestedPermissions(intent: Intent)

    }

}
