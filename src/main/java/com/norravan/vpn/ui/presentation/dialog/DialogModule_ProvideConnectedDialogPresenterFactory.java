/*
 * Supplies a ConnectedDialogPresenter to Dagger from three dependencies, an AnalyticsInteractor, a
 * BusinessInteractor and a Router, each drawn from its own provider. get resolves them in that
 * order and routes them through the static provideConnectedDialogPresenter into
 * DialogModule.provideConnectedDialogPresenter. The factory holds no presenter, so each get call
 * resolves all three dependencies and runs the module method again.
 */
package com.norravan.vpn.ui.presentation.dialog;

import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.ui.navigation.Router;
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideConnectedDialogPresenterFactory implements Factory<ConnectedDialogPresenter> {
  private final DialogModule module;

  /**
   * Holds the AnalyticsInteractor provider. The business interactor has its own field below, and
   * the module receives the two in that order.
   */
  private final Provider<AnalyticsInteractor> interactorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<Router> routerProvider;

  public DialogModule_ProvideConnectedDialogPresenterFactory(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConnectedDialogPresenter get() {
    return provideConnectedDialogPresenter(module, interactorProvider.get(), businessInteractorProvider.get(), routerProvider.get());
  }

  public static DialogModule_ProvideConnectedDialogPresenterFactory create(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider) {
    return new DialogModule_ProvideConnectedDialogPresenterFactory(module, interactorProvider, businessInteractorProvider, routerProvider);
  }

  public static ConnectedDialogPresenter provideConnectedDialogPresenter(DialogModule module,
      AnalyticsInteractor interactor, BusinessInteractor businessInteractor, Router router) {
    // Throws a NullPointerException when the module returns null, so callers of get never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(
        module.provideConnectedDialogPresenter(interactor, businessInteractor, router));
  }
}
