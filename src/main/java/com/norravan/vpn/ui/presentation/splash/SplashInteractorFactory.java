package com.norravan.vpn.ui.presentation.splash;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import business.SplashInteractor;

import app.deviceinfo.DeviceInfoSource;

import factory.InstanceFactory;

import ifconfig.IfConfigRepository;

import provision.ProvisionChecks;

import remoteconfig.RemoteConfigRepository;

import scheduler.SchedulerProvider;

import serverlist.ServersRepository;

import storage.StorageRepository;

import user.repository.UserRepository;

public final class SplashInteractorFactory implements InstanceFactory {
  /**
   * The module parameter is a SplashPresenterFactory. Its provideInteractor receives the eight
   * dependencies in the order declared here, and the result passes through
   * ProvisionChecks.checkProvided.
   */
  public static SplashInteractor provideInteractor(SplashPresenterFactory module,
      RemoteConfigRepository remoteConfigRepository, StorageRepository storageRepository,
      IfConfigRepository ifConfigRepository, DeviceInfoSource deviceInfoSource,
      UserRepository userRepository, ServersRepository serversRepository,
      AnalyticsRepository analyticsRepository, SchedulerProvider schedulerProvider) {
    return ProvisionChecks.checkProvided(module.provideInteractor(remoteConfigRepository, storageRepository, ifConfigRepository, deviceInfoSource, userRepository, serversRepository, analyticsRepository, schedulerProvider));
  }
}
