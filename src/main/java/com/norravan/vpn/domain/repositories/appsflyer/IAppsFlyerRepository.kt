/*
 * Contract for obtaining install attribution data as one asynchronous result.
 */
package com.norravan.vpn.domain.repositories.appsflyer

import com.norravan.vpn.data.entities.AppsFlyerConversion
import io.reactivex.Single

interface IAppsFlyerRepository {

    fun getAppsFlyerConversion(): Single<AppsFlyerConversion>
}
