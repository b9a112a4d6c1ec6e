/*
 * Supplies an IClipboardRepository that RepositoriesModule.provideClipBoardRepository builds from
 * a single Context. Each get call fetches the Context from its provider and rejects a null result
 * from the module.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.norravan.vpn.domain.repositories.clipboard.IClipboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideClipBoardRepositoryFactory implements Factory<IClipboardRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideClipBoardRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IClipboardRepository get() {
    // The Context is looked up on every call, not at construction, so its provider only needs to
    // work once a repository is first requested.
    return provideClipBoardRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideClipBoardRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideClipBoardRepositoryFactory(module, contextProvider);
  }

  public static IClipboardRepository provideClipBoardRepository(RepositoriesModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClipBoardRepository(context));
  }
}
