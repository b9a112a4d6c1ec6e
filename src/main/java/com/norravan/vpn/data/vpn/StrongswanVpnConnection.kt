/*
 * Drives a VPN session through the strongSwan Android library. connect first asks the platform for
 * VPN consent. It then stores a single IKEv2 EAP profile built from a Cluster in the profile
 * database and launches the strongSwan control activity with that profile's UUID. disconnect sends
 * a force-disconnect action to the same activity. Status arrives as transfer broadcasts, which an
 * inner receiver maps into vpnState; the setter forwards only real changes to vpnStatusCallback,
 * and events that arrive while a callback is null are not delivered.
 */
package com.norravan.vpn.data.vpn

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Cluster

import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.data.VpnType
import org.strongswan.android.data.transfer.TransferEvent
import org.strongswan.android.data.transfer.TransferReceiver
import org.strongswan.android.ui.VpnProfileControlActivity

import timber.log.Timber

class StrongswanVpnConnection(
    lifecycle: Lifecycle,
    private val context: Context
) : IVpnConnection {

    /**
     * Set by the owner; while it is null, vpnState still updates but nobody is notified of changes
     * or errors.
     */
    override var vpnStatusCallback: IVpnConnection.VpnStatusCallback? = null
    /**
     * Receives the consent Intent from VpnService.prepare; if this is null when consent is needed,
     * connect does nothing at all.
     */
    override var vpnRequestPermissionsCallback: IVpnConnection.VpnRequestPermissionsCallback? =
        null

    private val connectionReceiver = ConnectionReceiver()

    private var vpnProfileDataSource = VpnProfileDataSource(context)

    /**
     * Starts at DISCONNECTED, and the setter notifies only on a real change, so two CONNECTED
     * broadcasts in a row produce a single onVpnStateChanged call.
     */
    override var vpnState: VpnState = VpnState.DISCONNECTED
        set(value) {
            if (field != value) {
                field = value
                vpnStatusCallback?.onVpnStateChanged(value)
            }
        }

    init {
        // A newly added observer is brought up to the lifecycle's current state, so if the
        // lifecycle is already CREATED, onCreate runs at once and the receiver is registered
        // immediately.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val filter = IntentFilter(TRANSFER_ACTION)
                context.registerReceiver(connectionReceiver, filter)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                context.unregisterReceiver(connectionReceiver)
            }
        })
    }

    /**
     * Requests the VPN permission if it is not granted yet, otherwise starts the VPN.
     */
    override fun connect(cluster: Cluster) {
        // trigger the VPN permission dialog by calling an VPNService method
        val prepare = VpnService.prepare(context)
        // prepare returns an Intent while this app lacks VPN consent and null once consent is
        // held; in the first case nothing starts here, and the VPN starts only on a later connect
        // call.
        if (prepare != null) {
            vpnRequestPermissionsCallback?.onRequestedPermissions(prepare)
        } else {
            // user already granted permissions to use the VpnService API
            startVpn(cluster)
        }
    }

    override fun disconnect() {
        stopVpn()
    }

    private fun startVpn(cluster: Cluster) {
        // The profile's fields come from the cluster: the protocol address serves as both gateway
        // and remote identity, the NAS identifier as local identity, and the user ID and one-time
        // password as EAP credentials.
        val profile = VpnProfile()
        profile.id = 1L
        profile.localId = cluster.nasIdentifier
        profile.name = "defaultProfile"
        profile.gateway = cluster.vpnProtocol.address
        profile.remoteId = cluster.vpnProtocol.address

        //If using EAP authentication:
        profile.username = cluster.userId
        profile.password = cluster.otp

        profile.splitTunneling = 2
        profile.flags = 1
        profile.vpnType = VpnType.IKEV2_EAP


        // The data source must be open for the delete and insert below and is closed right after.
        // Every stored profile is deleted first, so the database then holds only this one profile.
        vpnProfileDataSource.open()
        //clear trash profiles
        for (profile in vpnProfileDataSource.getAllVpnProfiles()) {
            vpnProfileDataSource.deleteVpnProfile(profile)
        }

        // The control activity is handed the UUID of the profile returned by insertProfile, not
        // the fixed id set above.
        val mutableProfile: VpnProfile = vpnProfileDataSource.insertProfile(profile)
        vpnProfileDataSource.close()


        val intent = Intent(context, VpnProfileControlActivity::class.java)

        intent.action = "org.strongswan.android.action.START_PROFILE"

        // The injected context is the application's base context rather than an Activity, so
        // startActivity needs NEW_TASK here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("org.strongswan.android.VPN_PROFILE_ID", mutableProfile.uuid.toString())
        context.startActivity(intent)
    }

    private fun stopVpn() {
        val intent = Intent(context, VpnProfileControlActivity::class.java)
        // Asks the strongSwan control activity to tear down the current connection; no profile ID
        // is passed.
        intent.action = "org.strongswan.android.action.FORCE_DISCONNECT"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Maps strongSwan transfer broadcasts to the connection state.
     */
    private inner class ConnectionReceiver : TransferReceiver() {
        override fun onTransferReceive(context: Context, transferEvent: TransferEvent) {
            Timber.d("onTransferReceive: $transferEvent")
            // Only these four statuses are handled, and every other status is ignored.
            when (transferEvent.status) {
                TransferEvent.Status.CONNECTING -> {
                    vpnState = VpnState.CONNECTING
                }
                TransferEvent.Status.CONNECTED -> {
                    vpnState = VpnState.CONNECTED
                }
                TransferEvent.Status.DISCONNECTING -> {
                    vpnState = VpnState.DISCONNECTED
                }
                // ERROR leaves vpnState unchanged and only reports the error text, which is null
                // when externalError is null.
                TransferEvent.Status.ERROR -> {
                    vpnStatusCallback?.onVpnError(transferEvent.externalError?.toString())
                }
                else -> {
                }
            }

        }
    }

    private companion object {
        /**
         * The broadcast action carrying strongSwan transfer status updates.
         */
        const val TRANSFER_ACTION = "org.strongswan.android.vpn.TRANSFER"

    }
}
