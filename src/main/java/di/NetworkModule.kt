/*
 * Builds the networking objects: an HTTP cache, the request interceptors and the API provider that
 * combines them. The cache sits in the app's cache directory and is capped at 10 * 1024 * 1024 =
 * 10,485,760 bytes. Each provide method constructs a new instance on every call, and nothing is
 * cached here, so callers that need shared instances must keep them. provideApiClient takes the
 * objects the other methods make and hands them, with the preferences, fallback URL and
 * environment, to RetrofitApiProvider.
 */
package di

import android.content.Context
import app.network.ApiProvider
import app.network.RetrofitApiProvider
import interceptor.AesEncryptDecryptInterceptor
import interceptor.AesHeadersInterceptor
import interceptor.HeadersInterceptor
import interceptor.RcaHeadersInterceptor
import interceptor.TokenInterceptor
import api.ApiPreference
import ifconfig.IfConfigPreference
import server.ServerPreference
import ssl.SslPreference
import user.UserPreference
import security.CertificateStore
import base.vpn.data.Environment
import okhttp3.Cache

class NetworkModule {
    /*
     *   NETWORK MODULE
     */

    fun provideCache(context: Context) = Cache(context.cacheDir, 10 * 1024 * 1024)

    fun provideAesEncryptInterceptor(env: Environment) = AesEncryptDecryptInterceptor(env)
    fun provideAesHeadersInterceptor() = AesHeadersInterceptor()
    /**
     * Builds the RCA header interceptor from what CertificateStore.read returns for the name
     * id_pub with this context.
     */
    fun provideRcaHeadersInterceptor(context: Context) =
      RcaHeadersInterceptor(CertificateStore.read(context,
        "id_pub"))

    fun provideHeadersInterceptor(
        context: Context,
        versionName: String,
        packageName: String,
        env: Environment,
        ifConfigPreference: IfConfigPreference,
        serverPreference: ServerPreference,
    ) = HeadersInterceptor(
        context = context,
        versionName = versionName,
        packageName = packageName,
        env = env,
        ifConfigPreference = ifConfigPreference,
        serverPreference = serverPreference,
    )
    fun provideTokenInterceptor(apiPreference: ApiPreference) = TokenInterceptor(apiPreference)

    fun provideApiClient(
        cache: Cache,
        aesEncryptDecryptInterceptor: AesEncryptDecryptInterceptor,
        aesHeadersInterceptor: AesHeadersInterceptor,
        rcaHeadersInterceptor: RcaHeadersInterceptor,
        tokenInterceptor: TokenInterceptor,
        headersInterceptor: HeadersInterceptor,
        apiPreference: ApiPreference,
        userPreference: UserPreference,
        sslPreference: SslPreference,
        fallbackApiUrl: String,
        env: Environment,
    ): ApiProvider {
        // The arguments are positional, and here headersInterceptor comes before tokenInterceptor,
        // the reverse of this method's parameter order. Keep this sequence in step with the
        // RetrofitApiProvider constructor.
        return RetrofitApiProvider(
            cache,
            aesEncryptDecryptInterceptor,
            aesHeadersInterceptor,
            rcaHeadersInterceptor,
            headersInterceptor,
            tokenInterceptor,
            apiPreference,
            userPreference,
            sslPreference,
            fallbackApiUrl,
            env,
        )
    }
}
