/*
 * Builds a BusinessInteractor for Dagger from eight dependencies resolved through providers. The
 * constructor or create() stores the app module and a provider for each dependency: a Lifecycle,
 * the VPN, remote-config, AppsFlyer, subscription and analytics repositories, a business
 * preference and a scheduler provider. get() resolves all eight in that fixed order and hands
 * them, with the module, to the static proxy. The proxy calls provideBusinessInteractor and
 * rejects a null result. No instance is cached, so every get() resolves all eight dependencies
 * again and calls the module method again.
 */
package com.norravan.vpn.di;

import androidx.lifecycle.Lifecycle;

import com.norravan.vpn.data.preference.business_logic.IBusinessPreference;
import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository;
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideBusinessInteractorFactory implements Factory<BusinessInteractor> {
  private final AppModule module;

  /**
   * Each dependency is kept as a Provider, not a value, so nothing is resolved at construction
   * time and each get() resolves them afresh.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<IVpnRepository> vpnRepositoryProvider;

  private final Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<IBusinessPreference> businessPreferenceProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The parameter order must match create() and the argument order of the proxy. The fields are
   * assigned one to one with no checks, so a null provider fails only later, when get() calls it.
   */
  public AppModule_ProvideBusinessInteractorFactory(AppModule module,
      Provider<Lifecycle> lifecycleProvider,
      Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<IBusinessPreference> businessPreferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.vpnRepositoryProvider = vpnRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.businessPreferenceProvider = businessPreferenceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BusinessInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried from lifecycle to
    // scheduler. If one throws, the providers after it are not asked and the module method never
    // runs.
    return provideBusinessInteractor(module, lifecycleProvider.get(), vpnRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), appsFlyerRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), businessPreferenceProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it passes the same nine arguments in the
   * same order.
   */
  public static AppModule_ProvideBusinessInteractorFactory create(AppModule module,
      Provider<Lifecycle> lifecycleProvider,
      Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<IBusinessPreference> businessPreferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideBusinessInteractorFactory(module, lifecycleProvider, vpnRepositoryProvider, remoteConfigRepositoryProvider, appsFlyerRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, businessPreferenceProvider, schedulerProvider);
  }

  /**
   * Proxies {@link AppModule#provideBusinessInteractor(Lifecycle, IVpnRepository,
   * IFirebaseRemoteConfigRepository, IAppsFlyerRepository, ISubscriptionRepository,
   * IAnalyticsRepository, IBusinessPreference, ISchedulerProvider)}.
   */
  public static BusinessInteractor provideBusinessInteractor(AppModule instance,
      Lifecycle lifecycle, IVpnRepository vpnRepository,
      IFirebaseRemoteConfigRepository remoteConfigRepository,
      IAppsFlyerRepository appsFlyerRepository, ISubscriptionRepository subscriptionRepository,
      IAnalyticsRepository analyticsRepository, IBusinessPreference businessPreference,
      ISchedulerProvider scheduler) {
    // The module receives the dependencies exactly as passed. A null BusinessInteractor makes
    // checkNotNullFromProvides throw NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessInteractor(lifecycle, vpnRepository, remoteConfigRepository, appsFlyerRepository, subscriptionRepository, analyticsRepository, businessPreference, scheduler));
  }
}
