package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import i8.b_2;

import v9.a_2;

public final class TestPurchasePresenterFactory implements a_2 {

  /** Proxies {@link PremiumModule#provideTestPurchasePresenter}. */
  public static TestPurchasePresenter proxyProvideTestPurchasePresenter(
      PremiumModule instance, SubscriptionInteractor interactor) {
    // The presenter from PremiumModule is returned through b_2.e, with the interactor passed as
    // given.
    return b_2.e(instance.provideTestPurchasePresenter(interactor));
  }
}
