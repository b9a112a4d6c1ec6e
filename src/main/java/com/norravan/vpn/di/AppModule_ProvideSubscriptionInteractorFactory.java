/*
 * Builds a SubscriptionInteractor for Dagger from eight dependencies resolved through providers.
 * The constructor or create() stores the app module and a provider for each dependency: a
 * Lifecycle, the billing, subscription, remote-config, AppsFlyer, device-info and analytics
 * repositories, and a scheduler provider. get() resolves all eight in that fixed order and passes
 * them, with the module, to the static proxy. The proxy calls provideSubscriptionInteractor and
 * rejects a null result. No instance is kept, so each get() resolves every dependency again and
 * calls the module method again.
 */
package com.norravan.vpn.di;

import androidx.lifecycle.Lifecycle;

import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;
import com.norravan.vpn.domain.repositories.billing.IBillingRepository;
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideSubscriptionInteractorFactory implements Factory<SubscriptionInteractor> {
  private final AppModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Every dependency is held as a Provider rather than a value, so none is resolved until get()
   * runs, and each run resolves them anew.
   */
  private final Provider<IBillingRepository> billingRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The parameter order here must match create() and the proxy's argument list. The fields are
   * stored without null checks, so a missing provider surfaces only as a NullPointerException when
   * get() calls it.
   */
  public AppModule_ProvideSubscriptionInteractorFactory(AppModule module,
      Provider<Lifecycle> lifecycleProvider,
      Provider<IBillingRepository> billingRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubscriptionInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried from lifecycle to
    // scheduler. An exception from any one stops the later providers from being asked and skips
    // the module call.
    return provideSubscriptionInteractor(module, lifecycleProvider.get(), billingRepositoryProvider.get(), subscriptionRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), appsFlyerRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it forwards the nine arguments unchanged and in the same
   * order.
   */
  public static AppModule_ProvideSubscriptionInteractorFactory create(AppModule module,
      Provider<Lifecycle> lifecycleProvider,
      Provider<IBillingRepository> billingRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideSubscriptionInteractorFactory(module, lifecycleProvider, billingRepositoryProvider, subscriptionRepositoryProvider, remoteConfigRepositoryProvider, appsFlyerRepositoryProvider, deviceInfoRepositoryProvider, analyticsRepositoryProvider, schedulerProvider);
  }

  /**
   * Proxies {@link AppModule#provideSubscriptionInteractor(Lifecycle, IBillingRepository,
   * ISubscriptionRepository, IFirebaseRemoteConfigRepository, IAppsFlyerRepository,
   * IDeviceInfoRepository, IAnalyticsRepository, ISchedulerProvider)}.
   */
  public static SubscriptionInteractor provideSubscriptionInteractor(AppModule instance,
      Lifecycle lifecycle, IBillingRepository billingRepository,
      ISubscriptionRepository subscriptionRepository,
      IFirebaseRemoteConfigRepository remoteConfigRepository,
      IAppsFlyerRepository appsFlyerRepository, IDeviceInfoRepository deviceInfoRepository,
      IAnalyticsRepository analyticsRepository, ISchedulerProvider scheduler) {
    // The module gets the dependencies exactly as passed in. If it returns null,
    // checkNotNullFromProvides throws NullPointerException so no null SubscriptionInteractor is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionInteractor(lifecycle, billingRepository, subscriptionRepository, remoteConfigRepository, appsFlyerRepository, deviceInfoRepository, analyticsRepository, scheduler));
  }
}
