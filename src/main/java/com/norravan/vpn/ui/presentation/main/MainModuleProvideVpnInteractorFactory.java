/*
 * Supplies a VpnStateInteractor to dependency injection by forwarding a VpnController, three
 * repositories and a scheduler provider to a PresenterModule.
 */
package com.norravan.vpn.ui.presentation.main;

import base.vpn.domain.interactors.VpnStateInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import norviza.VpnController;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import com.norravan.vpn.domain.repositories.connection.IConnectionRepository;

import dagger.internal.Preconditions;


import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;

/**
 * Has no fields; every call goes through to the module.
 */
public final class MainModuleProvideVpnInteractorFactory {
  /**
   * The name says VpnInteractor, but this calls the module's provideMainInteractor and returns a
   * VpnStateInteractor, which passes through Preconditions.checkNotNullFromProvides.
   */
  public static VpnStateInteractor provideVpnInteractor(PresenterModule instance,
      VpnController vpnController, IConnectionRepository connectionRepository,
      IIfConfigRepository ifConfigRepository, AnalyticsRepository analyticsRepository,
      ISchedulerProvider schedulerProvider) {
    // Arguments go to provideMainInteractor in parameter order; a null result makes
    // checkNotNullFromProvides throw a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMainInteractor(vpnController, connectionRepository, ifConfigRepository, analyticsRepository, schedulerProvider));
  }
}
