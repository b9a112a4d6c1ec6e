package norviza

import android.content.Intent
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Cluster
import base.vpn.data.vpn.VpnConnection
import eventstream.EventStream
import io.reactivex.n_2
import logging.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit
import serverpref.ServerPreference

class VpnControllerImpl(
        private val openVpnConnection: VpnConnection,
        private val strongswanConnection: VpnConnection,
        private val serverPreference: ServerPreference
) : VpnController {

    private val stateSubject: EventStream<VpnState> = EventStream.create()
    private val messageSubject: EventStream<String> = EventStream.create()
    private val intentSubject: EventStream<Intent> = EventStream.create()

    /**
     * The OpenVPN connection is checked first, so it wins if both connections report a state other
     * than DISCONNECTED. This is null when both are disconnected.
     */
    private val activeConnection: VpnConnection?
        get() = if (openVpnConnection.currentState() != base.vpn.data.entities.VpnState.DISCONNECTED) {
            openVpnConnection
        } else if (strongswanConnection.currentState() != base.vpn.data.entities.VpnState.DISCONNECTED) {
            strongswanConnection
        } else {
            null
        }


    init {

        openVpnConnection.setStateListener(object : VpnConnection.VpnConnectionListener {
            override fun onMessage(s: String?) {
                // A null message becomes "n/a", so subscribers never receive null.
                messageSubject.onNext(s ?: "n/a")
            }

            override fun onStateChanged(state: VpnState) {
                Logger.log("vpn state changed (openvpn): $state")
                // The state is saved before it is emitted to subscribers.
                serverPreference.saveVpnState(state)
                stateSubject.onNext(state)
            }
        })

        openVpnConnection.setIntentListener(object : VpnConnection.VpnIntentListener {
            override fun onIntent(intent: Intent) {
                intentSubject.onNext(intent)
            }
        })


        strongswanConnection.setStateListener(object : VpnConnection.VpnConnectionListener {
            override fun onMessage(s: String?) {
                messageSubject.onNext(s ?: "n/a")
            }

            override fun onStateChanged(state: VpnState) {
                Logger.log("vpn state changed (strongwswan): $state")
                serverPreference.saveVpnState(state)
                stateSubject.onNext(state)
            }
        })

        strongswanConnection.setIntentListener(object : VpnConnection.VpnIntentListener {
            override fun onIntent(intent: Intent) {
                intentSubject.onNext(intent)
            }
        })
    }

    override fun currentState(): VpnState {
        // With no active connection, this reports DISCONNECTED.
        return activeConnection?.currentState() ?: base.vpn.data.entities.VpnState.DISCONNECTED
    }

    @Throws(IOException::class)
    override fun connect(cluster: Cluster) {
        Logger.log("connect with cluster: $cluster")
        // A protocol name other than "openvpn" or "strongswan" is ignored. Nothing connects and
        // nothing is thrown.
        when (cluster.vpnProtocol.protocol) {
            "openvpn" -> {
                openVpnConnection.connect(cluster)
            }
            "strongswan" -> {
                strongswanConnection.connect(cluster)
            }
        }
    }

    override fun intents(): n_2<Intent> {
        return intentSubject
    }

    override fun stateChanges(): n_2<VpnState> {
        // Both connections feed one stream, so a repeated state such as a second DISCONNECTED is
        // dropped here.
        return stateSubject
                .distinctUntilChanged()
                .doOnNext { state ->
                    Logger.log("vpn state changed to $state")
                }
    }

    override fun disconnect() {
        // This does nothing when neither connection is active.
        activeConnection?.disconnect()
    }

    override fun messages(): n_2<String> {
        return messageSubject
    }

    override fun connectionTime(): n_2<Long> {

        // The elapsed time is computed once per call. If connectedAt() was 5000 ms ago, ticks emit
        // 5000, 6000, 7000.
        val startTime = System.currentTimeMillis() - serverPreference.connectedAt()
        // One tick per second, each adding a second to the start value.
        val offset: (Long) -> Long = {
            startTime + it * 1000
        }

        // The first value comes 200 ms after subscribing, but that delay is not added to it.
        return n_2.interval(200, 1000, TimeUnit.MILLISECONDS).map(offset)
    }


}
