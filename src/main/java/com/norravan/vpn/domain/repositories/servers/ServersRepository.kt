/*
 * Serves the server list from an in-memory cache filled by the first successful fetch, and
 * resolves the selected server against it using the id kept in the server preference. Saves are
 * broadcast through a subject to current subscribers. Cluster requests always go to the API and
 * carry the stored user id.
 */
package com.norravan.vpn.domain.repositories.servers

import app.api.ApiProvider
import base.vpn.data.entities.processApiResponse
import base.vpn.data.entities.server.Cluster
import base.vpn.data.entities.server.Server
import com.norravan.vpn.data.preference.server.IServerPreference
import com.norravan.vpn.data.preference.user.IUserPreference

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ServersRepository(
    private val apiFactory: ApiProvider,
    private val serverPreference: IServerPreference,
    private val userPreference: IUserPreference,
) : IServersRepository {
    
    /**
     * Null until a fetch succeeds or setServers runs, so a failed fetch is retried on the next
     * call.
     */
    private var cachedServers: List<Server>? = null
    
    private val subscriptionChangeSelectedServer =
        PublishSubject.create<Pair<Server, Boolean>>()
    
    /**
     * With no id match, the first free server is persisted without notifying subscribers; with no
     * free server, first throws and the Single fails.
     */
    override fun getSelectedServer(): Single<Server> {
        return getServers()
            .map { servers ->
                servers.firstOrNull { it.id == serverPreference.getSelectedServerId() }
                    ?: servers.first { it.isFree }.also {
                        serverPreference.setSelectedServerId(it.id)
                    }
            }
    }
    
    override fun saveSelectedServer(
        server: Server,
        shouldConnectImmediately: Boolean,
    ): Completable {
        // Runs only on subscription; the id is written first so observers that read the preference
        // see the new selection.
        return Completable.fromAction {
            serverPreference.setSelectedServerId(server.id)
            subscriptionChangeSelectedServer.onNext(server to shouldConnectImmediately)
        }
    }
    
    override fun subscribeOnChangeSelectedServer(): Observable<Pair<Server, Boolean>> =
        subscriptionChangeSelectedServer
    
    override fun setServers(servers: List<Server>) {
        cachedServers = servers
    }
    
    override fun getServers(): Single<List<Server>> {
        // The cache is checked at call time, so calls made before the first fetch succeeds each
        // hit the API.
        return cachedServers?.let { Single.just(it) } ?: run {
            apiFactory.serverApi().getServers().processApiResponse().doOnSuccess {
                cachedServers = it
            }
        }
    }
    
    override fun getCluster(
        vpnProtocol: String,
        vpnProtocolPort: String,
        nasIdentifier: String,
    ): Single<Cluster> {
        return apiFactory
            .serverApi()
            .getCluster(vpnProtocol, vpnProtocolPort, nasIdentifier)
            .processApiResponse()
            .map { cluster ->
                cluster.apply {
                    // A missing user id becomes an empty string.
                    this.userId = userPreference.userId.orEmpty()
                }
            }
    }
}
