/*
 * Builds an OnBoardingInteractor for Dagger by delegating to
 * OnBoardingModule.provideOnBoardingInteractor. The constructor and create only store the module
 * and five providers, and nothing is resolved until get. get pulls one value from each provider in
 * parameter order and passes them through the static provideOnBoardingInteractor. That static
 * method can also be called directly with ready-made dependencies, and it rejects a null result
 * from the module.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import com.norravan.vpn.domain.interactors.OnBoardingInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvideOnBoardingInteractorFactory implements Factory<OnBoardingInteractor> {
  /**
   * Module instance whose provider method does the actual construction. It is held so that get can
   * call that method each time.
   */
  private final OnBoardingModule module;

  private final Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IOnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public OnBoardingModule_ProvideOnBoardingInteractorFactory(OnBoardingModule module,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IOnBoardingRepository> onBoardingRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Keeps no cached result: every call asks each provider again and invokes the module method
   * again. Whether callers share one interactor therefore depends on the providers and scoping
   * outside this class.
   */
  @Override
  public OnBoardingInteractor get() {
    return provideOnBoardingInteractor(module, appsFlyerRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), onBoardingRepositoryProvider.get(), analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not validate the module or the
   * providers.
   */
  public static OnBoardingModule_ProvideOnBoardingInteractorFactory create(OnBoardingModule module,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IOnBoardingRepository> onBoardingRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new OnBoardingModule_ProvideOnBoardingInteractorFactory(module, appsFlyerRepositoryProvider, remoteConfigRepositoryProvider, onBoardingRepositoryProvider, analyticsRepositoryProvider, schedulerProvider);
  }

  public static OnBoardingInteractor provideOnBoardingInteractor(OnBoardingModule instance,
      IAppsFlyerRepository appsFlyerRepository,
      IFirebaseRemoteConfigRepository remoteConfigRepository,
      IOnBoardingRepository onBoardingRepository,
      IAnalyticsRepository analyticsRepository, ISchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null interactor therefore fails here, at creation, rather than later in whatever receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingInteractor(appsFlyerRepository, remoteConfigRepository, onBoardingRepository, analyticsRepository, schedulerProvider));
  }
}
