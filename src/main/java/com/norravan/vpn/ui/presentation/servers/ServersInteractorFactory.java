package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.ServerListInteractor;

import factory.InstanceFactory;

import provision.ProvisionChecks;

import scheduler.SchedulerProvider;

import serverlist.ServersRepository;

public final class ServersInteractorFactory implements InstanceFactory {
  /**
   * Builds the interactor through the module's provide method; the result passes through
   * ProvisionChecks.checkProvided before it is returned.
   */
  public static ServerListInteractor provideInteractor(ServersModule module,
      ServersRepository repository, SchedulerProvider schedulerProvider) {
    return ProvisionChecks.checkProvided(module.provideServersInteractor(repository, schedulerProvider));
  }
}
