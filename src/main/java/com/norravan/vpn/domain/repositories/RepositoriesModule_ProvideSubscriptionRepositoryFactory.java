/*
 * Supplies an ISubscriptionRepository built by RepositoriesModule.provideSubscriptionRepository
 * from one IApiFactory. The factory resolves that API factory on each get call and rejects a null
 * repository.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSubscriptionRepositoryFactory implements Factory<ISubscriptionRepository> {
  private final RepositoriesModule module;

  private final Provider<IApiFactory> apiFactoryProvider;

  public RepositoriesModule_ProvideSubscriptionRepositoryFactory(RepositoriesModule module,
      Provider<IApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ISubscriptionRepository get() {
    // The IApiFactory is requested anew each time, so this factory holds no repository between
    // calls.
    return provideSubscriptionRepository(module, apiFactoryProvider.get());
  }

  public static RepositoriesModule_ProvideSubscriptionRepositoryFactory create(
      RepositoriesModule module, Provider<IApiFactory> apiFactoryProvider) {
    // Only wraps the constructor, so create and new give identical factories.
    return new RepositoriesModule_ProvideSubscriptionRepositoryFactory(module, apiFactoryProvider);
  }

  public static ISubscriptionRepository provideSubscriptionRepository(RepositoriesModule instance,
      IApiFactory apiFactory) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(apiFactory));
  }
}
