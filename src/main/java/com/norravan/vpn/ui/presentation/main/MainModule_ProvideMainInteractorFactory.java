/*
 * Builds a MainInteractor from VPN, connection, ifconfig and analytics repositories and a
 * scheduler provider, each resolved from its own provider, and delegates construction to
 * MainModule.provideMainInteractor. get() resolves all five providers and then calls the static
 * provideMainInteractor, which wraps the module result in a non-null check. Callers holding the
 * five values can use the static method directly and skip the providers. Nothing is cached, so
 * every get() repeats the lookups and the module call.
 */
package com.norravan.vpn.ui.presentation.main;

import com.norravan.vpn.domain.interactors.MainInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository;
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider<MainInteractor> is accepted, since a Dagger Factory is a provider.
 */
public final class MainModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final MainModule module;

  private final Provider<IVpnRepository> vpnRepositoryProvider;

  private final Provider<IConnectionRepository> connectionRepositoryProvider;

  private final Provider<IIfConfigRepository> ifConfigRepositoryProvider;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Keeps references to the module and providers without calling them, so constructing the factory
   * has no side effects on the dependencies.
   */
  public MainModule_ProvideMainInteractorFactory(MainModule module,
      Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IConnectionRepository> connectionRepositoryProvider,
      Provider<IIfConfigRepository> ifConfigRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.vpnRepositoryProvider = vpnRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.ifConfigRepositoryProvider = ifConfigRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainInteractor get() {
    // Arguments evaluate left to right: VPN, connection, ifconfig, analytics, scheduler. A failing
    // provider stops the remaining lookups and the module is not called.
    return provideMainInteractor(module, vpnRepositoryProvider.get(), connectionRepositoryProvider.get(), ifConfigRepositoryProvider.get(), analyticsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Same as the constructor with identical arguments in identical order.
   */
  public static MainModule_ProvideMainInteractorFactory create(MainModule module,
      Provider<IVpnRepository> vpnRepositoryProvider,
      Provider<IConnectionRepository> connectionRepositoryProvider,
      Provider<IIfConfigRepository> ifConfigRepositoryProvider,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new MainModule_ProvideMainInteractorFactory(module, vpnRepositoryProvider, connectionRepositoryProvider, ifConfigRepositoryProvider, analyticsRepositoryProvider, schedulerProvider);
  }

  public static MainInteractor provideMainInteractor(MainModule module,
      IVpnRepository vpnRepository, IConnectionRepository connectionRepository,
      IIfConfigRepository ifConfigRepository, IAnalyticsRepository analyticsRepository,
      ISchedulerProvider scheduler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // non-null MainInteractor is the only possible result.
    return Preconditions.checkNotNullFromProvides(module.provideMainInteractor(vpnRepository, connectionRepository, ifConfigRepository, analyticsRepository, scheduler));
  }
}
