/*
 * Builds the Retrofit services the app uses to reach its backend. Each accessor makes a new
 * Retrofit and OkHttpClient sharing one Cache, so the base URL is read again from the preferences
 * on every call. The user, server and subscription services get the token and AES interceptors
 * plus UnauthorizedCallAdapterFactory. That adapter factory receives its own RefreshTokenApi,
 * built without TokenInterceptor. The ifconfig service gets a bare client with no pinning and no
 * interceptors.
 */
package com.norravan.vpn.data.network.api

import com.google.gson.Gson
import com.norravan.vpn.data.Env
import com.norravan.vpn.data.network.adapters.UnauthorizedCallAdapterFactory
import com.norravan.vpn.data.network.interceptors.AESEncryptDecryptInterceptor
import com.norravan.vpn.data.network.interceptors.AESHeadersInterceptor
import com.norravan.vpn.data.network.interceptors.HeadersInterceptor
import com.norravan.vpn.data.network.interceptors.RCAHeadersInterceptor
import com.norravan.vpn.data.network.interceptors.TokenInterceptor
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.ssl.ISslPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class ApiFactory(
    private val cache: Cache,
    private val aesEncryptDecryptInterceptor: AESEncryptDecryptInterceptor,
    private val aesHeadersInterceptor: AESHeadersInterceptor,
    private val rcaHeadersInterceptor: RCAHeadersInterceptor,
    private val headersInterceptor: HeadersInterceptor,
    private val tokenInterceptor: TokenInterceptor,
    private val apiPreference: IApiPreference,
    private val userPreference: IUserPreference,
    private val sslPreference: ISslPreference,
    private val fallbackApiUrl: String,
    private val env: Env,
) : IApiFactory {

    private fun getUrl(): String {
        val url = if (env == Env.DEV) fallbackApiUrl else (apiPreference.apiUrl ?: fallbackApiUrl)
        return if (url.endsWith(suffix = "/")) url else "$url/"
    }

    /**
     * Every call builds a fresh client, so a service a caller keeps holds the URL it was built
     * with.
     */
    override fun userApi(): UserApi = buildDefaultRetrofit().create(UserApi::class.java)

    override fun serverApi(): ServerApi = buildDefaultRetrofit().create(ServerApi::class.java)

    override fun subscriptionApi(): SubscriptionApi = buildDefaultRetrofit().create(SubscriptionApi::class.java)

    override fun ifConfigApi(): IfConfigApi = buildDummyRetrofit().create(IfConfigApi::class.java)

    override fun refreshTokenApi(): RefreshTokenApi = buildRefreshTokenRetrofit().create(RefreshTokenApi::class.java)

    private fun buildDummyRetrofit() = Retrofit.Builder()
        .baseUrl(DUMMY_URL_TO_REWRITE_LATER)
        .client(buildOkHttpClient(cache))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    /**
     * Unlike the default client, this one has no TokenInterceptor and uses the plain RxJava2
     * adapter rather than UnauthorizedCallAdapterFactory.
     */
    private fun buildRefreshTokenRetrofit() = Retrofit.Builder()
        .baseUrl(getUrl())
        .client(buildOkHttpClient(cache, sslPreference, arrayOf(aesEncryptDecryptInterceptor), arrayOf(aesHeadersInterceptor, rcaHeadersInterceptor, headersInterceptor)))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    /**
     * Application interceptors run in the order given, so TokenInterceptor sees each request
     * before AESEncryptDecryptInterceptor. The network interceptors run after both.
     */
    private fun buildDefaultRetrofit() = Retrofit.Builder()
        .baseUrl(getUrl())
        .client(buildOkHttpClient(cache, sslPreference, arrayOf(tokenInterceptor, aesEncryptDecryptInterceptor), arrayOf(aesHeadersInterceptor, rcaHeadersInterceptor, headersInterceptor)))
        .addCallAdapterFactory(buildUnauthorizedCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    /**
     * This runs once per default Retrofit, so each user, server or subscription service carries
     * its own RefreshTokenApi instance.
     */
    private fun buildUnauthorizedCallAdapterFactory() = UnauthorizedCallAdapterFactory(refreshTokenApi(), apiPreference, userPreference)

    // SSL pinning is applied only when both the context and the trust manager are available
    private fun buildOkHttpClient(
        cache: Cache,
        sslPreference: ISslPreference? = null,
        interceptors: Array<out Interceptor> = emptyArray(),
        networkInterceptors: Array<out Interceptor> = emptyArray(),
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .cache(cache)
            .apply {
                // Both values are read at build time. A null sslPreference, as with the ifconfig
                // client, yields two nulls, and the log prints false.
                val sslContext: SSLContext? = sslPreference?.sslContext
                val trustManager: X509TrustManager? = sslPreference?.trustManager
                Timber.d("init ssl pinning: ${sslContext != null && trustManager != null}")
                if (sslContext != null && trustManager != null) {
                    this.sslSocketFactory(sslContext.socketFactory, trustManager)
                }

                interceptors.forEach { addInterceptor(it) }
                networkInterceptors.forEach { addNetworkInterceptor(it) }
            }
            .build()

    private companion object {
        const val DUMMY_URL_TO_REWRITE_LATER = "http://localhost/"
        // The same value is used for the connect, read and write timeouts.
        const val DEFAULT_CONNECT_TIMEOUT = 10L // seconds
    }
}
