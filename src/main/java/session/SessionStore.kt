/*
 * Session settings: nullable reads and non-null writes of the API URL and tokens.
 */
package session

interface SessionStore {
    val apiUrl: String?

    val accessToken: String?
	
    val refreshToken: String?

    fun setApiUrl(url: String)

    fun setAccessToken(token: String)

    fun setRefreshToken(token: String)
}
