/*
 * Hands Dagger the AppsFlyerLib instance returned by the app module's no-argument
 * provideAppsFlyer. get() forwards the stored module to the static proxy, which throws if the
 * result is null. Nothing is cached here.
 */
package com.norravan.vpn.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideAppsFlyerFactory implements Factory<AppsFlyerLib> {
  private final AppModule module;

  public AppModule_ProvideAppsFlyerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyer(module);
  }

  public static AppModule_ProvideAppsFlyerFactory create(AppModule module) {
    return new AppModule_ProvideAppsFlyerFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideAppsFlyer()}.
   */
  public static AppsFlyerLib provideAppsFlyer(AppModule instance) {
    // A null AppsFlyerLib from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyer());
  }
}
