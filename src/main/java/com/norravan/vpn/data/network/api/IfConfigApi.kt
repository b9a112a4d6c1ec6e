/*
 * Fetches IfConfig from an absolute URL given through @Url, with a default address when the caller
 * passes none.
 */
package com.norravan.vpn.data.network.api

import com.norravan.vpn.data.entities.IfConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface IfConfigApi {

    @GET
    fun getIfConfig(@Url url: String = "https://ifconfig.sample-vpn.example/json"): Single<IfConfig>
}
