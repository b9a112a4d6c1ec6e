/*
 * Yields the String that the app module's provideApiUrl derives from a Context. get() fetches the
 * Context from its provider and forwards it through the static proxy. The proxy rejects a null
 * result with a NullPointerException. No value is stored, so each get() repeats the Context lookup
 * and the module call.
 */
package com.norravan.vpn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideApiUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiUrlFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideApiUrl(module, contextProvider.get());
  }

  public static AppModule_ProvideApiUrlFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApiUrlFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AppModule#provideApiUrl(Context)}.
   */
  public static String provideApiUrl(AppModule instance, Context context) {
    // Null from the module is turned into a NullPointerException rather than returned as the URL
    // string.
    return Preconditions.checkNotNullFromProvides(instance.provideApiUrl(context));
  }
}
