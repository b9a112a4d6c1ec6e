/*
 * Supplies an InAppBrowserPresenter from WebInfoModule, built from a BusinessInteractor and a
 * SubscriptionInteractor. Both providers are stored at construction and resolved again on each
 * get, the business interactor first. They are then passed to a static method that delegates to
 * the module and checks the result for null.
 */
package com.norravan.vpn.ui.presentation.web;

import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebInfoModule_ProvideInAppBrowserPresenterFactory implements Factory<InAppBrowserPresenter> {
  private final WebInfoModule module;

  private final Provider<BusinessInteractor> interactorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public WebInfoModule_ProvideInAppBrowserPresenterFactory(WebInfoModule module,
      Provider<BusinessInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  @Override
  public InAppBrowserPresenter get() {
    // This class keeps no presenter of its own. Each call repeats both provider lookups and the
    // module call, so repeated calls may yield different presenters.
    return provideInAppBrowserPresenter(module, interactorProvider.get(), subscriptionInteractorProvider.get());
  }

  public static WebInfoModule_ProvideInAppBrowserPresenterFactory create(WebInfoModule module,
      Provider<BusinessInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    return new WebInfoModule_ProvideInAppBrowserPresenterFactory(module, interactorProvider, subscriptionInteractorProvider);
  }

  public static InAppBrowserPresenter provideInAppBrowserPresenter(WebInfoModule instance,
      BusinessInteractor interactor, SubscriptionInteractor subscriptionInteractor) {
    // Throws NullPointerException if the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppBrowserPresenter(interactor, subscriptionInteractor));
  }
}
