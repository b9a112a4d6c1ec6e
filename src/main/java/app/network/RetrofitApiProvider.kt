/*
 * Turns the injected interceptors, cache and preferences into Retrofit instances and hands out API
 * implementations from them. Each getter builds a fresh Retrofit and client, and the base URL is
 * re-read each time. Default APIs get token and AES interceptors plus a
 * RefreshTokenCallAdapterFactory, which in turn needs a RefreshTokenApi built from a second client
 * without the token interceptor. IfConfigApi uses a bare client with no interceptors.
 */
package app.network

import auth.RefreshTokenCallAdapterFactory
import base.vpn.data.Environment
import base.vpn.data.network.api.IfConfigApi
import base.vpn.data.network.api.RedeemSubscriptionApi
import base.vpn.data.network.api.ReferralApi
import base.vpn.data.network.api.RefreshTokenApi
import base.vpn.data.network.api.ServerApi
import base.vpn.data.network.api.SubscriptionApi
import base.vpn.data.network.api.UserApi
import com.google.gson.Gson
import ee.a_2
import g.AesEncryptDecryptInterceptor
import g.AesHeadersInterceptor
import g.HeadersInterceptor
import g.RcaHeadersInterceptor
import g.TokenInterceptor
import gd.a0_2
import gd.c
import gd.x_2
import i.ApiPreference
import n.SslPreference
import o.UserPreference
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Build retrofit clients with all needed headers and provide api interfaces.
 */
internal class RetrofitApiProvider(
  private val cache: c,
  private val aesEncryptDecryptInterceptor: AesEncryptDecryptInterceptor,
  private val aesHeadersInterceptor: AesHeadersInterceptor,
  private val rcaHeadersInterceptor: RcaHeadersInterceptor,
  private val headersInterceptor: HeadersInterceptor,
  private val tokenInterceptor: TokenInterceptor,
  private val apiPreference: ApiPreference,
  private val userPreference: UserPreference,
  private val sslPreference: SslPreference,
  private val fallbackApiUrl: String,
  private val environment: Environment
) : ApiProvider {

  /**
   * Uses the bare localhost-based instance, so no header, token or AES interceptor runs for these
   * calls.
   */
  override fun getIfConfigApi(): IfConfigApi {
    return buildDummyRetrofit2().create(IfConfigApi::class.java)
  }

  /**
   * Each default getter builds a new Retrofit, and createTokenAuthenticator builds a second one
   * for the refresh-token API inside it.
   */
  override fun getReferralApi(): ReferralApi {
    return buildDefaultRetrofit2().create(ReferralApi::class.java)
  }

  override fun getUserApi(): UserApi {
    return buildDefaultRetrofit2().create(UserApi::class.java)
  }

  override fun getRedeemSubscriptionApi(): RedeemSubscriptionApi {
    return buildDefaultRetrofit2().create(RedeemSubscriptionApi::class.java)
  }

  override fun getSubscriptionApi(): SubscriptionApi {
    return buildDefaultRetrofit2().create(SubscriptionApi::class.java)
  }

  override fun getServerApi(): ServerApi {
    return buildDefaultRetrofit2().create(ServerApi::class.java)
  }

  fun createRefreshTokenApi(): RefreshTokenApi {
    return buildRefreshTokenRetrofit().create(RefreshTokenApi::class.java)
  }

  private fun buildDefaultRetrofit2(): Retrofit {
    // Both arrays are added in the order written, tokenInterceptor first among the application
    // interceptors.
    val applicationInterceptors: Array<x_2> = arrayOf(
      tokenInterceptor,
      aesEncryptDecryptInterceptor
    )
    val networkInterceptors: Array<x_2> = arrayOf(
      aesHeadersInterceptor,
      rcaHeadersInterceptor,
      headersInterceptor
    )

    // The refresh-token factory is the only call adapter here, while the other two builders add
    // RxJava2CallAdapterFactory.
    return Retrofit.Builder()
      .baseUrl(resolveBaseUrl())
      .client(
        createHttpClient(
          cache,
          sslPreference,
          applicationInterceptors,
          networkInterceptors
        )
      )
      .addCallAdapterFactory(createTokenAuthenticator())
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .build()
  }

  /**
   * Uses a fixed localhost base URL and a null SslPreference, so the socket factory step is
   * skipped; the cache is still shared.
   */
  private fun buildDummyRetrofit2(): Retrofit {
    return Retrofit.Builder()
      .baseUrl("http://localhost/")
      .client(createHttpClient(cache, null, emptyArray(), emptyArray()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .build()
  }

  /**
   * Same network interceptors and base URL as the default build, but tokenInterceptor is left out
   * of the application interceptors and the plain RxJava2 adapter is used.
   */
  private fun buildRefreshTokenRetrofit(): Retrofit {
    val applicationInterceptors: Array<x_2> = arrayOf(
      aesEncryptDecryptInterceptor
    )
    val networkInterceptors: Array<x_2> = arrayOf(
      aesHeadersInterceptor,
      rcaHeadersInterceptor,
      headersInterceptor
    )

    return Retrofit.Builder()
      .baseUrl(resolveBaseUrl())
      .client(
        createHttpClient(
          cache,
          sslPreference,
          applicationInterceptors,
          networkInterceptors
        )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .build()
  }

  /**
   * Builds a new RefreshTokenApi on every call and hands it with both preferences to the factory.
   */
  private fun createTokenAuthenticator(): RefreshTokenCallAdapterFactory {
    return RefreshTokenCallAdapterFactory(
      createRefreshTokenApi(),
      apiPreference,
      userPreference
    )
  }

  companion object {

    /**
     * Companion helper with no access to instance fields, so the three builders differ only in
     * what they pass.
     */
    private fun createHttpClient(
      cache: c,
      sslPreference: SslPreference?,
      applicationInterceptors: Array<x_2>,
      networkInterceptors: Array<x_2>
    ): a0_2 {
      val builder = a0_2.a_2()
        .e(8, TimeUnit.SECONDS)
        .J(8, TimeUnit.SECONDS)
        .M(8, TimeUnit.SECONDS)
        .d(cache)

      val sslContext = sslPreference?.getSslContext()
      val x509TrustManager = sslPreference?.getTrustManager()
      a_2.a("init ssl pinning: ${sslContext != null && x509TrustManager != null}")
      // Both values must be non-null; if either is missing, L is not called and neither is
      // applied.
      if (sslContext != null && x509TrustManager != null) {
        builder.L(sslContext.socketFactory, x509TrustManager)
      }

      // Added one by one in array order; an empty array adds none.
      for (interceptor in applicationInterceptors) {
        builder.a(interceptor)
      }

      for (interceptor in networkInterceptors) {
        builder.b(interceptor)
      }

      return builder.c()
    }
  }

  /**
   * DEV always uses fallbackApiUrl; other environments use the stored URL and fall back only when
   * it is null.
   */
  private fun resolveBaseUrl(): String {
    val baseUrl = when {
      environment == Environment.DEV -> fallbackApiUrl
      else -> apiPreference.getApiUrl() ?: fallbackApiUrl
    }
    // Retrofit rejects a base URL without a trailing slash, so one is appended: "host/v1" becomes
    // "host/v1/", while "host/v1/" stays unchanged.
    return if (baseUrl.endsWith("/")) {
      baseUrl
    } else {
      "$baseUrl/"
    }
  }
}
