package com.norravan.vpn.ui.presentation.premium;

import business.BillingInteractor;

import base.vpn.data.Environment;

import base.vpn.domain.interactors.BusinessInteractor;

import navigation.Router;

import m7.b;

import r8.a_2;

/**
 * Provider for UpgradeToPremiumPresenter, built through PresenterArgs.
 */
public final class UpgradeToPremiumPresenterProvider implements a_2 {

  /**
   * Arguments are forwarded in the same order they are declared, including defaultLocale and
   * environment.
   */
  public static UpgradeToPremiumPresenter a(PresenterArgs presenterArgs, BillingInteractor billingInteractor, BusinessInteractor businessInteractor, Router router, String defaultLocale, Environment environment) {
    return b.e(presenterArgs.b(billingInteractor, businessInteractor, router, defaultLocale, environment));
  }
}
