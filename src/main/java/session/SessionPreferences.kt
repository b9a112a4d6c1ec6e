/*
 * Stores the API URL and the access and refresh tokens as strings in shared preferences, reading
 * them back on every property access.
 */
package session

import android.content.Context
import app.prefs.SharedPrefs

class SessionPreferences(context: Context) : SharedPrefs(context), SessionStore {

	companion object {
		private const val API_URL_KEY = "api_url"
		private const val ACCESS_TOKEN_KEY = "access_token"
		private const val REFRESH_TOKEN_KEY = "refresh_token"
	}
	
	/**
	 * Each getter reads the stored value afresh, with null as the default when nothing is stored
	 * under the key.
	 */
	override val apiUrl: String?
		get() = getString(API_URL_KEY, null)
	
	override val accessToken: String?
		get() = getString(ACCESS_TOKEN_KEY, null)
	
	override val refreshToken: String?
		get() = getString(REFRESH_TOKEN_KEY, null)
	
	override fun setApiUrl(url: String) = putString(API_URL_KEY, url)
	
	override fun setAccessToken(token: String) = putString(ACCESS_TOKEN_KEY, token)
	
	override fun setRefreshToken(token: String) = putString(REFRESH_TOKEN_KEY, token)
}
