package com.norravan.vpn.ui.presentation.premium;

import business.BillingInteractor;

import m7.b;

import r8.a_2;

/**
 * Provider for TestPurchasePresenter, built through PresenterArgs from the billing interactor.
 */
public final class TestPurchasePresenterProvider implements a_2 {

  /**
   * Arguments go straight to PresenterArgs; nothing is checked here.
   */
  public static TestPurchasePresenter a(PresenterArgs presenterArgs, BillingInteractor billingInteractor) {
    return b.e(presenterArgs.a(billingInteractor));
  }
}
