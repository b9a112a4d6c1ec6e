/*
 * Connects the VPN to a chosen server and copies the VPN repository's state into a local subject
 * that UI observers read. connectToVpn fills in missing protocol settings from remote config,
 * fetches a cluster for them, installs any CA chain the cluster carries, and then hands the
 * cluster to the VPN repository. State changes from the repository go through the vpnState setter,
 * which republishes them. Connects, disconnects and failures are logged against the last server
 * whose cluster lookup succeeded. A user's choice of a new server starts a delayed connect or
 * reconnect, and every subscription ends when the lifecycle is destroyed.
 */
package com.norravan.vpn.domain.interactors

import android.content.Intent
import android.util.Base64

import androidx.lifecycle.Lifecycle

import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.security.initX509Certificate
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.ByteArrayInputStream

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ConnectionInteractor(lifecycle: Lifecycle,
                           private val vpnRepository: IVpnRepository,
                           private val serversRepository: IServersRepository,
                           private val remoteConfigRepository: IFirebaseRemoteConfigRepository,
                           private val analyticsRepository: IAnalyticsRepository,
                           private val schedulerProvider: ISchedulerProvider) : CompositeInteractor(lifecycle) {

    /**
     * Every assignment, repeats included, goes to the subject; duplicates are dropped only in
     * subscribeOnChangeVpnState.
     */
    var vpnState = VpnState.DISCONNECTED
        private set(value) {
            field = value
            subscriptionChangeVpnState.onNext(field)
        }

    /**
     * Stays null until a cluster lookup succeeds; while it is null, state changes and connection
     * errors are not logged.
     */
    private var lastIntendedServer: Server? = null

    private val subscriptionChangeVpnState = PublishSubject.create<VpnState>()

    /**
     * Must come after the subject's declaration, because properties initialise in order and the
     * setter called here publishes to it. That first emission reaches nobody, since a
     * PublishSubject has no subscribers yet.
     */
    init {
        vpnState = vpnRepository.vpnState

        vpnRepository.subscribeChangeVpnState().subscribe { state ->
            vpnState = state

            // CONNECTING and any other states are only republished, not logged.
            when (vpnState) {
                VpnState.CONNECTED -> lastIntendedServer?.let { analyticsRepository.logServerConnected(it) }
                VpnState.DISCONNECTED -> lastIntendedServer?.let { analyticsRepository.logServerDisconnected(it) }
                else -> {
                }
            }
        }.connect()

        // Errors are logged only; vpnState is left as it is here.
        vpnRepository.subscribeVpnConnectionError().subscribe {
            lastIntendedServer?.let { server ->
                analyticsRepository.logServerFailedConnection(server, it)
            }
        }.connect()
    }

    /**
     * Subscribing sets CONNECTING at once, and any error sets it back to DISCONNECTED.
     * vpnRepository.connect runs after completion has been delivered downstream.
     */
    fun connectToVpn(server: Server): Completable {
        return Single.just(server)
                .flatMap {
                    // fetch vpn protocol settings from remote config, if absent in server
                    if (server.protocolSettings == null) {
                        remoteConfigRepository.getServerProtocolSettingsRemoteConfig()
                                .observeOn(schedulerProvider.io())
                                .doOnSuccess { Timber.d("fetch protocol settings from remote config: $it") }
                                .flatMap {
                                    val protocolSettings = Server.ProtocolSettings(it.vpnProtocol,
                                            it.vpnPortProtocol)

                                    // This changes the caller's Server object, so later connects
                                    // with the same object skip the remote config fetch.
                                    server.protocolSettings = protocolSettings
                                    analyticsRepository.logProtocolSettingsChanged(protocolSettings)

                                    Single.just(server)
                                }
                    } else {
                        Single.just(server)
                    }
                }
                .flatMap {
                    // Never null here, because the step above fills it in when it is missing.
                    val protocolSettings = it.protocolSettings!!
                    serversRepository.getCluster(protocolSettings.vpnProtocol,
                            protocolSettings.vpnPortProtocol, it.nasIdentifier)
                            .map { cluster ->
                                cluster.vpnProtocol.fullChain?.let {
                                    // fullChain is Base64 text; its decoded bytes go to the
                                    // certificate store. A null chain skips installation.
                                    val inputStream = ByteArrayInputStream(Base64.decode(it, Base64.DEFAULT))
                                    initX509Certificate(inputStream, "strongswan_ca", "LocalCertificateStore")
                                }

                                return@map cluster
                            }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { lastIntendedServer = server }
                .doAfterSuccess { vpnRepository.connect(it) }
                .ignoreElement()
                .doOnSubscribe { vpnState = VpnState.CONNECTING }
                .doOnError { vpnState = VpnState.DISCONNECTED }
    }

    fun disconnectFromVpn(): Completable {
        return Completable.fromAction { vpnRepository.disconnect() }
    }

    private fun connectVpn() {
        // Waits 400 ms, then connects to whatever server the repository now holds. The empty error
        // handler swallows failures, and connectToVpn has already reset the state.
        Completable.complete().delay(400, TimeUnit.MILLISECONDS)
                .andThen(getSelectedServer().flatMapCompletable { connectToVpn(it) })
                .subscribe({}, {}).connect()
    }

    private fun reconnectVpn() {
        // Sequence: 400 ms, disconnect, 1000 ms, then connect, so the new connect starts at least
        // 1.4 s after the trigger.
        Completable.complete().delay(400, TimeUnit.MILLISECONDS)
                .andThen(disconnectFromVpn())
                .delay(1000, TimeUnit.MILLISECONDS)
                .andThen(getSelectedServer().flatMapCompletable { connectToVpn(it) })
                .subscribe({}, {}).connect()
    }

    /**
     * Each subscriber gets its own duplicate filter: CONNECTED, CONNECTED, DISCONNECTED arrives as
     * two items, and only changes after subscribing are seen.
     */
    fun subscribeOnChangeVpnState(): Observable<VpnState> = subscriptionChangeVpnState
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())

    fun subscribeVpnConnectionTimer(): Observable<Long> =
            vpnRepository.subscribeVpnConnectionTimer()
                    .observeOn(schedulerProvider.ui())

    fun subscribeOnRequestVpnPermissions(): Observable<Intent> =
            vpnRepository.subscribeOnRequestVpnPermissions()
                    .observeOn(schedulerProvider.ui())

    /**
     * A refusal undoes the CONNECTING set by connectToVpn; a grant only records analytics.
     */
    fun onVpnPermissionsReceived(success: Boolean) {
        if (success) {
            analyticsRepository.setVpnConfigured()
        } else {
            vpnState = VpnState.DISCONNECTED
        }
    }

    /**
     * The analytics update runs after the server has been delivered to the subscriber.
     */
    fun getSelectedServer(): Single<Server> = serversRepository.getSelectedServer()
            .doAfterSuccess { analyticsRepository.setCurrentSelectedServer(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Items are pairs of server and a user-choice flag, and the side effects run on the UI
     * scheduler for every subscriber. Two subscribers therefore start two connects for one choice.
     */
    fun subscribeOnChangeSelectedServer(): Observable<Server> =
            serversRepository.subscribeOnChangeSelectedServer()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doAfterNext { analyticsRepository.setCurrentSelectedServer(it.first) }
                    .doAfterNext { (_, isUserChooseServer) ->
                        if (isUserChooseServer) {
                        // Only DISCONNECTED gets a plain connect; CONNECTING and CONNECTED both
                        // reconnect. Both paths read the selected server again instead of using
                        // the emitted one.
                        when (vpnState) {
                            VpnState.DISCONNECTED -> connectVpn()
                            else -> reconnectVpn()
                        }
                        }
                    }
                    .map { it.first }
}
