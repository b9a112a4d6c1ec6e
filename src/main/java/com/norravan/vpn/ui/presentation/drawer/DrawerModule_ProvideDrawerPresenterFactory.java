/*
 * Builds a DrawerPresenter from a DrawerInteractor, a SubscriptionInteractor, a Router and a
 * version-name String, each taken from its own provider, and delegates the construction to
 * DrawerModule.provideDrawerPresenter. get() resolves all four providers and then calls the static
 * provideDrawerPresenter, which wraps the module call in a non-null check. No instance is
 * remembered, so each get() repeats the four lookups and the module call.
 */
package com.norravan.vpn.ui.presentation.drawer;

import com.norravan.vpn.domain.interactors.DrawerInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerModule_ProvideDrawerPresenterFactory implements Factory<DrawerPresenter> {
  private final DrawerModule module;

  private final Provider<DrawerInteractor> interactorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * The version name is a plain String fetched through a provider at get() time, like the other
   * dependencies, rather than fixed when the factory is built.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Stores the module and the providers without calling any of them, so nothing is resolved until
   * get().
   */
  public DrawerModule_ProvideDrawerPresenterFactory(DrawerModule module,
      Provider<DrawerInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.routerProvider = routerProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Lookups run in argument order: interactor, subscription interactor, router, version name; an
    // exception from any of them stops the rest.
    return provideDrawerPresenter(module, interactorProvider.get(), subscriptionInteractorProvider.get(), routerProvider.get(), versionNameProvider.get());
  }

  public static DrawerModule_ProvideDrawerPresenterFactory create(DrawerModule module,
      Provider<DrawerInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider, Provider<String> versionNameProvider) {
    return new DrawerModule_ProvideDrawerPresenterFactory(module, interactorProvider, subscriptionInteractorProvider, routerProvider, versionNameProvider);
  }

  public static DrawerPresenter provideDrawerPresenter(DrawerModule module,
      DrawerInteractor interactor, SubscriptionInteractor subscriptionInteractor, Router router,
      String versionName) {
    // A null presenter from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideDrawerPresenter(interactor, subscriptionInteractor, router, versionName));
  }
}
