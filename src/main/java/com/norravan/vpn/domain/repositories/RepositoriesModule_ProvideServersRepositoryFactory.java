/*
 * Supplies an IServersRepository from an IApiFactory, an IServerPreference and an IUserPreference,
 * passed in that order to RepositoriesModule.provideServersRepository. Construction only records
 * the providers. Each get call resolves all three and builds the repository through the module,
 * and the null check runs on every result.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.data.preference.server.IServerPreference;
import com.norravan.vpn.data.preference.user.IUserPreference;
import com.norravan.vpn.domain.repositories.servers.IServersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideServersRepositoryFactory implements Factory<IServersRepository> {
  private final RepositoriesModule module;

  private final Provider<IApiFactory> apiFactoryProvider;

  private final Provider<IServerPreference> serverPreferenceProvider;

  /**
   * Resolved last in get, after the API factory and server preference.
   */
  private final Provider<IUserPreference> userPreferenceProvider;

  public RepositoriesModule_ProvideServersRepositoryFactory(RepositoriesModule module,
      Provider<IApiFactory> apiFactoryProvider,
      Provider<IServerPreference> serverPreferenceProvider,
      Provider<IUserPreference> userPreferenceProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.serverPreferenceProvider = serverPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public IServersRepository get() {
    // Asks the three providers in field order on every call. If the API factory provider throws,
    // neither preference is obtained.
    return provideServersRepository(module, apiFactoryProvider.get(), serverPreferenceProvider.get(), userPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideServersRepositoryFactory create(
      RepositoriesModule module, Provider<IApiFactory> apiFactoryProvider,
      Provider<IServerPreference> serverPreferenceProvider,
      Provider<IUserPreference> userPreferenceProvider) {
    return new RepositoriesModule_ProvideServersRepositoryFactory(module, apiFactoryProvider, serverPreferenceProvider, userPreferenceProvider);
  }

  public static IServersRepository provideServersRepository(RepositoriesModule instance,
      IApiFactory apiFactory, IServerPreference serverPreference,
      IUserPreference userPreference) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException at this
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideServersRepository(apiFactory, serverPreference, userPreference));
  }
}
