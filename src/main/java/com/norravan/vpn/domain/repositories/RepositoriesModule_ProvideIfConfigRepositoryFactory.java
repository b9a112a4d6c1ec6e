/*
 * Supplies an IIfConfigRepository from an IApiFactory and an IIfConfigPreference through
 * RepositoriesModule.provideIfConfigRepository. This factory needs no Context. Each get call
 * resolves both providers and builds the repository via the module.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference;
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideIfConfigRepositoryFactory implements Factory<IIfConfigRepository> {
  private final RepositoriesModule module;

  private final Provider<IApiFactory> apiFactoryProvider;

  private final Provider<IIfConfigPreference> ifConfigPreferenceProvider;

  public RepositoriesModule_ProvideIfConfigRepositoryFactory(RepositoriesModule module,
      Provider<IApiFactory> apiFactoryProvider,
      Provider<IIfConfigPreference> ifConfigPreferenceProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.ifConfigPreferenceProvider = ifConfigPreferenceProvider;
  }

  @Override
  public IIfConfigRepository get() {
    // Resolves the API factory before the preference on each call, then passes both to the module.
    return provideIfConfigRepository(module, apiFactoryProvider.get(), ifConfigPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideIfConfigRepositoryFactory create(
      RepositoriesModule module, Provider<IApiFactory> apiFactoryProvider,
      Provider<IIfConfigPreference> ifConfigPreferenceProvider) {
    return new RepositoriesModule_ProvideIfConfigRepositoryFactory(module, apiFactoryProvider, ifConfigPreferenceProvider);
  }

  public static IIfConfigRepository provideIfConfigRepository(RepositoriesModule instance,
      IApiFactory apiFactory, IIfConfigPreference ifConfigPreference) {
    // The module's result must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIfConfigRepository(apiFactory, ifConfigPreference));
  }
}
