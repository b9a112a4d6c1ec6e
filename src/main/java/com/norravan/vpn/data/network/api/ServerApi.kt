/*
 * Reads the server list and requests a Cluster matching a VPN protocol, a port protocol and a
 * nasIdentifier, each sent as a query parameter. Both calls return an ApiResponse inside an RxJava
 * Single.
 */
package com.norravan.vpn.data.network.api

import com.norravan.vpn.data.entities.ApiResponse
import com.norravan.vpn.data.entities.server.Cluster
import com.norravan.vpn.data.entities.server.Server
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ServerApi {

    @GET("servers")
    fun getServers(): Single<ApiResponse<List<Server>>>

    @GET("clusters/request")
    fun getCluster(
        @Query("vpnProtocol") vpnProtocol: String,
        @Query("vpnPortProtocol") vpnPortProtocol: String,
        @Query("nasIdentifier") nasIdentifier: String,
    ): Single<ApiResponse<Cluster>>

}
