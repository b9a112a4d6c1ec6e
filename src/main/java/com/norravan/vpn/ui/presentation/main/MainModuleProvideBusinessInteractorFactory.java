package com.norravan.vpn.ui.presentation.main;

import androidx.lifecycle.Lifecycle;

import base.vpn.domain.interactors.VpnInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import norviza.VpnController;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;


import app.remoteconfig.RemoteConfigSource;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

public final class MainModuleProvideBusinessInteractorFactory {
  /**
   * The name says business interactor, but this calls the PresenterModule's
   * provideConnectionInteractor and returns a VpnInteractor. The result passes through Preconditions.checkNotNullFromProvides, and
   * the Lifecycle is forwarded unchanged.
   */
  public static VpnInteractor provideBusinessInteractor(PresenterModule instance,
      Lifecycle lifecycle, VpnController vpnController, IServersRepository serversRepository,
      RemoteConfigSource remoteConfigRepository, AnalyticsRepository analyticsRepository,
      ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionInteractor(lifecycle, vpnController, serversRepository, remoteConfigRepository, analyticsRepository, schedulerProvider));
  }
}
