/*
 * Fetches an IfConfig from the configured URL through the API provider and stores each successful
 * result in the preference before subscribers receive it.
 */
package com.norravan.vpn.domain.repositories.ifconfig

import app.api.ApiProvider
import base.vpn.data.entities.IfConfig
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference

import io.reactivex.Single

class IfConfigRepository(
    private val apiFactory: ApiProvider,
    private val ifConfigPreference: IIfConfigPreference,
    private val ifConfigUrl: String,
) : IIfConfigRepository {
    
    override fun getIfConfig(): Single<IfConfig> {
        // A failed request stores nothing, so the preference keeps its previous value.
        return apiFactory
            .ifConfigApi()
            .getIfConfig(ifConfigUrl)
            .doOnSuccess { ifConfigPreference.setIfConfig(it) }
    }
}
