/*
 * Hands Dagger the IActivityProvider that the app module builds from the Application. get() takes
 * the Application from its provider and routes it through the static proxy. The proxy calls
 * provideActivityProvider on the stored module and throws NullPointerException if that returns
 * null. No instance is kept between calls.
 */
package com.norravan.vpn.di;

import android.app.Application;

import com.norravan.vpn.domain.IActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideActivityProviderFactory implements Factory<IActivityProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideActivityProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IActivityProvider get() {
    // Each call asks the Application provider again and calls the module method again, so any
    // reuse of the result must come from whoever wraps this factory.
    return provideActivityProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvideActivityProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideActivityProviderFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link AppModule#provideActivityProvider(Application)}.
   */
  public static IActivityProvider provideActivityProvider(AppModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityProvider(app));
  }
}
