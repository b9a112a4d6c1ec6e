/*
 * Plain factory methods for the networking layer: a disk HTTP cache, five interceptors, and the
 * ApiProvider that combines them. The class has no state, so each call builds a new instance.
 * provideApiClientFactory takes the results of the other methods, along with session, user and TLS
 * state, a fallback URL and the environment. It hands them all to RetrofitApiProvider. The caller
 * decides how these methods are wired together.
 */
package di

import android.content.Context
import app.api.ApiProvider
import app.api.RetrofitApiProvider
import app.network.AuthorizationInterceptor
import app.network.ContentTypeInterceptor
import app.network.EncryptionInterceptor
import app.network.PlatformHeadersInterceptor
import app.network.TimestampSignInterceptor
import app.tls.TlsProvider
import base.vpn.data.Environment
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference as IfConfigPreference
import com.norravan.vpn.data.preference.server.IServerPreference as ServerPreference
import com.norravan.vpn.data.preference.user.IUserPreference as UserPreference
import okhttp3.Cache as HttpCache
import security.loadPublicKey
import session.SessionStore

class AppModule {

    /**
     * 10 * 1024 * 1024 with the last factor a Long gives 10,485,760 bytes (10 MiB) of cache in the
     * app's cache directory.
     */
    fun provideHttpCache(context: Context) = HttpCache(context.cacheDir, 10 * 1024 * 1024.toLong())

    fun provideAesEncryptDecryptInterceptor(
        env: Environment
    ): EncryptionInterceptor = EncryptionInterceptor(env)

    fun provideAesHeadersInterceptor(): ContentTypeInterceptor =
        ContentTypeInterceptor()

    /**
     * The public key is read by the name "id_pub" when this provider runs, not on each request.
     */
    fun provideRcaHeadersInterceptor(context: Context): TimestampSignInterceptor =
        TimestampSignInterceptor(context.loadPublicKey("id_pub"))

    fun provideTokenInterceptor(
        apiPreference: SessionStore
    ): AuthorizationInterceptor = AuthorizationInterceptor(apiPreference)

    fun provideHeadersInterceptor(
        context: Context,
        versionName: String,
        packageName: String,
        env: Environment,
        ifConfigPreference: IfConfigPreference,
        serverPreference: ServerPreference
    ): PlatformHeadersInterceptor {
        return PlatformHeadersInterceptor(
            context,
            versionName,
            packageName,
            env,
            ifConfigPreference,
            serverPreference
        )
    }

    /**
     * The arguments are passed by position in RetrofitApiProvider's order, where
     * headersInterceptor comes before tokenInterceptor, unlike this function's parameter list.
     * Keep that order when adding parameters.
     */
    fun provideApiClientFactory(
        cache: HttpCache,
        aesEncryptDecryptInterceptor: EncryptionInterceptor,
        aesHeadersInterceptor: ContentTypeInterceptor,
        rcaHeadersInterceptor: TimestampSignInterceptor,
        tokenInterceptor: AuthorizationInterceptor,
        headersInterceptor: PlatformHeadersInterceptor,
        apiPreference: SessionStore,
        userPreference: UserPreference,
        sslPreference: TlsProvider,
        fallbackApiUrl: String,
        env: Environment
    ): ApiProvider = RetrofitApiProvider(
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
        env
    )
}
