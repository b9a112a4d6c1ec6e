/*
 * Builds a SplashInteractor by passing nine repository and scheduler dependencies to
 * SplashModule.provideSplashInteractor. The constructor and create only store the module and the
 * nine providers, so no dependency is resolved until get runs. Each get asks every provider for an
 * instance, in the order of the parameter list. It then routes them through the static
 * provideSplashInteractor, which rejects a null result. That static method can also be called
 * directly with ready-made instances, bypassing the providers.
 */
package com.norravan.vpn.ui.presentation.splash;

import com.norravan.vpn.domain.interactors.SplashInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository;
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.repositories.servers.IServersRepository;
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository;
import com.norravan.vpn.domain.repositories.user.IUserRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashInteractorFactory implements Factory<SplashInteractor> {
  /**
   * Module instance whose provide method does the actual construction. It is held by reference and
   * reused on every get.
   */
  private final SplashModule module;

  private final Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IFirebaseStorageRepository> storageRepositoryProvider;

  private final Provider<IIfConfigRepository> ifConfigRepositoryProvider;

  private final Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IServersRepository> serversRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Stores references only and calls no provider here. A provider that fails or is null therefore
   * surfaces on get, not at construction.
   */
  public SplashModule_ProvideSplashInteractorFactory(SplashModule module,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IFirebaseStorageRepository> storageRepositoryProvider,
      Provider<IIfConfigRepository> ifConfigRepositoryProvider,
      Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.ifConfigRepositoryProvider = ifConfigRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serversRepositoryProvider = serversRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashInteractor get() {
    // Nothing is cached in this class: each call resolves all nine providers again and returns
    // whatever the module produces. Whether callers share one interactor depends on the providers
    // and on any wrapper around this factory.
    return provideSplashInteractor(module, appsFlyerRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), storageRepositoryProvider.get(), ifConfigRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), userRepositoryProvider.get(), serversRepositoryProvider.get(), analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static SplashModule_ProvideSplashInteractorFactory create(SplashModule module,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IFirebaseStorageRepository> storageRepositoryProvider,
      Provider<IIfConfigRepository> ifConfigRepositoryProvider,
      Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SplashModule_ProvideSplashInteractorFactory(module, appsFlyerRepositoryProvider, remoteConfigRepositoryProvider, storageRepositoryProvider, ifConfigRepositoryProvider, deviceInfoRepositoryProvider, userRepositoryProvider, serversRepositoryProvider, analyticsRepositoryProvider, schedulerProvider);
  }

  public static SplashInteractor provideSplashInteractor(SplashModule instance,
      IAppsFlyerRepository appsFlyerRepository,
      IFirebaseRemoteConfigRepository remoteConfigRepository,
      IFirebaseStorageRepository storageRepository, IIfConfigRepository ifConfigRepository,
      IDeviceInfoRepository deviceInfoRepository, IUserRepository userRepository,
      IServersRepository serversRepository, IAnalyticsRepository analyticsRepository,
      ISchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null interactor never reaches callers. Arguments are passed positionally, in the module
    // method's parameter order.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashInteractor(appsFlyerRepository, remoteConfigRepository, storageRepository, ifConfigRepository, deviceInfoRepository, userRepository, serversRepository, analyticsRepository, schedulerProvider));
  }
}
