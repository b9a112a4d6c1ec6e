/*
 * Retrofit call that fetches IfConfig as a Single; @Url overrides the base URL, so callers may
 * pass any absolute address instead of the default.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.IfConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface IfConfigApi {
    @GET
    fun getIfConfig(
        @Url url: String = "https://ifconfig.service.example/json"
    ): Single<IfConfig>
}
