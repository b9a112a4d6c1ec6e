/*
 * Yields the String that the app module's no-argument provideVersionName returns. get() forwards
 * the stored module to the static proxy, which throws on null. Nothing is cached here.
 */
package com.norravan.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideVersionNameFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideVersionName()}.
   */
  public static String provideVersionName(AppModule instance) {
    // The module method is called again on each get().
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
