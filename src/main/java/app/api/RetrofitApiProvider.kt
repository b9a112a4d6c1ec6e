/*
 * Builds Retrofit service clients on demand, each over a fresh OkHttpClient that shares one HTTP
 * cache and uses 8-second timeouts. Most services use the default stack: token and encryption
 * application interceptors, three header network interceptors, optional TLS setup, and a
 * TokenRefresher call adapter. That refresher gets a RefreshTokenApi built on a separate stack
 * without the token interceptor, using the plain RxJava2 adapter. Nothing is cached, so every
 * getter call reads the base URL again from the session store.
 */
package app.api

import auth.TokenRefresher
import logging.Logger
import app.network.AuthorizationInterceptor
import app.network.ContentTypeInterceptor
import app.network.EncryptionInterceptor
import app.network.PlatformHeadersInterceptor
import app.network.TimestampSignInterceptor
import com.norravan.vpn.data.preference.user.IUserPreference as UserPreference
import app.tls.TlsProvider
import base.vpn.data.Environment
import base.vpn.data.network.api.IfConfigApi
import base.vpn.data.network.api.RedeemSubscriptionApi
import base.vpn.data.network.api.ReferralApi
import base.vpn.data.network.api.RefreshTokenApi
import base.vpn.data.network.api.ServerApi
import base.vpn.data.network.api.SubscriptionApi
import base.vpn.data.network.api.UserApi
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionStore
import java.util.concurrent.TimeUnit

class RetrofitApiProvider(
    private val cache: Cache,
    private val aesEncryptDecryptInterceptor: EncryptionInterceptor,
    private val aesHeadersInterceptor: ContentTypeInterceptor,
    private val rcaHeadersInterceptor: TimestampSignInterceptor,
    private val headersInterceptor: PlatformHeadersInterceptor,
    private val tokenInterceptor: AuthorizationInterceptor,
    private val apiPreference: SessionStore,
    private val userPreference: UserPreference,
    private val sslPreference: TlsProvider,
    private val fallbackApiUrl: String,
    private val env: Environment
) : ApiProvider {

    /**
     * OkHttp runs application interceptors in the order they are added, before any network
     * interceptors. The token interceptor therefore sees each request before the encryption
     * interceptor, and the header interceptors act on what goes over the wire.
     */
    private fun buildDefaultRetrofit(): Retrofit {
        val interceptors = arrayOf<Interceptor>(
            tokenInterceptor,
            aesEncryptDecryptInterceptor
        )
        val networkInterceptors = arrayOf<Interceptor>(
            aesHeadersInterceptor,
            rcaHeadersInterceptor,
            headersInterceptor
        )

        // Each call builds a new TokenRefresher, and with it a new refresh-token client.
        return Retrofit.Builder()
            .baseUrl(resolveBaseUrl())
            .client(
                createOkHttpClient(
                    cache,
                    sslPreference,
                    interceptors,
                    networkInterceptors
                )
            )
            .addCallAdapterFactory(createTokenRefresher())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Serves only IfConfigApi. It has no interceptors, no TLS setup and a localhost base URL, so
     * any relative path in that interface resolves against localhost.
     */
    private fun buildDummyRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(createOkHttpClient(cache))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * The defaults leave TLS and interceptors unset, which gives the bare client. The cache passed
     * in is the same one for every client this class builds.
     */
    private fun createOkHttpClient(
        cache: Cache,
        tlsProvider: TlsProvider? = null,
        interceptors: Array<Interceptor> = emptyArray(),
        networkInterceptors: Array<Interceptor> = emptyArray()
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .cache(cache)

        // A null provider, or one missing either part, leaves OkHttp's default TLS setup in place.
        val sslContext = tlsProvider?.sslContext
        val x509TrustManager = tlsProvider?.trustManager

        Logger.log("init ssl pinning: " + (sslContext != null && x509TrustManager != null))

        // Pinning is applied only when both the context and the trust manager are available
        if (sslContext != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslContext.socketFactory, x509TrustManager)
        }

        interceptors.forEach {
            builder.addInterceptor(it)
        }
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        return builder.build()
    }

    /**
     * Matches the default stack minus the token interceptor and the TokenRefresher adapter.
     * createTokenRefresher calls this builder through refreshTokenApi, so using the refresher here
     * would recurse without end.
     */
    private fun buildRefreshTokenRetrofit(): Retrofit {
        val interceptors = arrayOf<Interceptor>(
            aesEncryptDecryptInterceptor
        )
        val networkInterceptors = arrayOf<Interceptor>(
            aesHeadersInterceptor,
            rcaHeadersInterceptor,
            headersInterceptor
        )

        return Retrofit.Builder()
            .baseUrl(resolveBaseUrl())
            .client(
                createOkHttpClient(
                    cache,
                    sslPreference,
                    interceptors,
                    networkInterceptors
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    private fun createTokenRefresher(): TokenRefresher {
        return TokenRefresher(
            refreshTokenApi(),
            apiPreference,
            userPreference
        )
    }

    /**
     * DEV always uses the fallback URL. Other environments prefer the stored apiUrl and fall back
     * only when it is null. A slash is appended because Retrofit rejects base URLs without a
     * trailing one: a value ending in /v1 becomes /v1/, and one already ending in / is left as is.
     */
    private fun resolveBaseUrl(): String {
        var url = if (env == Environment.DEV) {
            fallbackApiUrl
        } else {
            apiPreference.apiUrl ?: fallbackApiUrl
        }

        if (!url.endsWith("/")) {
            url += "/"
        }
        return url
    }

    /**
     * Each getter builds a new Retrofit per call, so a caller that keeps the returned client also
     * keeps the base URL current when it was made.
     */
    override fun redeemSubscriptionApi(): RedeemSubscriptionApi {
        return buildDefaultRetrofit().create(RedeemSubscriptionApi::class.java)
    }

    override fun subscriptionApi(): SubscriptionApi {
        return buildDefaultRetrofit().create(SubscriptionApi::class.java)
    }

    override fun ifConfigApi(): IfConfigApi {
        return buildDummyRetrofit().create(IfConfigApi::class.java)
    }

    override fun serverApi(): ServerApi {
        return buildDefaultRetrofit().create(ServerApi::class.java)
    }

    override fun referralApi(): ReferralApi {
        return buildDefaultRetrofit().create(ReferralApi::class.java)
    }

    override fun userApi(): UserApi {
        return buildDefaultRetrofit().create(UserApi::class.java)
    }

    fun refreshTokenApi(): RefreshTokenApi {
        return buildRefreshTokenRetrofit().create(RefreshTokenApi::class.java)
    }
}
