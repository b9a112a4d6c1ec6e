/*
 * Common contract for tunnel back ends. Callers connect with a Cluster, read the current VpnState
 * and disconnect, and receive state changes, errors and consent requests through two nullable
 * listeners.
 */
package base.vpn.data.vpn

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import java.io.IOException

interface VpnConnection {
    @Throws(IOException::class)
    fun connect(cluster: Cluster)

    fun getState(): VpnState

    fun setListener(listener: Listener?)

    fun setPermissionListener(permissionListener: PermissionListener?)

    fun disconnect()

    interface Listener {
        fun onStateChanged(state: VpnState)
        fun onError(error: String?)
    }

    interface PermissionListener {
        fun onPermissionRequired(intent: Intent)
    }
}
