package base.vpn.domain.interactors

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.Lifecycle
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import base.vpn.data.entities.server.Cluster
import base.vpn.data.entities.server.Server
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import certificates.CertificateStore
import io.reactivex.a0_2
import io.reactivex.b_2
import io.reactivex.d_2
import io.reactivex.n_2
import io.reactivex.w_2
import logging.Logger
import remoteconfig.RemoteConfigRepository
import scheduler.SchedulerProvider
import servers.ServersRepository
import norviza.VpnController
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

/**
 * Mirrors the VpnController state into vpnState and a subject. Connection analytics are reported
 * against the last server stored by saveSelectedServer.
 */
class VpnInteractor(
    lifecycle: Lifecycle,
    private val vpnRepository: VpnController,
    private val serversRepository: ServersRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val schedulerProvider: SchedulerProvider
) : CompositeInteractor(lifecycle) {

    var vpnState = VpnState.DISCONNECTED
        private set
    private val vpnStateSubject = n9.b_2.d<VpnState>()
    private var selectedServer: Server? = null

    init {
        // The state is seeded from the controller before subscribing, so vpnState is valid before
        // the stream's first emission.
        setVpnState(vpnRepository.state)

        vpnRepository.stateStream
            .subscribe { vpnState: VpnState ->
                onVpnStateChanged(vpnState)
            }
            .addDisposable()

        vpnRepository.statusMessages
            .subscribe { errorMessage: String ->
                onVpnErrorReceived(errorMessage)
            }
            .addDisposable()
    }

    private fun onVpnStateChanged(vpnState: VpnState) {
        setVpnState(vpnState)
        when (this.vpnState) {
            // Nothing is reported until a connect has stored a server. State changes before that
            // are only mirrored.
            VpnState.CONNECTED -> selectedServer?.let { analyticsRepository.onServerConnected(it) }
            VpnState.DISCONNECTED -> selectedServer?.let { analyticsRepository.onServerDisconnected(it) }
            else -> Unit
        }
    }

    private fun onVpnErrorReceived(errorMessage: String) {
        selectedServer?.let {
            analyticsRepository.onServerConnectionFailed(it, errorMessage)
        }
    }

    /**
     * The server passes through fetchProtocolSettingsIfMissing, then fetchClusterForServer. The
     * resulting cluster is handed to saveSelectedServer and connectToCluster. onConnecting and
     * handleConnectError are the only places in this chain that change vpnState.
     */
    fun connectToServer(server: Server): b_2 {
        return w_2.r(server)
            .o { server1: Server -> fetchProtocolSettingsIfMissing(server1) }
            .o { server1: Server -> fetchClusterForServer(server1) }
            .E(schedulerProvider.io2())
            .v(schedulerProvider.ui())
            .k { cluster: Cluster ->
                saveSelectedServer(server, cluster)
            }
            .h { cluster: Cluster ->
                connectToCluster(cluster)
            }
            .q()
            .l { disposable: q8.b_2 ->
                onConnecting(disposable)
            }
            .j { e: Throwable ->
                handleConnectError(e)
            }
    }

    /**
     * Precondition: protocolSettings must be non-null. Calling this directly with a server that
     * has no settings throws NullPointerException.
     */
    private fun fetchClusterForServer(server: Server): a0_2<Cluster> {
        return serversRepository.getCluster(
            server.protocolSettings!!.vpnProtocol,
            server.protocolSettings!!.vpnPortProtocol,
            server.nasIdentifier
        ).s { cluster: Cluster ->
            installCertificate(cluster)
        }
    }

    // Stores the cluster's CA chain so the VPN connection can verify the server.
    private fun installCertificate(cluster: Cluster): Cluster {
        // Without a fullChain nothing is imported, and the cluster is still returned. A fullChain
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        cluster.vpnProtocol.fullChain?.let { fullChain ->
            CertificateStore.importCertificate(
                ByteArrayInputStream(
                    Base64.decode(
                        fullChain,
                        Base64.DEFAULT
                    )
                ), "strongswan_ca", "LocalCertificateStore"
            )
        }
        return cluster
    }

    /**
     * The cluster is not kept. Only the server is remembered, for later analytics.
     */
    private fun saveSelectedServer(server: Server, cluster: Cluster) {
        selectedServer = server
    }

    private fun connectToCluster(cluster: Cluster) {
        vpnRepository.connect(cluster)
    }

    private fun onConnecting(disposable: q8.b_2) {
        setVpnState(VpnState.CONNECTING)
    }

    private fun handleConnectError(e: Throwable) {
        setVpnState(VpnState.DISCONNECTED)
    }

    private fun fetchProtocolSettingsIfMissing(server: Server): a0_2<Server> {
        // Remote config is consulted only when the server has no settings. Existing settings are
        // never overwritten.
        return if (server.protocolSettings == null) {
            remoteConfigRepository.getServerProtocolSettingsConfig()
                .v(schedulerProvider.io2())
                .k { config: ServerProtocolSettingsRemoteConfig ->
                    logRemoteConfigFetched(config)
                }
                .o { config: ServerProtocolSettingsRemoteConfig ->
                    applyRemoteProtocolSettings(
                        server,
                        config
                    )
                }
        } else {
            w_2.r(server)
        }
    }

    private fun logRemoteConfigFetched(config: ServerProtocolSettingsRemoteConfig) {
        Logger.debug("fetch protocol settings from remote config: $config")
    }

    private fun applyRemoteProtocolSettings(
        server: Server,
        config: ServerProtocolSettingsRemoteConfig
    ): a0_2<Server> {
        val protocolSettings = Server.ProtocolSettings(config.vpnProtocol, config.vpnPortProtocol)
        // This mutates the passed Server in place, so another connect with the same object skips
        // the remote config lookup.
        server.protocolSettings = protocolSettings
        analyticsRepository.onProtocolSettingsChanged(protocolSettings)
        return w_2.r(server)
    }

    /**
     * Failures go to ignoreError and are not rethrown. The state left behind is whatever
     * handleConnectError set.
     */
    private fun connectSelectedServer() {
        b_2.e()
            .f(400, TimeUnit.MILLISECONDS)
            .c(
                observeSelectedServer().p { server: Server ->
                    connectSelectedServerAsync(server)
                })
            .v(
                { doNothing() },
                { e: Throwable ->
                    ignoreError(e)
                })
            .addDisposable()
    }

    private fun connectSelectedServerAsync(server: Server): d_2 {
        return connectToServer(server)
    }

    private fun doNothing() {}

    private fun ignoreError(e: Throwable) {}

    fun createDisconnectCompletable(): b_2 {
        return b_2.n {
            disconnectVpn()
        }
    }

    private fun disconnectVpn() {
        vpnRepository.disconnect()
    }

    fun observeSelectedServer(): w_2<Server> {
        return serversRepository.getSelectedServer()
            .h { server: Server ->
                trackSelectedServer(server)
            }
            .E(schedulerProvider.io2())
            .v(schedulerProvider.ui())
    }

    private fun trackSelectedServer(server: Server) {
        analyticsRepository.setCurrentServer(server)
    }

    fun handleVpnPermission(permissionGranted: Boolean) {
        // A denial only changes local state. No disconnect call reaches the controller.
        if (permissionGranted) {
            analyticsRepository.onVpnConfigured()
        } else {
            setVpnState(VpnState.DISCONNECTED)
        }
    }

    /**
     * Used while not DISCONNECTED. createDisconnectCompletable is chained before the selected
     * server is connected again, and errors are dropped.
     */
    private fun reconnectSelectedServer() {
        b_2.e()
            .f(400, TimeUnit.MILLISECONDS)
            .c(createDisconnectCompletable())
            .f(1000, TimeUnit.MILLISECONDS)
            .c(
                observeSelectedServer().p { server: Server ->
                    reconnectToServerAsync(server)
                })
            .v(
                { doNothingOnReconnect() },
                { e: Throwable ->
                    ignoreReconnectError(e)
                })
            .addDisposable()
    }

    private fun reconnectToServerAsync(server: Server): d_2 {
        return connectToServer(server)
    }

    private fun doNothingOnReconnect() {}

    private fun ignoreReconnectError(e: Throwable) {}

    private fun setVpnState(vpnState: VpnState) {
        this.vpnState = vpnState
        // The field changes immediately and the subject receives every value. Only
        // observeVpnStateChanges filters them.
        vpnStateSubject.onNext(vpnState)
    }

    fun observeServers(): n_2<Server> {
        return serversRepository.subscribeServerSelection()
            .subscribeOn(schedulerProvider.io2())
            .observeOn(schedulerProvider.ui())
            .doAfterNext { server ->
                onServersUpdated(server)
            }
            .map { server ->
                extractServer(server)
            }
    }

    private fun onServersUpdated(serverPair: Pair<Server, Boolean>) {
        val server = serverPair.first
        val shouldReconnect = serverPair.second

        analyticsRepository.setCurrentServer(server)

        // Reconnection happens only when the pair's second value is true. DISCONNECTED starts a
        // fresh connect, and every other state, including CONNECTING, goes through
        // reconnectSelectedServer.
        if (shouldReconnect) {
            when (vpnState) {
                VpnState.DISCONNECTED -> connectSelectedServer()
                else -> reconnectSelectedServer()
            }
        }
    }

    private fun extractServer(serverPair: Pair<Server, Boolean>): Server {
        return serverPair.first
    }

    fun observeVpnStateChanges(): n_2<VpnState> {
        return vpnStateSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
    }

    fun observeVpnIntents(): n_2<Intent> {
        return vpnRepository.intents
            .observeOn(schedulerProvider.ui())
    }

    fun observeConnectionTime(): n_2<Long> {
        return vpnRepository.elapsedTimeStream
            .observeOn(schedulerProvider.ui())
    }

}
