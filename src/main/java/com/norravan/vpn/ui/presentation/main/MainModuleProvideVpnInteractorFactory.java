package com.norravan.vpn.ui.presentation.main;

import base.vpn.domain.interactors.VpnStateInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import norviza.VpnController;

import scheduler.SchedulerProvider;

import connection.ConnectionRepository;

import i8.b_2;

import v9.a_2;

import ifconfig.IfConfigRepository;

public final class MainModuleProvideVpnInteractorFactory implements a_2 {
  /**
   * The name says VpnInteractor, but this calls the module's provideMainInteractor and returns a
   * VpnStateInteractor, which passes through b_2.e.
   */
  public static VpnStateInteractor provideVpnInteractor(PresenterModule instance,
      VpnController vpnController, ConnectionRepository connectionRepository,
      IfConfigRepository ifConfigRepository, AnalyticsRepository analyticsRepository,
      SchedulerProvider schedulerProvider) {
    return b_2.e(instance.provideMainInteractor(vpnController, connectionRepository, ifConfigRepository, analyticsRepository, schedulerProvider));
  }
}
