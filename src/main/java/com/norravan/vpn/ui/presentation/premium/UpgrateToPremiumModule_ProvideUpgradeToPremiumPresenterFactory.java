/*
 * Produces an UpgradeToPremiumPresenter for Dagger from
 * UpgrateToPremiumModule.provideUpgradeToPremiumPresenter. The factory holds the module plus
 * providers for the subscription and business interactors, a Router, a language String and an Env.
 * get pulls one value from each, in that order, and hands them to the static
 * provideUpgradeToPremiumPresenter, which calls the module and throws if it returns null.
 */
package com.norravan.vpn.ui.presentation.premium;

import com.norravan.vpn.data.Env;
import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory implements Factory<UpgradeToPremiumPresenter> {
  private final UpgrateToPremiumModule module;

  private final Provider<SubscriptionInteractor> interactorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * The language is an unvalidated String, forwarded to the module exactly as the provider returns
   * it.
   */
  private final Provider<String> langProvider;

  /**
   * The Env instance is forwarded unchanged; this class never reads it.
   */
  private final Provider<Env> envProvider;

  public UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory(
      UpgrateToPremiumModule module, Provider<SubscriptionInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider,
      Provider<String> langProvider, Provider<Env> envProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.routerProvider = routerProvider;
    this.langProvider = langProvider;
    this.envProvider = envProvider;
  }

  /**
   * No caching: each call re-reads all five providers and constructs the presenter again through
   * the module.
   */
  @Override
  public UpgradeToPremiumPresenter get() {
    return provideUpgradeToPremiumPresenter(module, interactorProvider.get(), businessInteractorProvider.get(), routerProvider.get(), langProvider.get(), envProvider.get());
  }

  public static UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory create(
      UpgrateToPremiumModule module, Provider<SubscriptionInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider, Provider<Router> routerProvider,
      Provider<String> langProvider, Provider<Env> envProvider) {
    return new UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory(module, interactorProvider, businessInteractorProvider, routerProvider, langProvider, envProvider);
  }

  /**
   * Usable without a factory instance when the five dependencies are already available. The null
   * check covers only the module's return value, not the arguments.
   */
  public static UpgradeToPremiumPresenter provideUpgradeToPremiumPresenter(
      UpgrateToPremiumModule instance, SubscriptionInteractor interactor,
      BusinessInteractor businessInteractor, Router router, String lang, Env env) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpgradeToPremiumPresenter(interactor, businessInteractor, router, lang, env));
  }
}
