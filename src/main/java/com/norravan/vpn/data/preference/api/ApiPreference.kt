/*
 * Persists the API base URL and the access and refresh tokens as plain strings in the shared
 * default preferences.
 */
package com.norravan.vpn.data.preference.api

import android.content.Context
import com.norravan.vpn.data.preference.BasePreference

class ApiPreference(context: Context) : BasePreference(context), IApiPreference {
    companion object {
        private const val KEY_API_URL = "api_url"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
    }

    /**
     * Each getter returns null until its matching setter has run once, and no method in this class
     * removes these keys.
     */
    override fun getApiUrl(): String? {
        return getString(KEY_API_URL, null)
    }

    override fun setApiUrl(url: String) {
        setString(KEY_API_URL, url)
    }

    override fun getAccessToken(): String? {
        return getString(KEY_ACCESS_TOKEN, null)
    }

    override fun setAccessToken(token: String) {
        setString(KEY_ACCESS_TOKEN, token)
    }

    override fun getRefreshToken(): String? {
        return getString(KEY_REFRESH_TOKEN, null)
    }

    override fun setRefreshToken(token: String) {
        setString(KEY_REFRESH_TOKEN, token)
    }
}
