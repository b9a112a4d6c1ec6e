/*
 * Dagger module that builds the networking singletons: an OkHttp disk cache, five interceptors and
 * an IApiFactory that is handed all of them along with preferences, a fallback URL and Env.
 * Because each provider is @Singleton, Dagger creates each object once per component.
 * provideApiFactory therefore receives the same cache and interceptor instances as any other
 * consumer of these bindings.
 */
package com.norravan.vpn.data.network

import android.content.Context
import com.norravan.vpn.data.Env
import com.norravan.vpn.data.network.api.ApiFactory
import com.norravan.vpn.data.network.api.IApiFactory
import com.norravan.vpn.data.network.interceptors.AESEncryptDecryptInterceptor
import com.norravan.vpn.data.network.interceptors.AESHeadersInterceptor
import com.norravan.vpn.data.network.interceptors.HeadersInterceptor
import com.norravan.vpn.data.network.interceptors.RCAHeadersInterceptor
import com.norravan.vpn.data.network.interceptors.TokenInterceptor
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference
import com.norravan.vpn.data.preference.server.IServerPreference
import com.norravan.vpn.data.preference.ssl.ISslPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import com.norravan.vpn.data.security.readPublicKey
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideCache(context: Context): Cache {
        // The size is computed as a Long: 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB), kept under
        // the app's cache directory.
        return Cache(context.cacheDir, 10L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideAESEncryptDecryptInterceptor(env: Env): AESEncryptDecryptInterceptor {
        return AESEncryptDecryptInterceptor(env)
    }

    @Provides
    @Singleton
    fun provideAESHeadersInterceptor(): AESHeadersInterceptor {
        return AESHeadersInterceptor()
    }

    @Provides
    @Singleton
    fun provideRCAHeadersInterceptor(context: Context): RCAHeadersInterceptor {
        // The key is read through readPublicKey under the name "id_pub" once, when this singleton
        // is first provided, and the interceptor keeps it from then on.
        return RCAHeadersInterceptor(
            context.readPublicKey("id_pub")
        )
    }

    @Provides
    @Singleton
    fun provideHeadersInterceptor(
        context: Context,
        @Named("version_name") versionName: String,
        env: Env,
        ifConfigPreference: IIfConfigPreference,
        serverPreference: IServerPreference
    ): HeadersInterceptor {
        // Arguments are positional, so their order must follow HeadersInterceptor's constructor.
        return HeadersInterceptor(
            context,
            versionName,
            env,
            ifConfigPreference,
            serverPreference,
        )
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(apiPreference: IApiPreference): TokenInterceptor {
        return TokenInterceptor(apiPreference)
    }

    /**
     * fallbackApiUrl comes from the String binding qualified "api_url".
     */
    @Provides
    @Singleton
    fun provideApiFactory(
        cache: Cache,
        aesEncryptDecryptInterceptor: AESEncryptDecryptInterceptor,
        aesHeadersInterceptor: AESHeadersInterceptor,
        rcaHeadersInterceptor: RCAHeadersInterceptor,
        tokenInterceptor: TokenInterceptor,
        headersInterceptor: HeadersInterceptor,
        apiPreference: IApiPreference,
        userPreference: IUserPreference,
        sslPreference: ISslPreference,
        @Named("api_url") fallbackApiUrl: String,
        env: Env,
    ): IApiFactory {
        // The header and token interceptors are passed in a different order than the parameters
        // are declared. Any reordering here must follow ApiFactory's constructor rather than this
        // signature.
        return ApiFactory(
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
}
