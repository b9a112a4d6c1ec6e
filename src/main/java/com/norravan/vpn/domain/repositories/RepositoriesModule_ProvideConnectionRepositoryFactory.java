/*
 * Supplies an IConnectionRepository from one Context through
 * RepositoriesModule.provideConnectionRepository. The factory holds only the module and the
 * Context provider, and resolves the Context each time get is called.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.norravan.vpn.domain.repositories.connection.IConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideConnectionRepositoryFactory implements Factory<IConnectionRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideConnectionRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IConnectionRepository get() {
    // Asks the provider for a Context on every call and passes it straight to the module. Reuse of
    // the same repository across calls depends on how this factory is wrapped by its caller.
    return provideConnectionRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideConnectionRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideConnectionRepositoryFactory(module, contextProvider);
  }

  public static IConnectionRepository provideConnectionRepository(RepositoriesModule instance,
      Context context) {
    // A null from the module method is reported here as a NullPointerException rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionRepository(context));
  }
}
