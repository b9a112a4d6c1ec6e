/*
 * Builds a ConnectionPresenter from a ConnectionInteractor, SubscriptionInteractor,
 * BusinessInteractor and Router, each taken from its own provider, and delegates construction to
 * MainModule.provideConnectionPresenter. get() resolves the four providers and then calls the
 * static provideConnectionPresenter, which adds a non-null check. The ConnectionInteractor
 * provider may itself be a factory like the connection interactor one, so one get() here can
 * trigger that whole lookup chain. No presenter is cached by this class.
 */
package com.norravan.vpn.ui.presentation.main;

import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.ConnectionInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideConnectionPresenterFactory implements Factory<ConnectionPresenter> {
  private final MainModule module;

  /**
   * Yields the connection interactor; each get() on this factory asks it again.
   */
  private final Provider<ConnectionInteractor> interactorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores the module and providers only; resolution waits until get().
   */
  public MainModule_ProvideConnectionPresenterFactory(MainModule module,
      Provider<ConnectionInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConnectionPresenter get() {
    // Lookups run interactor, subscription, business, router, in that order; an exception from any
    // stops the rest and skips the module call.
    return provideConnectionPresenter(module, interactorProvider.get(), subscriptionInteractorProvider.get(), businessInteractorProvider.get(), routerProvider.get());
  }

  public static MainModule_ProvideConnectionPresenterFactory create(MainModule module,
      Provider<ConnectionInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    return new MainModule_ProvideConnectionPresenterFactory(module, interactorProvider, subscriptionInteractorProvider, businessInteractorProvider, routerProvider);
  }

  public static ConnectionPresenter provideConnectionPresenter(MainModule module,
      ConnectionInteractor interactor, SubscriptionInteractor subscriptionInteractor,
      BusinessInteractor businessInteractor, Router router) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideConnectionPresenter(interactor, subscriptionInteractor, businessInteractor, router));
  }
}
