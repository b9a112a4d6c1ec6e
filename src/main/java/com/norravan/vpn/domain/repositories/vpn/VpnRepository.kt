/*
 * Sends each connect request to either the OpenVPN or the strongSwan connection based on the
 * cluster's protocol name. Callbacks from both connections feed the same three subjects, so
 * subscribers see one stream no matter which protocol is in use. Each state change is saved to
 * server preferences before it is emitted. Disconnect and the state query act on whichever
 * connection is currently not DISCONNECTED.
 */
package com.norravan.vpn.domain.repositories.vpn

import android.content.Intent
import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Cluster
import com.norravan.vpn.data.preference.server.IServerPreference
import com.norravan.vpn.data.vpn.IVpnConnection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class VpnRepository(
    private val openVpnConnection: IVpnConnection,
    private val strongswanConnection: IVpnConnection,
    private val serverPreference: IServerPreference
) : IVpnRepository {

    /**
     * PublishSubjects do not replay, so subscribers receive only events emitted after they
     * subscribe; getVpnState gives the current value.
     */
    private val subscriptionChangeVpnState = PublishSubject.create<VpnState>()
    private val subscriptionVpnConnectionError = PublishSubject.create<String>()
    private val subscriptionRequestVpnPermissions = PublishSubject.create<Intent>()

    init {
        openVpnConnection.setVpnStatusCallback(object : IVpnConnection.VpnStatusCallback {
            override fun onVpnStateChanged(vpnState: VpnState) {
                Timber.d("vpn state changed (openvpn): $vpnState")
                // State is saved to preferences before it is emitted, so subscribers reading
                // preferences already see the new value.
                serverPreference.setVpnState(vpnState)
                subscriptionChangeVpnState.onNext(vpnState)
            }

            override fun onVpnError(error: String?) {
                // A null error is replaced with the placeholder "n/a" because RxJava subjects
                // reject null items.
                subscriptionVpnConnectionError.onNext(error ?: "n/a")
            }
        })
        openVpnConnection.setVpnRequestPermissionsCallback(object : IVpnConnection.VpnRequestPermissionsCallback {
            override fun onRequestedPermissions(intent: Intent) {
                subscriptionRequestVpnPermissions.onNext(intent)
            }
        })
        strongswanConnection.setVpnStatusCallback(object : IVpnConnection.VpnStatusCallback {
            override fun onVpnStateChanged(vpnState: VpnState) {
                Timber.d("vpn state changed (strongwswan): $vpnState")
                serverPreference.setVpnState(vpnState)
                subscriptionChangeVpnState.onNext(vpnState)
            }

            override fun onVpnError(error: String?) {
                subscriptionVpnConnectionError.onNext(error ?: "n/a")
            }
        })
        strongswanConnection.setVpnRequestPermissionsCallback(object : IVpnConnection.VpnRequestPermissionsCallback {
            override fun onRequestedPermissions(intent: Intent) {
                subscriptionRequestVpnPermissions.onNext(intent)
            }
        })
    }

    override fun getVpnState(): VpnState {
        // Falls back to DISCONNECTED when neither connection is active.
        return getActiveVpnConnection()?.getVpnState() ?: VpnState.DISCONNECTED
    }

    override fun subscribeChangeVpnState(): Observable<VpnState> {
        // distinctUntilChanged drops repeated states for each subscriber, such as the same state
        // reported twice in a row.
        return subscriptionChangeVpnState.distinctUntilChanged()
                .doOnNext { state -> Timber.d("vpn state changed to $state") }
    }

    override fun subscribeVpnConnectionError(): Observable<String> {
        return subscriptionVpnConnectionError
    }

    override fun subscribeOnRequestVpnPermissions(): Observable<Intent> {
        return subscriptionRequestVpnPermissions
    }

    override fun subscribeVpnConnectionTimer(): Observable<Long> {
        // Computed once when subscribing as elapsed milliseconds since the stored start time;
        // example: a start stored 5000 ms ago gives 5000 after 200 ms, then 6000, 7000 and so on
        // every second.
        val vpnConnectedStartedTime =
                System.currentTimeMillis() - serverPreference.getVpnConnectedStartTimeInMillis()
        return Observable.interval(200L, 1000L, TimeUnit.MILLISECONDS)
                .map { vpnConnectedStartedTime + it * 1000 }
    }

    override fun connect(cluster: Cluster) {
        Timber.d("connect with cluster: $cluster")

        // Any protocol name other than these two is ignored, with no connection attempt and no
        // event.
        when (cluster.vpnProtocol.protocol) {
            "openvpn" -> {
                openVpnConnection.connect(cluster)
            }
            "strongswan" -> {
                strongswanConnection.connect(cluster)
            }
        }
    }

    override fun disconnect() {
        // Does nothing when no connection is active.
        getActiveVpnConnection()?.disconnect()
    }

    private fun getActiveVpnConnection(): IVpnConnection? {
        return when {
            // OpenVPN is checked first, so it wins if both connections report a state other than
            // DISCONNECTED.
            openVpnConnection.getVpnState() != VpnState.DISCONNECTED -> openVpnConnection
            strongswanConnection.getVpnState() != VpnState.DISCONNECTED -> strongswanConnection
            else -> null
        }
    }
}
