/*
 * Supplies the AESEncryptDecryptInterceptor to the injection graph by delegating to NetworkModule.
 * The factory holds the module and an Env provider. get() resolves the Env only when it is called,
 * passes it to the module's provide method and checks the result for null.
 */
package com.norravan.vpn.data.network;

import com.norravan.vpn.data.Env;
import com.norravan.vpn.data.network.interceptors.AESEncryptDecryptInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAESEncryptDecryptInterceptorFactory implements Factory<AESEncryptDecryptInterceptor> {
  private final NetworkModule module;

  private final Provider<Env> envProvider;

  public NetworkModule_ProvideAESEncryptDecryptInterceptorFactory(NetworkModule module,
      Provider<Env> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  @Override
  public AESEncryptDecryptInterceptor get() {
    return provideAESEncryptDecryptInterceptor(module, envProvider.get());
  }

  public static NetworkModule_ProvideAESEncryptDecryptInterceptorFactory create(
      NetworkModule module, Provider<Env> envProvider) {
    return new NetworkModule_ProvideAESEncryptDecryptInterceptorFactory(module, envProvider);
  }

  /**
   * Static entry point for callers that already hold an Env. A null returned by the module method
   * raises NullPointerException here instead of reaching an injection site.
   */
  public static AESEncryptDecryptInterceptor provideAESEncryptDecryptInterceptor(
      NetworkModule module, Env env) {
    return Preconditions.checkNotNullFromProvides(module.provideAESEncryptDecryptInterceptor(env));
  }
}
