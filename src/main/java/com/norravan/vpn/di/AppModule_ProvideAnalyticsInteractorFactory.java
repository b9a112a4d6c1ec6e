/*
 * Hands Dagger the AnalyticsInteractor that the app module builds from an IAnalyticsRepository.
 * The constructor or create() stores the module and the repository provider. get() resolves the
 * repository and passes it through the static proxy to provideAnalyticsInteractor, which must
 * return a non-null value. The factory caches nothing, so each get() resolves the repository again
 * and produces whatever the module method returns on that call.
 */
package com.norravan.vpn.di;

import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideAnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private final AppModule module;

  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The repository is held as a Provider rather than a value, so it is not resolved until get()
   * runs.
   */
  public AppModule_ProvideAnalyticsInteractorFactory(AppModule module,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // If the repository provider throws, the module method is never reached.
    return provideAnalyticsInteractor(module, analyticsRepositoryProvider.get());
  }

  public static AppModule_ProvideAnalyticsInteractorFactory create(AppModule module,
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new AppModule_ProvideAnalyticsInteractorFactory(module, analyticsRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideAnalyticsInteractor(IAnalyticsRepository)}.
   */
  public static AnalyticsInteractor provideAnalyticsInteractor(AppModule instance,
      IAnalyticsRepository analyticsRepository) {
    // A null interactor from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analyticsRepository));
  }
}
