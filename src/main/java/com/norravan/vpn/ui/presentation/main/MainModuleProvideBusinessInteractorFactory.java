package com.norravan.vpn.ui.presentation.main;

import androidx.lifecycle.Lifecycle;

import base.vpn.domain.interactors.VpnInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import norviza.VpnController;

import scheduler.SchedulerProvider;

import i8.b_2;

import v9.a_2;

import config.RemoteConfigRepository;

import servers.ServersRepository;

public final class MainModuleProvideBusinessInteractorFactory implements a_2 {
  /**
   * The name says business interactor, but this calls the PresenterModule's
   * provideConnectionInteractor and returns a VpnInteractor. The result passes through b_2.e, and
   * the Lifecycle is forwarded unchanged.
   */
  public static VpnInteractor provideBusinessInteractor(PresenterModule instance,
      Lifecycle lifecycle, VpnController vpnController, ServersRepository serversRepository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsRepository analyticsRepository,
      SchedulerProvider schedulerProvider) {
    return b_2.e(instance.provideConnectionInteractor(lifecycle, vpnController, serversRepository, remoteConfigRepository, analyticsRepository, schedulerProvider));
  }
}
