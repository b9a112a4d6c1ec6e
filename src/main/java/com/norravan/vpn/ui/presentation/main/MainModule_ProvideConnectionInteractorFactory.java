/*
 * Builds a ConnectionInteractor from a Lifecycle, VPN, servers, remote-config and analytics
 * repositories and a scheduler provider, each resolved from its own provider, and delegates
 * construction to MainModule.provideConnectionInteractor. get() resolves all six providers and
 * then calls the static provideConnectionInteractor, which wraps the module call in a non-null
 * check. The static method can also be called directly with values already resolved. No instance
 * is remembered, so repeated get() calls repeat all six lookups and the module call.
 */
package com.norravan.vpn.ui.presentation.main;

import androidx.lifecycle.Lifecycle;

import com.norravan.vpn.domain.interactors.ConnectionInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.repositories.servers.IServersRepository;
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a javax.inject.Provider, so it can stand wherever a
 * Provider<ConnectionInteractor> is expected.
 */
public final class MainModule_ProvideConnectionInteractorFactory implements Factory<ConnectionInteractor> {
  private final MainModule module;

  /**
   * The Lifecycle is requested through a provider like the repositories, so it is fetched at get()
   * time, not when the factory is built.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<IVpnRepository> vpnRepositoryProvider;

  private final Provider<IServersRepository> serversRepositoryProvider;

  private final Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; none is called, so creating this factory triggers no dependency
   * construction.
   */
  public MainModule_ProvideConnectionInteractorFactory(MainModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.vpnRepositoryProvider = vpnRepositoryProvider;
    this.serversRepositoryProvider = serversRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConnectionInteractor get() {
    // Arguments evaluate left to right: lifecycle, VPN, servers, remote config, analytics,
    // scheduler. If any provider throws, the later ones are not called and the module is never
    // reached.
    return provideConnectionInteractor(module, lifecycleProvider.get(), vpnRepositoryProvider.get(), serversRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static MainModule_ProvideConnectionInteractorFactory create(MainModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IServersRepository> serversRepositoryProvider,
      Provider<IFirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new MainModule_ProvideConnectionInteractorFactory(module, lifecycleProvider, vpnRepositoryProvider, serversRepositoryProvider, remoteConfigRepositoryProvider, analyticsRepositoryProvider, schedulerProvider);
  }

  public static ConnectionInteractor provideConnectionInteractor(MainModule module,
      Lifecycle lifecycle, IVpnRepository vpnRepository, IServersRepository serversRepository,
      IFirebaseRemoteConfigRepository remoteConfigRepository,
      IAnalyticsRepository analyticsRepository, ISchedulerProvider scheduler) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null rather than returning it.
    return Preconditions.checkNotNullFromProvides(module.provideConnectionInteractor(lifecycle, vpnRepository, serversRepository, remoteConfigRepository, analyticsRepository, scheduler));
  }
}
