/*
 * Produces a SplashPresenter by resolving the splash interactor, the subscription interactor and
 * the router from their providers. It hands them to SplashModule.provideSplashPresenter.
 * Construction and create only store references, and the three providers are queried on each get,
 * in that order.
 */
package com.norravan.vpn.ui.presentation.splash;

import com.norravan.vpn.domain.interactors.SplashInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * No null checks happen when storing. A null provider fails only once get dereferences it.
   */
  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      Provider<SplashInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call performs a fresh round of provider lookups and a fresh module call, since nothing
    // is memoized here.
    return provideSplashPresenter(module, interactorProvider.get(), subscriptionInteractorProvider.get(), routerProvider.get());
  }

  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      Provider<SplashInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<Router> routerProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, interactorProvider, subscriptionInteractorProvider, routerProvider);
  }

  public static SplashPresenter provideSplashPresenter(SplashModule instance,
      SplashInteractor interactor, SubscriptionInteractor subscriptionInteractor, Router router) {
    // A null return from the module method becomes a NullPointerException before it can be
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(interactor, subscriptionInteractor, router));
  }
}
