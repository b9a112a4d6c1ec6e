/*
 * Hands Dagger the Env returned by the app module's no-argument provideEnv. get() forwards the
 * stored module to the static proxy, which throws if the module returns null. No value is kept
 * between calls.
 */
package com.norravan.vpn.di;

import com.norravan.vpn.data.Env;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideEnvFactory implements Factory<Env> {
  private final AppModule module;

  public AppModule_ProvideEnvFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Env get() {
    return provideEnv(module);
  }

  public static AppModule_ProvideEnvFactory create(AppModule module) {
    return new AppModule_ProvideEnvFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideEnv()}.
   */
  public static Env provideEnv(AppModule instance) {
    // The module method is called again on every get().
    return Preconditions.checkNotNullFromProvides(instance.provideEnv());
  }
}
