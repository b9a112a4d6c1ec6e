package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import dagger.internal.Preconditions;


/**
 * Provider for TestPurchasePresenter, built through PremiumModule from the billing interactor.
 */
public final class TestPurchasePresenterProvider {

  /**
   * Arguments go straight to PremiumModule; nothing is checked here.
   */
  public static TestPurchasePresenter provideTestPurchasePresenter(PremiumModule module, SubscriptionInteractor billingInteractor) {
    return Preconditions.checkNotNullFromProvides(module.provideTestPurchasePresenter(billingInteractor));
  }
}
