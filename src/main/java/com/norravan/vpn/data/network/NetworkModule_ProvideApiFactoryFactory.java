/*
 * Builds the IApiFactory from the HTTP cache, five interceptors, three preference stores, a
 * fallback API URL and the Env. Twelve fields hold the module and eleven providers, and none of
 * the providers is queried at construction. The dependency set is resolved only when get() runs.
 * get() pulls one value from each provider and hands them, in a fixed order, to
 * NetworkModule.provideApiFactory through the static helper, which rejects a null result.
 */
package com.norravan.vpn.data.network;

import com.norravan.vpn.data.Env;
import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.data.network.interceptors.AESEncryptDecryptInterceptor;
import com.norravan.vpn.data.network.interceptors.AESHeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.HeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.RCAHeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.TokenInterceptor;
import com.norravan.vpn.data.preference.api.IApiPreference;
import com.norravan.vpn.data.preference.ssl.ISslPreference;
import com.norravan.vpn.data.preference.user.IUserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideApiFactoryFactory implements Factory<IApiFactory> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<AESEncryptDecryptInterceptor> aesEncryptDecryptInterceptorProvider;

  private final Provider<AESHeadersInterceptor> aesHeadersInterceptorProvider;

  private final Provider<RCAHeadersInterceptor> rcaHeadersInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<IApiPreference> apiPreferenceProvider;

  private final Provider<IUserPreference> userPreferenceProvider;

  private final Provider<ISslPreference> sslPreferenceProvider;

  /**
   * Resolved as a bare String on every get() call rather than stored when the factory is built.
   */
  private final Provider<String> fallbackApiUrlProvider;

  private final Provider<Env> envProvider;

  /**
   * Only stores the providers without calling them, which keeps construction cheap and lets this
   * factory be wired before any interceptor or preference exists.
   */
  public NetworkModule_ProvideApiFactoryFactory(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AESEncryptDecryptInterceptor> aesEncryptDecryptInterceptorProvider,
      Provider<AESHeadersInterceptor> aesHeadersInterceptorProvider,
      Provider<RCAHeadersInterceptor> rcaHeadersInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<IApiPreference> apiPreferenceProvider,
      Provider<IUserPreference> userPreferenceProvider,
      Provider<ISslPreference> sslPreferenceProvider, Provider<String> fallbackApiUrlProvider,
      Provider<Env> envProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.aesEncryptDecryptInterceptorProvider = aesEncryptDecryptInterceptorProvider;
    this.aesHeadersInterceptorProvider = aesHeadersInterceptorProvider;
    this.rcaHeadersInterceptorProvider = rcaHeadersInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiPreferenceProvider = apiPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.sslPreferenceProvider = sslPreferenceProvider;
    this.fallbackApiUrlProvider = fallbackApiUrlProvider;
    this.envProvider = envProvider;
  }

  @Override
  public IApiFactory get() {
    // Java evaluates these arguments left to right, so the cache provider is asked first and the
    // Env provider last. If an interceptor provider builds a new object on each call, every
    // IApiFactory made here gets its own instance of that interceptor.
    return provideApiFactory(module, cacheProvider.get(), aesEncryptDecryptInterceptorProvider.get(), aesHeadersInterceptorProvider.get(), rcaHeadersInterceptorProvider.get(), tokenInterceptorProvider.get(), headersInterceptorProvider.get(), apiPreferenceProvider.get(), userPreferenceProvider.get(), sslPreferenceProvider.get(), fallbackApiUrlProvider.get(), envProvider.get());
  }

  /**
   * Same result as calling the constructor with these twelve arguments, offered as a static method
   * so wiring code can build the factory without naming the constructor.
   */
  public static NetworkModule_ProvideApiFactoryFactory create(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AESEncryptDecryptInterceptor> aesEncryptDecryptInterceptorProvider,
      Provider<AESHeadersInterceptor> aesHeadersInterceptorProvider,
      Provider<RCAHeadersInterceptor> rcaHeadersInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<IApiPreference> apiPreferenceProvider,
      Provider<IUserPreference> userPreferenceProvider,
      Provider<ISslPreference> sslPreferenceProvider, Provider<String> fallbackApiUrlProvider,
      Provider<Env> envProvider) {
    return new NetworkModule_ProvideApiFactoryFactory(module, cacheProvider, aesEncryptDecryptInterceptorProvider, aesHeadersInterceptorProvider, rcaHeadersInterceptorProvider, tokenInterceptorProvider, headersInterceptorProvider, apiPreferenceProvider, userPreferenceProvider, sslPreferenceProvider, fallbackApiUrlProvider, envProvider);
  }

  /**
   * Lets callers that already hold all eleven values build the IApiFactory directly. A null from
   * the module method becomes a NullPointerException here instead of being injected. Parameter
   * order mirrors NetworkModule.provideApiFactory.
   */
  public static IApiFactory provideApiFactory(NetworkModule module, Cache cache,
      AESEncryptDecryptInterceptor aesEncryptDecryptInterceptor,
      AESHeadersInterceptor aesHeadersInterceptor,
      RCAHeadersInterceptor rcaHeadersInterceptor, TokenInterceptor tokenInterceptor,
      HeadersInterceptor headersInterceptor, IApiPreference apiPreference,
      IUserPreference userPreference, ISslPreference sslPreference, String fallbackApiUrl,
      Env env) {
    return Preconditions.checkNotNullFromProvides(module.provideApiFactory(cache, aesEncryptDecryptInterceptor, aesHeadersInterceptor, rcaHeadersInterceptor, tokenInterceptor, headersInterceptor, apiPreference, userPreference, sslPreference, fallbackApiUrl, env));
  }
}
