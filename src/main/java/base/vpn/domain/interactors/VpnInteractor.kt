/*
 * Drives VPN connections and keeps a local view of their state. A connect request turns a Server
 * into protocol settings, taken from remote config when missing, and then into a Cluster whose CA
 * chain is installed; that cluster is handed to VpnController. State changes and error messages
 * from the controller feed vpnState, vpnStateSubject and the connection analytics for the last
 * resolved server. Subscribing to observeServers is what triggers automatic connects and
 * reconnects when the repository flags a server change.
 */
package base.vpn.domain.interactors

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.Lifecycle
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import base.vpn.data.entities.server.Cluster
import base.vpn.data.entities.server.Server
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.norravan.vpn.data.security.initX509Certificate
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import logging.Logger
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import norviza.VpnController
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

class VpnInteractor(
    lifecycle: Lifecycle,
    private val vpnRepository: VpnController,
    private val serversRepository: ServersRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val schedulerProvider: SchedulerProvider
) : CompositeInteractor(lifecycle) {

    /**
     * Updated synchronously on every setVpnState, unlike the debounced stream. onServersUpdated
     * reads it to choose between connect and reconnect.
     */
    var vpnState = VpnState.DISCONNECTED
        private set
    private val vpnStateSubject = PublishSubject.create<VpnState>()
    /**
     * Set only after a cluster has been resolved; while it is null, analytics for state changes
     * and errors are skipped.
     */
    private var selectedServer: Server? = null

    init {
        // Seeding first gives vpnState the controller's current value even if no change event ever
        // arrives.
        setVpnState(vpnRepository.currentState())

        // No scheduler is applied here, so onVpnStateChanged runs on whatever thread the
        // controller emits on.
        vpnRepository.stateChanges()
            .subscribe { vpnState: VpnState ->
                onVpnStateChanged(vpnState)
            }
            .addDisposable()

        vpnRepository.messages()
            .subscribe { errorMessage: String ->
                onVpnErrorReceived(errorMessage)
            }
            .addDisposable()
    }

    private fun onVpnStateChanged(vpnState: VpnState) {
        setVpnState(vpnState)
        // Only CONNECTED and DISCONNECTED are reported; CONNECTING and any other state pass
        // through without analytics.
        when (this.vpnState) {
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
     * Nothing runs until the Completable is subscribed. Protocol settings must be filled before
     * the cluster lookup, whose !! would otherwise throw; both steps run on io. On ui, the server
     * is saved before connect so that state events caused by connect find it. On any failure the
     * state drops to DISCONNECTED and the error still reaches the subscriber.
     */
    fun connectToServer(server: Server): Completable {
        return Single.just(server)
            .flatMap { server1: Server -> fetchProtocolSettingsIfMissing(server1) }
            .flatMap { server1: Server -> fetchClusterForServer(server1) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { cluster: Cluster ->
                saveSelectedServer(server, cluster)
            }
            .doOnSuccess { cluster: Cluster ->
                connectToCluster(cluster)
            }
            .ignoreElement()
            .doOnSubscribe { disposable: Disposable ->
                onConnecting(disposable)
            }
            .doOnError { e: Throwable ->
                handleConnectError(e)
            }
    }

    private fun fetchClusterForServer(server: Server): Single<Cluster> {
        return serversRepository.getCluster(
            server.protocolSettings!!.vpnProtocol,
            server.protocolSettings!!.vpnPortProtocol,
            server.nasIdentifier
        ).map { cluster: Cluster ->
            installCertificate(cluster)
        }
    }

    // Stores the cluster's CA chain so the VPN connection can verify the server.
    private fun installCertificate(cluster: Cluster): Cluster {
        // With no fullChain the cluster passes through untouched. Malformed Base64 makes
        // Base64.decode throw, which fails the Single and ends in handleConnectError.
        cluster.vpnProtocol.fullChain?.let { fullChain ->
            ByteArrayInputStream(
                Base64.decode(
                    fullChain,
                    Base64.DEFAULT
                )
            ).initX509Certificate("strongswan_ca", "LocalCertificateStore")
        }
        return cluster
    }

    private fun saveSelectedServer(server: Server, cluster: Cluster) {
        selectedServer = server
    }

    private fun connectToCluster(cluster: Cluster) {
        vpnRepository.connect(cluster)
    }

    private fun onConnecting(disposable: Disposable) {
        // Runs at subscribe time, so observers see CONNECTING before any remote config or cluster
        // request starts.
        setVpnState(VpnState.CONNECTING)
    }

    private fun handleConnectError(e: Throwable) {
        setVpnState(VpnState.DISCONNECTED)
    }

    private fun fetchProtocolSettingsIfMissing(server: Server): Single<Server> {
        return if (server.protocolSettings == null) {
            remoteConfigRepository.getServerProtocolSettingsConfig()
                .observeOn(schedulerProvider.io())
                .doOnSuccess { config: ServerProtocolSettingsRemoteConfig ->
                    logRemoteConfigFetched(config)
                }
                .flatMap { config: ServerProtocolSettingsRemoteConfig ->
                    applyRemoteProtocolSettings(
                        server,
                        config
                    )
                }
        } else {
            Single.just(server)
        }
    }

    private fun logRemoteConfigFetched(config: ServerProtocolSettingsRemoteConfig) {
        Logger.debug("fetch protocol settings from remote config: $config")
    }

    private fun applyRemoteProtocolSettings(
        server: Server,
        config: ServerProtocolSettingsRemoteConfig
    ): SingleSource<Server> {
        val protocolSettings = Server.ProtocolSettings(config.vpnProtocol, config.vpnPortProtocol)
        // Writes into the caller's Server object, so a later connect with the same instance skips
        // the remote config fetch.
        server.protocolSettings = protocolSettings
        analyticsRepository.onProtocolSettingsChanged(protocolSettings)
        return Single.just(server)
    }

    private fun connectSelectedServer() {
        // Waits 400 ms, re-reads the selected server from the repository and connects to it. Any
        // error is dropped here; failures inside connectToServer have already set DISCONNECTED.
        Completable.complete()
            .delay(400, TimeUnit.MILLISECONDS)
            .andThen(
                observeSelectedServer().flatMapCompletable { server: Server ->
                    connectSelectedServerAsync(server)
                })
            .subscribe(
                { doNothing() },
                { e: Throwable ->
                    ignoreError(e)
                })
            .addDisposable()
    }

    private fun connectSelectedServerAsync(server: Server): CompletableSource {
        return connectToServer(server)
    }

    private fun doNothing() {}

    private fun ignoreError(e: Throwable) {}

    fun createDisconnectCompletable(): Completable {
        return Completable.fromAction {
            disconnectVpn()
        }
    }

    private fun disconnectVpn() {
        vpnRepository.disconnect()
    }

    fun observeSelectedServer(): Single<Server> {
        return serversRepository.getSelectedServer()
            .doOnSuccess { server: Server ->
                trackSelectedServer(server)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun trackSelectedServer(server: Server) {
        analyticsRepository.setCurrentServer(server)
    }

    fun handleVpnPermission(permissionGranted: Boolean) {
        // A granted permission is only reported; no connection is started from here.
        if (permissionGranted) {
            analyticsRepository.onVpnConfigured()
        } else {
            setVpnState(VpnState.DISCONNECTED)
        }
    }

    private fun reconnectSelectedServer() {
        // The sequence is a 400 ms wait, disconnect, a 1000 ms wait, then a fresh repository read
        // and connect. A reconnect therefore begins about 1.4 s after it is triggered, plus the
        // repository read.
        Completable.complete()
            .delay(400, TimeUnit.MILLISECONDS)
            .andThen(createDisconnectCompletable())
            .delay(1000, TimeUnit.MILLISECONDS)
            .andThen(
                observeSelectedServer().flatMapCompletable { server: Server ->
                    reconnectToServerAsync(server)
                })
            .subscribe(
                { doNothingOnReconnect() },
                { e: Throwable ->
                    ignoreReconnectError(e)
                })
            .addDisposable()
    }

    private fun reconnectToServerAsync(server: Server): CompletableSource {
        return connectToServer(server)
    }

    private fun doNothingOnReconnect() {}

    private fun ignoreReconnectError(e: Throwable) {}

    private fun setVpnState(vpnState: VpnState) {
        // The field is written before onNext, so a subscriber reading vpnState during delivery
        // sees the new value.
        this.vpnState = vpnState
        vpnStateSubject.onNext(vpnState)
    }

    fun observeServers(): Observable<Server> {
        // The doAfterNext side effect runs only while something is subscribed, and it fires on ui
        // after the Server has been delivered downstream. For example, (serverB, true) while
        // CONNECTED triggers a reconnect, and that connect uses whatever getSelectedServer
        // returns, not necessarily the pair's server.
        return serversRepository.subscribeOnChangeSelectedServer()
            .subscribeOn(schedulerProvider.io())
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

        if (shouldReconnect) {
            // Every state other than DISCONNECTED, CONNECTING included, goes through the
            // disconnect-then-connect path.
            when (vpnState) {
                VpnState.DISCONNECTED -> connectSelectedServer()
                else -> reconnectSelectedServer()
            }
        }
    }

    private fun extractServer(serverPair: Pair<Server, Boolean>): Server {
        return serverPair.first
    }

    fun observeVpnStateChanges(): Observable<VpnState> {
        // debounce keeps only a state that stays unchanged for 300 ms, so CONNECTING followed by
        // CONNECTED 100 ms later emits only CONNECTED. distinctUntilChanged then drops repeats of
        // the same state.
        return vpnStateSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
    }

    fun observeVpnIntents(): Observable<Intent> {
        return vpnRepository.intents()
            .observeOn(schedulerProvider.ui())
    }

    fun observeConnectionTime(): Observable<Long> {
        return vpnRepository.connectionTime()
            .observeOn(schedulerProvider.ui())
    }

}
