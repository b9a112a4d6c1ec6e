/*
 * Yields the String that the app module's provideFirebaseStorageUrlPrefix computes from a Context.
 * get() resolves the Context from its provider and forwards it, with the module, through the
 * static proxy. The proxy throws NullPointerException on a null result. No value is stored, so
 * every get() repeats the Context lookup and the computation.
 */
package com.norravan.vpn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideFirebaseStorageUrlPrefixFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseStorageUrlPrefixFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved on each call rather than at construction, so the prefix is always
    // computed from whatever the Context provider returns at that moment.
    return provideFirebaseStorageUrlPrefix(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseStorageUrlPrefixFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseStorageUrlPrefixFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AppModule#provideFirebaseStorageUrlPrefix(Context)}.
   */
  public static String provideFirebaseStorageUrlPrefix(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorageUrlPrefix(context));
  }
}
