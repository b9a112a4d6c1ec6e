/*
 * Drives a strongSwan IKEv2 tunnel for a Cluster. It saves the cluster as the only stored profile
 * and asks the library's control activity to start or force-disconnect it. connect first checks
 * VpnService consent and hands any consent Intent to the permission listener instead of
 * connecting. Status arrives through a TransferReceiver registered on the context between
 * lifecycle onCreate and onDestroy, which maps statuses to VpnState and forwards errors to the
 * listener.
 */
package base.vpn.data.vpn

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import logging.Logger
import app.notify.NotificationReceiver
import app.notify.NotificationState
import app.notify.NotificationState.ConnectionStatus
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.ui.VpnProfileControlActivity

class StrongswanVpnConnection(
    lifecycle: Lifecycle,
    private val context: Context
) : VpnConnection {

    private val receiver = TransferReceiver()
    private var listener: VpnConnection.Listener? = null
    private var permissionListener: VpnConnection.PermissionListener? = null
    /**
     * Changes only through updateState from received notifications; connect and disconnect never
     * set it.
     */
    private var state: VpnState = VpnState.DISCONNECTED

    /**
     * Opened and closed around each profile rewrite in importProfileAndConnect rather than kept
     * open.
     */
    private val profileDataSource =
        VpnProfileDataSource(context)

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Registered on the context itself, not on a local broadcast manager, and paired
                // with the unregister call in onDestroy.
                context.registerReceiver(
                    receiver,
                    IntentFilter("org.strongswan.android.vpn.TRANSFER")
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(
                    receiver
                )
            }
        })
    }

    private inner class TransferReceiver : NotificationReceiver() {
        override fun onNotification(context: Context, transferEvent: NotificationState) {
            Logger.log("onTransferReceive: $transferEvent")

            // DISCONNECTING already counts as DISCONNECTED. ERROR passes the extra's text to
            // onError without changing the state, and any other status is ignored.
            when (transferEvent.status) {
                ConnectionStatus.CONNECTING ->
                    updateState(VpnState.CONNECTING)

                ConnectionStatus.CONNECTED ->
                    updateState(VpnState.CONNECTED)

                ConnectionStatus.DISCONNECTING ->
                    updateState(VpnState.DISCONNECTED)

                ConnectionStatus.ERROR ->
                    listener?.onError(transferEvent.extra?.toString())

                else -> {}
            }
        }
    }

    // Replaces all stored profiles with one built from the cluster, then starts it.
    private fun importProfileAndConnect(
        cluster: Cluster
    ) {

        // Every field comes from the cluster except the fixed id, name, split-tunnel, flag and
        // type values, so two connects to the same cluster build identical profiles.
        val profile = VpnProfile().apply {
            setId(1L)
            setLocalId(cluster.nasIdentifier)
            setName("defaultProfile")
            setGateway(cluster.vpnProtocol.address)
            setRemoteId(cluster.vpnProtocol.address)
            setUsername(cluster.userId)
            setPassword(cluster.otp)
            setSplitTunneling(2)
            setFlags(
                1
            )
            setVpnType(
                VpnType.IKEV2_EAP
            )
        }

        profileDataSource.open()

        // Deleting every stored profile first leaves the inserted one as the only profile in the
        // store.
        profileDataSource.getAllVpnProfiles().forEach {
            profileDataSource.deleteVpnProfile(it)
        }

        // The returned profile supplies the uuid that the start intent carries below.
        val insertedProfile =
            profileDataSource.insertProfile(profile)

        profileDataSource.close()

        val connectIntent =
            Intent(
                context,
                VpnProfileControlActivity::class.java
            )

        connectIntent.action =
            "org.strongswan.android.action.START_PROFILE"

        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        connectIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )

        // The profile is identified by its uuid string, not by the numeric id set above.
        connectIntent.putExtra(
            "org.strongswan.android.VPN_PROFILE_ID",
            insertedProfile.uuid.toString()
        )

        context.startActivity(connectIntent)
    }

    /**
     * Sends the library's force-disconnect action through the same control activity. The state
     * changes only when a later notification arrives.
     */
    private fun forceDisconnect() {

        val disconnectIntent =
            Intent(
                context,
                VpnProfileControlActivity::class.java
            )

        disconnectIntent.action =
            "org.strongswan.android.action.FORCE_DISCONNECT"

        disconnectIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )

        context.startActivity(
            disconnectIntent
        )
    }

    override fun connect(cluster: Cluster) {

        val prepare =
            VpnService.prepare(context)

        // Without consent, nothing is imported and no activity starts. If no permission listener
        // is set, the request is dropped, and connect must run again after consent.
        if (prepare != null) {
            permissionListener?.onPermissionRequired(prepare)

        } else {
            importProfileAndConnect(cluster)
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
        forceDisconnect()
    }

    fun getPermissionListener(): VpnConnection.PermissionListener? {
        return permissionListener
    }

    fun getListener(): VpnConnection.Listener? {
        return listener
    }

    /**
     * Repeats are ignored, so two CONNECTING notifications in a row notify the listener only once.
     */
    fun updateState(value: VpnState) {
        if (state != value) {
            state = value
            listener?.onStateChanged(value)
        }
    }
}
