/*
 * Builds a MainPresenter from a MainInteractor, BusinessInteractor, SubscriptionInteractor and
 * Router, each taken from its own provider, and delegates construction to
 * MainModule.provideMainPresenter. get() resolves the four providers and then calls the static
 * provideMainPresenter, which adds a non-null check. No presenter is remembered here, so each
 * get() builds a new one through the module.
 */
package com.norravan.vpn.ui.presentation.main;

import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.MainInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  /**
   * Yields the main interactor; it is asked again on every get().
   */
  private final Provider<MainInteractor> interactorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Business interactor comes before subscription interactor here, the reverse of the connection
   * presenter factory; since the types differ, passing them in the wrong order would not compile.
   */
  public MainModule_ProvideMainPresenterFactory(MainModule module,
      Provider<MainInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainPresenter get() {
    // Lookups run interactor, business, subscription, router; if any throws, later lookups and the
    // module call are skipped.
    return provideMainPresenter(module, interactorProvider.get(), businessInteractorProvider.get(), subscriptionInteractorProvider.get(), routerProvider.get());
  }

  public static MainModule_ProvideMainPresenterFactory create(MainModule module,
      Provider<MainInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, interactorProvider, businessInteractorProvider, subscriptionInteractorProvider, routerProvider);
  }

  public static MainPresenter provideMainPresenter(MainModule module, MainInteractor interactor,
      BusinessInteractor businessInteractor, SubscriptionInteractor subscriptionInteractor,
      Router router) {
    // A null presenter from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(interactor, businessInteractor, subscriptionInteractor, router));
  }
}
