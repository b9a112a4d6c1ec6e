package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import dagger.internal.Preconditions;


public final class TestPurchasePresenterFactory {

  /** Proxies {@link PremiumModule#provideTestPurchasePresenter}. */
  public static TestPurchasePresenter proxyProvideTestPurchasePresenter(
      PremiumModule instance, SubscriptionInteractor interactor) {
    // The presenter from PremiumModule is returned through Preconditions.checkNotNullFromProvides, with the interactor passed as
    // given.
    return Preconditions.checkNotNullFromProvides(instance.provideTestPurchasePresenter(interactor));
  }
}
