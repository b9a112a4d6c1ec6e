/*
 * Drives an OpenVPN tunnel for a Cluster and turns the library's broadcast status strings into
 * VpnState changes. connect first asks VpnService.prepare for consent; if consent is missing, it
 * hands the consent Intent to the permission listener instead of connecting. Otherwise it starts
 * the VPN with either the server-supplied base64 config or one filled in from bundled raw
 * resources. StatusReceiver is registered on the local broadcast manager only between the
 * lifecycle's onCreate and onDestroy. updateState notifies the listener only on a real change, and
 * start or stop failures go to onError instead of being thrown.
 */
package base.vpn.data.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.util.Base64
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNThread
import logging.Logger
import security.readRawResource
import java.io.IOException

class OpenVpnConnection(
    lifecycle: Lifecycle,
    private val context: Context
) : VpnConnection {

    private val receiver = StatusReceiver()
    private var listener: VpnConnection.Listener? = null
    private var permissionListener: VpnConnection.PermissionListener? = null
    /**
     * Starts as DISCONNECTED and changes only through updateState. It therefore reflects the last
     * mapped broadcast, not a call to connect or disconnect.
     */
    private var state: VpnState = VpnState.DISCONNECTED

    init {
        // addObserver replays onCreate if the owner is already created, so the receiver is still
        // registered when this object is built late.
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                LocalBroadcastManager
                    .getInstance(context)
                    .registerReceiver(
                        receiver,
                        IntentFilter("connectionState")
                    )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LocalBroadcastManager
                    .getInstance(context)
                    .unregisterReceiver(receiver)
            }
        })
    }

    private inner class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Only the state extra is acted on; an intent without it leaves the state untouched.
            intent.getStringExtra("state")?.let {
                Logger.log("vpn state received: $it")
                dispatchState(it)
            }

            intent.getStringExtra("duration")
            intent.getStringExtra("lastPacketReceive")
            intent.getStringExtra("byteIn")
            intent.getStringExtra("byteOut")
        }
    }

    private fun dispatchState(state: String) {
        // A string that matches no branch leaves the state unchanged, so any library status not
        // listed here is silently ignored.
        when (state) {
            "CONNECTED" ->
                updateState(VpnState.CONNECTED)

            "DISCONNECTED", "NONETWORK" ->
                updateState(VpnState.DISCONNECTED)

            "RECONNECTING",
            "VPN_GENERATE_CONFIG",
            "GET_CONFIG",
            "ASSIGN_IP",
            "AUTH",
            "WAIT",
            "ADD_ROUTES",
            "RESOLVE" ->
                updateState(VpnState.CONNECTING)
        }
    }

    /**
     * A null list becomes an empty one, so startVpn always receives an array, possibly of size
     * zero.
     */
    private fun copyList(list: List<String>?): List<String> {
        val copy = mutableListOf<String>()
        list?.forEach { copy.add(it) }
        return copy
    }

    // Fills the bundled config template with the cluster's connection details.
    @Throws(IOException::class)
    private fun buildConfig(
        cluster: Cluster
    ): String {

        // A failure to read a resource propagates as IOException to connect's caller. It happens
        // before the try block, so it never reaches onError.
        val template = context.readRawResource("vpn_server_config")

        return template
            .replace(
                "{protocol}",
                cluster.vpnProtocol.portProtocol
            )
            .replace(
                "{server_address}",
                cluster.vpnProtocol.address
            )
            .replace(
                "{server_port}",
                cluster.vpnProtocol.port.toString()
            )
            .replace(
                "{user_name}",
                cluster.userId
            )
            .replace(
                "{user_password}",
                cluster.otp
            )
            .replace(
                "{ca}",
                context.readRawResource("ca_cert")
            )
            .replace(
                "{tls-auth}",
                context.readRawResource("tls_auth")
            )
    }

    @Throws(IOException::class)
    private fun connectWithConfig(cluster: Cluster) {

        // A server-supplied base64 ovpnConfiguration takes precedence. The bundled template is
        // read only when that field is null.
        val ovpnConfig =
            cluster.vpnProtocol.ovpnConfiguration?.let {

                String(
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                )
            } ?: buildConfig(cluster)

        // Exceptions from startVpn are reported to onError with their message and not rethrown, so
        // connect returns normally after a failed start.
        try {
            OpenVpnApi.startVpn(
                context,
                ovpnConfig,
                "",
                cluster.userId,
                cluster.otp,
                copyList(cluster.exceptionList).toTypedArray()
            )
        } catch (e: Exception) {
            listener?.onError(e.message)
        }
    }

    private fun stopOpenVpn() {
        try {
            // The state is not changed here; it only moves once a status broadcast arrives.
            OpenVPNThread.stop()
        } catch (e: Exception) {
            listener?.onError(e.message)
        }
    }

    @Throws(IOException::class)
    override fun connect(cluster: Cluster) {

        // prepare returns an Intent while the user has not yet granted VPN consent, and null once
        // consent is given.
        val prepare =
            VpnService.prepare(context)

        if (prepare != null) {
            // No connection is attempted on this path. If no permission listener is set, the
            // request is dropped, and connect must be called again after consent.
            permissionListener?.onPermissionRequired(prepare)

        } else {
            connectWithConfig(cluster)
        }
    }

    override fun getState(): VpnState {
        return state
    }

    override fun setListener(listener: VpnConnection.Listener?) {
        this.listener = listener
    }

    override fun setPermissionListener(permissionListener: VpnConnection.PermissionListener?) {
        this.permissionListener = permissionListener
    }

    override fun disconnect() {
        stopOpenVpn()
    }

    fun getPermissionListener(): VpnConnection.PermissionListener? {
        return permissionListener
    }

    fun getListener(): VpnConnection.Listener? {
        return listener
    }

    /**
     * Repeated values are ignored. For example, AUTH followed by WAIT both map to CONNECTING, so
     * the listener hears it only once.
     */
    fun updateState(value: VpnState) {
        if (state != value) {
            state = value
            listener?.onStateChanged(value)
        }
    }
}
