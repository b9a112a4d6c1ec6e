/*
 * Supplies an IUserRepository to Dagger by taking an API factory, a user preference and an API
 * preference from their providers and passing them to RepositoriesModule.provideUserRepository.
 * The constructor or create stores the module and the three providers. get then pulls one instance
 * from each provider and delegates to the static provideUserRepository, which callers that already
 * hold the instances can also use directly. Nothing is cached here, so every get call runs the
 * providers and the module method again.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.data.preference.api.IApiPreference;
import com.norravan.vpn.data.preference.user.IUserPreference;
import com.norravan.vpn.domain.repositories.user.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final RepositoriesModule module;

  private final Provider<IApiFactory> apiFactoryProvider;

  private final Provider<IUserPreference> userPreferenceProvider;

  private final Provider<IApiPreference> apiPreferenceProvider;

  public RepositoriesModule_ProvideUserRepositoryFactory(RepositoriesModule module,
      Provider<IApiFactory> apiFactoryProvider, Provider<IUserPreference> userPreferenceProvider,
      Provider<IApiPreference> apiPreferenceProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.apiPreferenceProvider = apiPreferenceProvider;
  }

  @Override
  public IUserRepository get() {
    // Java evaluates arguments left to right, so the API factory is resolved before the user
    // preference and the API preference.
    return provideUserRepository(module, apiFactoryProvider.get(), userPreferenceProvider.get(), apiPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideUserRepositoryFactory create(RepositoriesModule module,
      Provider<IApiFactory> apiFactoryProvider, Provider<IUserPreference> userPreferenceProvider,
      Provider<IApiPreference> apiPreferenceProvider) {
    return new RepositoriesModule_ProvideUserRepositoryFactory(module, apiFactoryProvider, userPreferenceProvider, apiPreferenceProvider);
  }

  public static IUserRepository provideUserRepository(RepositoriesModule module,
      IApiFactory apiFactory, IUserPreference userPreference, IApiPreference apiPreference) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUserRepository(apiFactory, userPreference, apiPreference));
  }
}
