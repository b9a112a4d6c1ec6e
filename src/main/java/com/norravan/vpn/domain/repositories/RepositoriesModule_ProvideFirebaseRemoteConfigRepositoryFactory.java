/*
 * Supplies an IFirebaseRemoteConfigRepository from a Context, a FirebaseRemoteConfig client, an
 * IApiPreference and an Env, handed in that order to
 * RepositoriesModule.provideFirebaseRemoteConfigRepository. The factory stores the module and four
 * providers at construction and resolves none of them until get. Each get call fetches all four
 * values again and builds a repository through the module.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norravan.vpn.data.Env;
import com.norravan.vpn.data.preference.api.IApiPreference;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory implements Factory<IFirebaseRemoteConfigRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<IApiPreference> apiPreferenceProvider;

  /**
   * The Env provider is resolved last in get, after the context, remote config and API preference
   * have already been obtained.
   */
  private final Provider<Env> envProvider;

  public RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory(
      RepositoriesModule module, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IApiPreference> apiPreferenceProvider, Provider<Env> envProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.apiPreferenceProvider = apiPreferenceProvider;
    this.envProvider = envProvider;
  }

  @Override
  public IFirebaseRemoteConfigRepository get() {
    // Resolves context, firebaseRemoteConfig, apiPreference and env in that order on each call. If
    // one provider throws, the providers after it are not queried and no repository is built.
    return provideFirebaseRemoteConfigRepository(module, contextProvider.get(), firebaseRemoteConfigProvider.get(), apiPreferenceProvider.get(), envProvider.get());
  }

  public static RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IApiPreference> apiPreferenceProvider, Provider<Env> envProvider) {
    // Only forwards its arguments to the constructor, so a factory created here behaves exactly
    // like one built with new.
    return new RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory(module, contextProvider, firebaseRemoteConfigProvider, apiPreferenceProvider, envProvider);
  }

  public static IFirebaseRemoteConfigRepository provideFirebaseRemoteConfigRepository(
      RepositoriesModule instance, Context context,
      FirebaseRemoteConfig firebaseRemoteConfig, IApiPreference apiPreference, Env env) {
    // Wraps the module result in a null check, so a null repository raises NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigRepository(context, firebaseRemoteConfig, apiPreference, env));
  }
}
