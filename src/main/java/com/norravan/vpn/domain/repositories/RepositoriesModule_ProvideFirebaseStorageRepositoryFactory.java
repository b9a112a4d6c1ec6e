/*
 * Supplies an IFirebaseStorageRepository from a Context, a FirebaseStorage client, an
 * ISslPreference and a URL-prefix String, passed in that order to
 * RepositoriesModule.provideFirebaseStorageRepository. Providers are stored at construction and
 * queried on each get call. The result is checked for null before it is returned.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.norravan.vpn.data.preference.ssl.ISslPreference;
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideFirebaseStorageRepositoryFactory implements Factory<IFirebaseStorageRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<ISslPreference> sslPreferenceProvider;

  /**
   * Typed only as String, so the URL prefix is identified solely by its fourth position after the
   * module. The caller must pass the right String provider here, since the compiler cannot catch a
   * swap.
   */
  private final Provider<String> urlPrefixProvider;

  public RepositoriesModule_ProvideFirebaseStorageRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ISslPreference> sslPreferenceProvider, Provider<String> urlPrefixProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.sslPreferenceProvider = sslPreferenceProvider;
    this.urlPrefixProvider = urlPrefixProvider;
  }

  @Override
  public IFirebaseStorageRepository get() {
    // Fetches context, firebaseStorage, sslPreference and urlPrefix in that order every time. The
    // repository therefore sees the values the providers return at the moment of this call.
    return provideFirebaseStorageRepository(module, contextProvider.get(), firebaseStorageProvider.get(), sslPreferenceProvider.get(), urlPrefixProvider.get());
  }

  public static RepositoriesModule_ProvideFirebaseStorageRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ISslPreference> sslPreferenceProvider, Provider<String> urlPrefixProvider) {
    return new RepositoriesModule_ProvideFirebaseStorageRepositoryFactory(module, contextProvider, firebaseStorageProvider, sslPreferenceProvider, urlPrefixProvider);
  }

  public static IFirebaseStorageRepository provideFirebaseStorageRepository(
      RepositoriesModule instance, Context context, FirebaseStorage firebaseStorage,
      ISslPreference sslPreference, String urlPrefix) {
    // A null from the module method surfaces as NullPointerException here rather than later in the
    // repository's users.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorageRepository(context, firebaseStorage, sslPreference, urlPrefix));
  }
}
