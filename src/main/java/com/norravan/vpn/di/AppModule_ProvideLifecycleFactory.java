/*
 * Hands Dagger the Lifecycle returned by the app module's provideLifecycle. get() forwards the
 * stored module to the static proxy, which throws if the module returns null. Nothing is cached
 * here.
 */
package com.norravan.vpn.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  public AppModule_ProvideLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module);
  }

  public static AppModule_ProvideLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideLifecycleFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideLifecycle()}.
   */
  public static Lifecycle provideLifecycle(AppModule instance) {
    // The VPN, business and subscription factories take a Lifecycle through a provider, so they
    // rely on this method never returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
