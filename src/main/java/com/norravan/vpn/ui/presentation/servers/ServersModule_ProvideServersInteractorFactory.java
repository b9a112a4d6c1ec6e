/*
 * Creates a ServersInteractor for Dagger through ServersModule.provideServersInteractor, passing
 * it an IServersRepository and an ISchedulerProvider, both taken from stored providers when get
 * runs. The static provideServersInteractor makes that module call and throws a
 * NullPointerException if the module returns null.
 */
package com.norravan.vpn.ui.presentation.servers;

import com.norravan.vpn.domain.interactors.ServersInteractor;
import com.norravan.vpn.domain.repositories.servers.IServersRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServersModule_ProvideServersInteractorFactory implements Factory<ServersInteractor> {
  /**
   * Module whose method builds the interactor; the factory only supplies that method's arguments.
   */
  private final ServersModule module;

  private final Provider<IServersRepository> serversRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public ServersModule_ProvideServersInteractorFactory(ServersModule module,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.serversRepositoryProvider = serversRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository is resolved before the scheduler provider, matching the module method's
   * parameter order. Nothing is cached between calls.
   */
  @Override
  public ServersInteractor get() {
    return provideServersInteractor(module, serversRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, which stores the three references without checks.
   */
  public static ServersModule_ProvideServersInteractorFactory create(ServersModule module,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new ServersModule_ProvideServersInteractorFactory(module, serversRepositoryProvider, schedulerProvider);
  }

  public static ServersInteractor provideServersInteractor(ServersModule instance,
      IServersRepository serversRepository, ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideServersInteractor(serversRepository, schedulerProvider));
  }
}
