package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.ServerListInteractor;


import dagger.internal.Preconditions;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

public final class ServersInteractorFactory {
  /**
   * Builds the interactor through the module's provide method; the result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ServerListInteractor provideInteractor(ServersModule module,
      IServersRepository repository, ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideServersInteractor(repository, schedulerProvider));
  }
}
