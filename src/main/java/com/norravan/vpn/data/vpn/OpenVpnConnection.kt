/*
 * Runs an OpenVPN tunnel and reports its state to a listener. connect first asks VpnService for
 * user consent and hands any consent intent to the permissions callback. Otherwise it builds a
 * config and starts the library's VPN. Progress comes back as local broadcasts on the
 * "connectionState" action, which a receiver maps to VpnState. The state setter notifies the
 * status callback only when the value changes.
 */
package com.norravan.vpn.data.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.util.Base64

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Cluster
import com.norravan.vpn.data.security.readFileAsString

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNThread

import timber.log.Timber

class OpenVpnConnection(
    lifecycle: Lifecycle,
    private val context: Context
) : IVpnConnection {

    override var vpnStatusCallback: IVpnConnection.VpnStatusCallback? = null

    override var vpnRequestPermissionsCallback: IVpnConnection.VpnRequestPermissionsCallback? = null

    private val connectionReceiver = ConnectionReceiver()

    /**
     * Broadcasts are received only between ON_CREATE and ON_DESTROY of the given lifecycle, and
     * the receiver is unregistered on destroy so it does not outlive its owner.
     */
    init {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(connectionReceiver, IntentFilter("connectionState"))
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(connectionReceiver)
            }
        })
    }

    override var vpnState: VpnState = VpnState.DISCONNECTED
        set(value) {
            // Repeated equal states are dropped. For example, AUTH and then WAIT both map to
            // CONNECTING and produce a single callback.
            if (field != value) {
                field = value
                vpnStatusCallback?.onVpnStateChanged(value)
            }
        }

    override fun connect(cluster: Cluster) {
        // prepare returns null once the user has granted VPN consent. Otherwise the returned
        // intent must be shown, and this call does not start the VPN.
        val intent = VpnService.prepare(context)
        if (intent != null) {
            vpnRequestPermissionsCallback?.onRequestedPermissions(intent)
        } else {
            startVpn(cluster)
        }
    }

    override fun disconnect() {
        stopVpn()
    }



    private fun startVpn(cluster: Cluster) {
        // A base64 config shipped with the cluster wins. Only when it is null is a config built
        // from the bundled template.
        val ovpnEncodedConfig = cluster.vpnProtocol.ovpnConfiguration
        val ovpnConfig = ovpnEncodedConfig?.let {
            Base64.decode(it, Base64.DEFAULT).toString(Charsets.UTF_8)
        } ?: createVpnConfig(cluster)
        // Start failures are reported through onVpnError with the exception message, which may be
        // null.
        try {
            OpenVpnApi.startVpn(
                context,
                ovpnConfig,
                "",
                cluster.userId,
                cluster.otp
            )
        } catch (e: Exception) {
            vpnStatusCallback?.onVpnError(e.message)
        }

    }

    /**
     * Fills the raw template's placeholders with cluster values and the bundled CA and tls-auth
     * texts. Each replace hits every occurrence, so a port of 1194 turns each {server_port} into
     * 1194.
     */
    private fun createVpnConfig(cluster: Cluster): String {
        return context.readFileAsString("vpn_server_config")
            .replace("{protocol}", cluster.vpnProtocol.portProtocol)
            .replace("{server_address}", cluster.vpnProtocol.address)
            .replace("{server_port}", cluster.vpnProtocol.port.toString())
            .replace("{user_name}", cluster.userId)
            .replace("{user_password}", cluster.otp)
            .replace("{ca}", context.readFileAsString("ca_cert"))
            .replace("{tls-auth}", context.readFileAsString("tls_auth"))
    }

    /**
     * Errors from stopping are ignored, and vpnState changes only when a DISCONNECTED broadcast
     * arrives.
     */
    private fun stopVpn() {
        try {
            OpenVPNThread.stop()
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Unknown state strings fall into the empty else branch and leave vpnState unchanged.
     */
    private fun applyVpnState(state: String) {
        when (state) {
            DISCONNECTED -> vpnState = VpnState.DISCONNECTED
            CONNECTED -> vpnState = VpnState.CONNECTED
            RECONNECTING, VPN_GENERATE_CONFIG, GET_CONFIG, ASSIGN_IP, AUTH,
            WAIT, ADD_ROUTES, RESOLVE -> vpnState = VpnState.CONNECTING
            NONETWORK -> vpnState = VpnState.DISCONNECTED
            else -> {
            }
        }
    }

    /**
     * Declared inner so it can update the enclosing connection's state.
     */
    private inner class ConnectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a state extra leave the state untouched.
            intent.getStringExtra("state")?.let { value ->
                Timber.d("vpn state received: $value")
                applyVpnState(value)
            }
            intent.getStringExtra("duration")
            intent.getStringExtra("lastPacketReceive")
            intent.getStringExtra("byteIn")
            intent.getStringExtra("byteOut")
        }
    }

    private companion object {

        @Deprecated("no information")
        const val CONNECTED = "CONNECTED"

        @Deprecated("no information")
        const val DISCONNECTED = "DISCONNECTED"

        @Deprecated("no information")
        const val RECONNECTING = "RECONNECTING"

        @Deprecated("no information")
        const val VPN_GENERATE_CONFIG = "VPN_GENERATE_CONFIG"

        @Deprecated("no information")
        const val GET_CONFIG = "GET_CONFIG"

        @Deprecated("no information")
        const val ASSIGN_IP = "ASSIGN_IP"

        @Deprecated("no information")
        const val AUTH = "AUTH"

        @Deprecated("no information")
        const val WAIT = "WAIT"

        @Deprecated("no information")
        const val ADD_ROUTES = "ADD_ROUTES"

        @Deprecated("no information")
        const val RESOLVE = "RESOLVE"

        @Deprecated("no information")
        const val NONETWORK = "NONETWORK"
    }

}
