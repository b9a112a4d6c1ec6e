/*
 * Hands Dagger the FirebaseMessaging returned by the app module's provideFirebaseMessaging. get()
 * forwards the stored module to the static proxy, which calls that method and rejects a null
 * result. Nothing is cached, so each get() calls the module method again.
 */
package com.norravan.vpn.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final AppModule module;

  public AppModule_ProvideFirebaseMessagingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static AppModule_ProvideFirebaseMessagingFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseMessagingFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideFirebaseMessaging()}.
   */
  public static FirebaseMessaging provideFirebaseMessaging(AppModule instance) {
    // A null FirebaseMessaging from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
