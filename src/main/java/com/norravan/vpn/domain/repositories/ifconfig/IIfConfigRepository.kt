/*
 * Declares the contract for fetching an IfConfig as one asynchronous result.
 */
package com.norravan.vpn.domain.repositories.ifconfig

import base.vpn.data.entities.IfConfig

import io.reactivex.Single

interface IIfConfigRepository {
    
    fun getIfConfig(): Single<IfConfig>
}
