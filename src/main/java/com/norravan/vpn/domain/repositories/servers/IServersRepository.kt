/*
 * Declares server list access, selected-server persistence with change notifications, and cluster
 * lookup by protocol, port and NAS identifier.
 */
package com.norravan.vpn.domain.repositories.servers

import base.vpn.data.entities.server.Cluster
import base.vpn.data.entities.server.Server

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IServersRepository {
    
    fun getServers(): Single<List<Server>>
    
    fun setServers(servers: List<Server>)
    
    /**
     * Each emission pairs the newly selected server with the flag passed to saveSelectedServer.
     */
    fun subscribeOnChangeSelectedServer(): Observable<Pair<Server, Boolean>>
    
    fun getSelectedServer(): Single<Server>
    
    fun saveSelectedServer(
        server: Server,
        shouldConnectImmediately: Boolean,
    ): Completable
    
    fun getCluster(
        vpnProtocol: String,
        vpnProtocolPort: String,
        nasIdentifier: String,
    ): Single<Cluster>
}
