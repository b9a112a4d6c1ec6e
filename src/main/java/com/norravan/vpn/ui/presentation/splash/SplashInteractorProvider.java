/*
 * Static factory for the splash screen's SessionInteractor: it forwards eight sources (remote
 * config, storage, ifconfig, device info, user, servers, analytics and schedulers) to
 * SplashPresenterFactory in the order received and returns what the factory builds.
 */
package com.norravan.vpn.ui.presentation.splash;

import app.business.SessionInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import user.UserRepository;

import app.deviceinfo.DeviceInfoSource;

import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;

import app.remoteconfig.RemoteConfigSource;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository;

import dagger.internal.Preconditions;


public final class SplashInteractorProvider {

    /**
     * No argument is checked here, only the returned interactor; a null from the factory throws
     * NullPointerException from Dagger's Preconditions instead of reaching the injection site.
     */
    public static SessionInteractor createInteractor(SplashPresenterFactory instance, RemoteConfigSource remoteConfigRepository, IFirebaseStorageRepository storageRepository, IIfConfigRepository ifConfigRepository, DeviceInfoSource deviceInfoRepository, UserRepository userRepository, IServersRepository serversRepository, AnalyticsLogger analyticsRepository, ISchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createInteractor(remoteConfigRepository, storageRepository, ifConfigRepository, deviceInfoRepository, userRepository, serversRepository, analyticsRepository, schedulerProvider));
    }
}
