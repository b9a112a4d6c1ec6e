/*
 * Retrofit reads for VPN endpoints, each emitting its ApiResponse once through a Single.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.server.Cluster
import base.vpn.data.entities.server.Server
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ServerApi {

    /**
     * Sends all three values as query parameters. The returned Cluster supplies the address, port,
     * credentials and config that the VpnConnection implementations read.
     */
    @GET("clusters/request")
    fun getCluster(
        @Query("vpnProtocol") vpnProtocol: String,
        @Query("vpnPortProtocol") vpnPortProtocol: String,
        @Query("nasIdentifier") nasIdentifier: String
    ): Single<ApiResponse<Cluster>>

    @GET("servers")
    fun getServers(): Single<ApiResponse<List<Server>>>
}
