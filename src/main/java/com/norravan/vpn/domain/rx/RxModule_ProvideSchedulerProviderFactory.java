/*
 * Wraps RxModule.provideSchedulerProvider as a Dagger Factory with no dependencies. Each get call
 * invokes the module method again and throws a NullPointerException if it returns null, and no
 * scheduler provider is cached here.
 */
package com.norravan.vpn.domain.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final RxModule module;

  public RxModule_ProvideSchedulerProviderFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public ISchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static RxModule_ProvideSchedulerProviderFactory create(RxModule module) {
    return new RxModule_ProvideSchedulerProviderFactory(module);
  }

  public static ISchedulerProvider provideSchedulerProvider(RxModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSchedulerProvider());
  }
}
