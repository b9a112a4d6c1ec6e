/*
 * Supplies a TestPurchasePresenter to Dagger by calling
 * UpgrateToPremiumModule.provideTestPurchasePresenter with a SubscriptionInteractor taken from the
 * stored provider at get time. The static provideTestPurchasePresenter makes the module call and
 * rejects a null result.
 */
package com.norravan.vpn.ui.presentation.premium;

import com.norravan.vpn.domain.interactors.SubscriptionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory implements Factory<TestPurchasePresenter> {
  private final UpgrateToPremiumModule module;

  private final Provider<SubscriptionInteractor> interactorProvider;

  public UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory(UpgrateToPremiumModule module,
      Provider<SubscriptionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The factory caches nothing, so it resolves the interactor anew and calls the module on every
   * request.
   */
  @Override
  public TestPurchasePresenter get() {
    return provideTestPurchasePresenter(module, interactorProvider.get());
  }

  public static UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory create(
      UpgrateToPremiumModule module, Provider<SubscriptionInteractor> interactorProvider) {
    return new UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory(module, interactorProvider);
  }

  public static TestPurchasePresenter provideTestPurchasePresenter(UpgrateToPremiumModule instance,
      SubscriptionInteractor interactor) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTestPurchasePresenter(interactor));
  }
}
