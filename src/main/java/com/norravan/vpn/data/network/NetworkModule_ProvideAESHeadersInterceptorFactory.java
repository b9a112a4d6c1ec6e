/*
 * Supplies the AESHeadersInterceptor by calling the no-argument provide method on NetworkModule,
 * so the factory needs nothing but the module.
 */
package com.norravan.vpn.data.network;

import com.norravan.vpn.data.network.interceptors.AESHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAESHeadersInterceptorFactory implements Factory<AESHeadersInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideAESHeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AESHeadersInterceptor get() {
    // No instance is kept, so each get() call runs the module method again; any sharing of one
    // interceptor has to come from the module or the graph, not from this factory.
    return provideAESHeadersInterceptor(module);
  }

  public static NetworkModule_ProvideAESHeadersInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAESHeadersInterceptorFactory(module);
  }

  public static AESHeadersInterceptor provideAESHeadersInterceptor(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAESHeadersInterceptor());
  }
}
