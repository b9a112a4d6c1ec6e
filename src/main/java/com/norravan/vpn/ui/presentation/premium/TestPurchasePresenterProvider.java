package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import dagger.internal.Preconditions;


/**
 * Provider for TestPurchasePresenter, built through PresenterArgs from the billing interactor.
 */
public final class TestPurchasePresenterProvider {

  /**
   * Arguments go straight to PresenterArgs; nothing is checked here.
   */
  public static TestPurchasePresenter a(PremiumModule presenterArgs, SubscriptionInteractor billingInteractor) {
    return Preconditions.checkNotNullFromProvides(presenterArgs.provideTestPurchasePresenter(billingInteractor));
  }
}
