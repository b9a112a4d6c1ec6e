/*
 * Yields the String that the app module's provideLanguageCode derives from a Context. get()
 * fetches the Context from its provider and forwards it through the static proxy, which rejects a
 * null result. Because nothing is cached, each get() reads the Context again and recomputes the
 * code.
 */
package com.norravan.vpn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideLanguageCodeFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLanguageCodeFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideLanguageCode(module, contextProvider.get());
  }

  public static AppModule_ProvideLanguageCodeFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLanguageCodeFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AppModule#provideLanguageCode(Context)}.
   */
  public static String provideLanguageCode(AppModule instance, Context context) {
    // Null from the module is turned into a NullPointerException instead of being returned as the
    // language code.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageCode(context));
  }
}
