/*
 * Contract for reading and writing the API address and the two auth tokens.
 */
package com.norravan.vpn.data.preference.api

interface IApiPreference {
    fun getApiUrl(): String?

    fun setApiUrl(url: String)

    fun getAccessToken(): String?

    fun setAccessToken(token: String)

    fun getRefreshToken(): String?

    fun setRefreshToken(token: String)
}
