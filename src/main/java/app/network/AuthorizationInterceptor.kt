package app.network

import okhttp3.Interceptor
import okhttp3.Response
import session.SessionStore

/** Sends the stored access token as a bearer token, once there is one. */
class AuthorizationInterceptor(private val apiPreference: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = apiPreference.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
