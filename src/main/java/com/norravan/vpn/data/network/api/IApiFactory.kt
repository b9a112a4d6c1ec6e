/*
 * Lists the five Retrofit services that ApiFactory builds for the data layer.
 */
package com.norravan.vpn.data.network.api

interface IApiFactory {
    fun userApi(): UserApi
    fun serverApi(): ServerApi
    fun subscriptionApi(): SubscriptionApi
    fun ifConfigApi(): IfConfigApi
    fun refreshTokenApi(): RefreshTokenApi
}
