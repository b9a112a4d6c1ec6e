/*
 * Supplies the TokenInterceptor that NetworkModule builds around the IApiPreference store. The
 * preference is resolved only when get() is called and is then handed to the module through the
 * static helper. The helper's null check stops a null interceptor from being injected.
 */
package com.norravan.vpn.data.network;

import com.norravan.vpn.data.network.interceptors.TokenInterceptor;
import com.norravan.vpn.data.preference.api.IApiPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  private final Provider<IApiPreference> apiPreferenceProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module,
      Provider<IApiPreference> apiPreferenceProvider) {
    this.module = module;
    this.apiPreferenceProvider = apiPreferenceProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The IApiPreference passed here is whatever its provider returns at the moment of the call;
    // this factory keeps no copy of it between calls.
    return provideTokenInterceptor(module, apiPreferenceProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module,
      Provider<IApiPreference> apiPreferenceProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module, apiPreferenceProvider);
  }

  /**
   * Direct entry point for code that already holds an IApiPreference, with the same null rule as
   * get().
   */
  public static TokenInterceptor provideTokenInterceptor(NetworkModule module,
      IApiPreference apiPreference) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenInterceptor(apiPreference));
  }
}
