package com.norravan.vpn.domain.repositories.ifconfig

import com.norravan.vpn.data.entities.IfConfig
import com.norravan.vpn.data.network.api.IApiFactory
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference

import io.reactivex.Single

class IfConfigRepository(
    private val apiFactory: IApiFactory,
    private val ifConfigPreference: IIfConfigPreference,
) : IIfConfigRepository {
    
    /**
     * The fetched value is stored only on success, so a failed request leaves the saved one
     * untouched.
     */
    override fun getIfConfig(): Single<IfConfig> {
        return apiFactory
            .ifConfigApi()
            .getIfConfig()
            .doOnSuccess { ifConfigPreference.setIfConfig(it) }
    }
}
