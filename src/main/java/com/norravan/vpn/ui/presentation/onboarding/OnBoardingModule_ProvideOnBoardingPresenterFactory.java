/*
 * Builds an OnBoardingPresenter for Dagger through OnBoardingModule.provideOnBoardingPresenter.
 * The module method receives an OnBoardingInteractor, business, subscription and analytics
 * interactors, a Router and a language String. Construction stores only the module and six
 * providers. get resolves each provider once, in the order of the module method's parameters, and
 * passes the values through the static provideOnBoardingPresenter, which refuses a null presenter.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.OnBoardingInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvideOnBoardingPresenterFactory implements Factory<OnBoardingPresenter> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingInteractor> interactorProvider;

  private final Provider<BusinessInteractor> businessInteractorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * The language is an ordinary String and is passed unchanged to the module method, with no check
   * or default applied here.
   */
  private final Provider<String> langProvider;

  public OnBoardingModule_ProvideOnBoardingPresenterFactory(OnBoardingModule module,
      Provider<OnBoardingInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<Router> routerProvider, Provider<String> langProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.businessInteractorProvider = businessInteractorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.routerProvider = routerProvider;
    this.langProvider = langProvider;
  }

  /**
   * Each call builds a fresh set of arguments from the providers and calls the module again. The
   * factory itself stores no presenter.
   */
  @Override
  public OnBoardingPresenter get() {
    return provideOnBoardingPresenter(module, interactorProvider.get(), businessInteractorProvider.get(), subscriptionInteractorProvider.get(), analyticsInteractorProvider.get(), routerProvider.get(), langProvider.get());
  }

  /**
   * Static equivalent of the constructor, storing the same seven references without checks.
   */
  public static OnBoardingModule_ProvideOnBoardingPresenterFactory create(OnBoardingModule module,
      Provider<OnBoardingInteractor> interactorProvider,
      Provider<BusinessInteractor> businessInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<Router> routerProvider, Provider<String> langProvider) {
    return new OnBoardingModule_ProvideOnBoardingPresenterFactory(module, interactorProvider, businessInteractorProvider, subscriptionInteractorProvider, analyticsInteractorProvider, routerProvider, langProvider);
  }

  /**
   * Static form for use when the dependencies are already in hand. The module call's result is
   * checked, so a null presenter raises a NullPointerException instead of being returned.
   */
  public static OnBoardingPresenter provideOnBoardingPresenter(OnBoardingModule instance,
      OnBoardingInteractor interactor, BusinessInteractor businessInteractor,
      SubscriptionInteractor subscriptionInteractor, AnalyticsInteractor analyticsInteractor,
      Router router, String lang) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingPresenter(interactor, businessInteractor, subscriptionInteractor, analyticsInteractor, router, lang));
  }
}
