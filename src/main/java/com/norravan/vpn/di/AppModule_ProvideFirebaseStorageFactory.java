/*
 * Hands Dagger the FirebaseStorage returned by the app module's provideFirebaseStorage. get()
 * forwards the stored module to the static proxy, which calls that method and rejects null. Each
 * get() makes a new module call.
 */
package com.norravan.vpn.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final AppModule module;

  public AppModule_ProvideFirebaseStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static AppModule_ProvideFirebaseStorageFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseStorageFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideFirebaseStorage()}.
   */
  public static FirebaseStorage provideFirebaseStorage(AppModule instance) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
