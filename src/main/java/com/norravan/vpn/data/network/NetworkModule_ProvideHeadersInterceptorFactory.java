/*
 * Supplies the HeadersInterceptor, which NetworkModule builds from the Android Context, a
 * version-name String, the Env, and the ifconfig and server preference stores. The five providers
 * stay unresolved until get() is called. get() then pulls each value and passes them to the
 * module's provide method through the static helper, which rejects null.
 */
package com.norravan.vpn.data.network;

import android.content.Context;

import com.norravan.vpn.data.Env;
import com.norravan.vpn.data.network.interceptors.HeadersInterceptor;
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference;
import com.norravan.vpn.data.preference.server.IServerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String binding, fetched on each get() call and not cached by this factory.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<Env> envProvider;

  private final Provider<IIfConfigPreference> ifConfigPreferenceProvider;

  private final Provider<IServerPreference> serverPreferenceProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> versionNameProvider,
      Provider<Env> envProvider, Provider<IIfConfigPreference> ifConfigPreferenceProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
    this.envProvider = envProvider;
    this.ifConfigPreferenceProvider = ifConfigPreferenceProvider;
    this.serverPreferenceProvider = serverPreferenceProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // The providers are queried left to right, Context first and server preference last. Each call
    // repeats the whole resolution and asks the module for an interceptor again.
    return provideHeadersInterceptor(module, contextProvider.get(), versionNameProvider.get(), envProvider.get(), ifConfigPreferenceProvider.get(), serverPreferenceProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> versionNameProvider,
      Provider<Env> envProvider, Provider<IIfConfigPreference> ifConfigPreferenceProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(module, contextProvider, versionNameProvider, envProvider, ifConfigPreferenceProvider, serverPreferenceProvider);
  }

  /**
   * Usable directly when all five values are already at hand. A null from the module method throws
   * NullPointerException instead of being returned.
   */
  public static HeadersInterceptor provideHeadersInterceptor(NetworkModule module, Context context,
      String versionName, Env env, IIfConfigPreference ifConfigPreference,
      IServerPreference serverPreference) {
    return Preconditions.checkNotNullFromProvides(module.provideHeadersInterceptor(context, versionName, env, ifConfigPreference, serverPreference));
  }
}
