/*
 * Routes VPN control to one of two connections, OpenVPN or strongSwan, picked on connect by the
 * cluster's protocol string. The init block gives both connections listeners that forward errors,
 * permission intents and state changes into three PublishSubjects, and that also write each state
 * to the server preference. The active connection is worked out again on every read as the first
 * one that is not DISCONNECTED.
 */
package norviza

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import base.vpn.data.vpn.VpnConnection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import logging.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit
import com.norravan.vpn.data.preference.server.IServerPreference as ServerPreference

class VpnControllerImpl(
        private val openVpnConnection: VpnConnection,
        private val strongswanConnection: VpnConnection,
        private val serverPreference: ServerPreference
) : VpnController {

    private val stateSubject: PublishSubject<VpnState> = PublishSubject.create()
    private val messageSubject: PublishSubject<String> = PublishSubject.create()
    private val intentSubject: PublishSubject<Intent> = PublishSubject.create()

    /**
     * If both connections report a state other than DISCONNECTED, OpenVPN wins. If neither does,
     * the result is null, so disconnect does nothing and currentState reports DISCONNECTED.
     */
    private val activeConnection: VpnConnection?
        get() = if (openVpnConnection.getState() != base.vpn.data.entities.VpnState.DISCONNECTED) {
            openVpnConnection
        } else if (strongswanConnection.getState() != base.vpn.data.entities.VpnState.DISCONNECTED) {
            strongswanConnection
        } else {
            null
        }


    init {

        openVpnConnection.setListener(object : VpnConnection.Listener {
            override fun onError(s: String?) {
                // A null error text becomes the literal "n/a", so subscribers always get a
                // non-null String.
                messageSubject.onNext(s ?: "n/a")
            }

            override fun onStateChanged(state: VpnState) {
                Logger.log("vpn state changed (openvpn): $state")
                // The state is written to the preference before it is emitted to subscribers.
                serverPreference.setVpnState(state)
                stateSubject.onNext(state)
            }
        })

        openVpnConnection.setPermissionListener(object : VpnConnection.PermissionListener {
            override fun onPermissionRequired(intent: Intent) {
                intentSubject.onNext(intent)
            }
        })


        strongswanConnection.setListener(object : VpnConnection.Listener {
            override fun onError(s: String?) {
                messageSubject.onNext(s ?: "n/a")
            }

            override fun onStateChanged(state: VpnState) {
                Logger.log("vpn state changed (strongwswan): $state")
                serverPreference.setVpnState(state)
                stateSubject.onNext(state)
            }
        })

        strongswanConnection.setPermissionListener(object : VpnConnection.PermissionListener {
            override fun onPermissionRequired(intent: Intent) {
                intentSubject.onNext(intent)
            }
        })
    }

    override fun currentState(): VpnState {
        return activeConnection?.getState() ?: base.vpn.data.entities.VpnState.DISCONNECTED
    }

    @Throws(IOException::class)
    override fun connect(cluster: Cluster) {
        Logger.log("connect with cluster: $cluster")
        // Any other protocol string matches no branch, so the call does nothing. The match is
        // exact and case-sensitive.
        when (cluster.vpnProtocol.protocol) {
            "openvpn" -> {
                openVpnConnection.connect(cluster)
            }
            "strongswan" -> {
                strongswanConnection.connect(cluster)
            }
        }
    }

    override fun intents(): Observable<Intent> {
        return intentSubject
    }

    override fun stateChanges(): Observable<VpnState> {
        // Both connections feed this one subject, so equal states in a row from either connection
        // are collapsed into a single emission per subscriber.
        return stateSubject
                .distinctUntilChanged()
                .doOnNext { state ->
                    Logger.log("vpn state changed to $state")
                }
    }

    override fun disconnect() {
        activeConnection?.disconnect()
    }

    override fun messages(): Observable<String> {
        return messageSubject
    }

    override fun connectionTime(): Observable<Long> {

        // The elapsed time since the stored start, computed once when this method is called rather
        // than on each subscription. For example, with now at 100000 ms and a stored start of
        // 40000, the ticks emit 60000, 61000 and 62000.
        val startTime = System.currentTimeMillis() - serverPreference.getVpnConnectedStartTimeInMillis()
        // One tick per second, each adding a second to the start value.
        val offset: (Long) -> Long = {
            startTime + it * 1000
        }

        // The first tick comes after 200 ms with index 0, then one tick every 1000 ms. The
        // preference is not read again after this point.
        return Observable.interval(200, 1000, TimeUnit.MILLISECONDS).map(offset)
    }


}
