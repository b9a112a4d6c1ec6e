/*
 * Supplies a SessionInteractor by handing eight dependencies to a SplashPresenterFactory instance,
 * which acts as the module here. Two parameter names differ from their types:
 * remoteConfigRepository is a RemoteConfigSource and analyticsRepository is an AnalyticsLogger.
 * The static method keeps no state of its own, so each call builds whatever createInteractor
 * returns.
 */
package com.norravan.vpn.ui.presentation.splash;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import app.business.SessionInteractor;

import app.deviceinfo.DeviceInfoSource;


import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;

import dagger.internal.Preconditions;

import app.remoteconfig.RemoteConfigSource;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository;

import user.UserRepository;

public final class SplashInteractorFactory {
  /**
   * The module parameter is a SplashPresenterFactory. Its createInteractor receives the eight
   * dependencies in the order declared here, and the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SessionInteractor provideInteractor(SplashPresenterFactory module,
      RemoteConfigSource remoteConfigRepository, IFirebaseStorageRepository storageRepository,
      IIfConfigRepository ifConfigRepository, DeviceInfoSource deviceInfoSource,
      UserRepository userRepository, IServersRepository serversRepository,
      AnalyticsLogger analyticsRepository, ISchedulerProvider schedulerProvider) {
    // A null from createInteractor surfaces here as a NullPointerException rather than later at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.createInteractor(remoteConfigRepository, storageRepository, ifConfigRepository, deviceInfoSource, userRepository, serversRepository, analyticsRepository, schedulerProvider));
  }
}
