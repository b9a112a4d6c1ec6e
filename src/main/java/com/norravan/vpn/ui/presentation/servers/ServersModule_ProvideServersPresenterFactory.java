/*
 * Creates a ServersPresenter for Dagger from ServersModule.provideServersPresenter, which receives
 * a ServersInteractor, a BusinessInteractor and a Router. The constructor only stores the module
 * and three providers. get resolves them in that order and routes them through the static
 * provideServersPresenter, which makes the module call and rejects a null presenter.
 */
package com.norravan.vpn.ui.presentation.servers;

import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.ServersInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServersModule_ProvideServersPresenterFactory implements Factory<ServersPresenter> {
  private final ServersModule module;

  private final Provider<ServersInteractor> interactorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<Router> routerProvider;

  public ServersModule_ProvideServersPresenterFactory(ServersModule module,
      Provider<ServersInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every call asks each provider again and rebuilds the presenter, so this class never hands out
   * a stored instance of its own.
   */
  @Override
  public ServersPresenter get() {
    return provideServersPresenter(module, interactorProvider.get(), businessInteractorProvider.get(), routerProvider.get());
  }

  public static ServersModule_ProvideServersPresenterFactory create(ServersModule module,
      Provider<ServersInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    return new ServersModule_ProvideServersPresenterFactory(module, interactorProvider, businessInteractorProvider, routerProvider);
  }

  public static ServersPresenter provideServersPresenter(ServersModule instance,
      ServersInteractor interactor, BusinessInteractor businessInteractor, Router router) {
    // A null return from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideServersPresenter(interactor, businessInteractor, router));
  }
}
