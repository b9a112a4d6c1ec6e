package com.norravan.vpn.ui.presentation.splash;

import app.business.SessionInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import schedulers.SchedulerProvider;

import user.UserRepository;

import device.DeviceInfoRepository;

import ifconfig.IfConfigRepository;

import app.remoteconfig.RemoteConfigSource;

import servers.ServersRepository;

import storage.StorageRepository;

import m7.b;

import r8.a_2;

/**
 * Provider for SessionInteractor, built through SplashModule.
 */
public final class SplashInteractorProvider implements a_2 {

    /**
     * Eight dependencies are forwarded unchanged in declaration order. analyticsRepository is
     * typed AnalyticsLogger, and remoteConfigRepository is typed RemoteConfigSource.
     */
    public static SessionInteractor a(SplashModule instance, RemoteConfigSource remoteConfigRepository, StorageRepository storageRepository, IfConfigRepository ifConfigRepository, DeviceInfoRepository deviceInfoRepository, UserRepository userRepository, ServersRepository serversRepository, AnalyticsLogger analyticsRepository, SchedulerProvider schedulerProvider) {
        return b.e(instance.a(remoteConfigRepository, storageRepository, ifConfigRepository, deviceInfoRepository, userRepository, serversRepository, analyticsRepository, schedulerProvider));
    }
}
