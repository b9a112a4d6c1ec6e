/*
 * Supplies the RCAHeadersInterceptor, which NetworkModule builds from an Android Context. The
 * Context provider is stored and queried only when get() runs. The module's result passes a null
 * check before it is returned.
 */
package com.norravan.vpn.data.network;

import android.content.Context;

import com.norravan.vpn.data.network.interceptors.RCAHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRCAHeadersInterceptorFactory implements Factory<RCAHeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRCAHeadersInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RCAHeadersInterceptor get() {
    // No interceptor is kept between calls, so every get() asks the module again with a freshly
    // resolved Context.
    return provideRCAHeadersInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideRCAHeadersInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRCAHeadersInterceptorFactory(module, contextProvider);
  }

  /**
   * A null returned by the module method raises NullPointerException here rather than reaching an
   * injection site.
   */
  public static RCAHeadersInterceptor provideRCAHeadersInterceptor(NetworkModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideRCAHeadersInterceptor(context));
  }
}
