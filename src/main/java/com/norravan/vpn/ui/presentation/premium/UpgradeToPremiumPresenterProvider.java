/*
 * Static factory that passes the billing and business interactors, drawer router, default locale
 * and environment unchanged to PremiumModule and returns its UpgradeToPremiumPresenter; Dagger's
 * Preconditions throws NullPointerException if the module returns null.
 */
package com.norravan.vpn.ui.presentation.premium;

import app.business.SubscriptionInteractor;

import base.vpn.data.Environment;

import base.vpn.domain.interactors.BusinessInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;


/**
 * Provider for UpgradeToPremiumPresenter, built through PremiumModule.
 */
public final class UpgradeToPremiumPresenterProvider {

  public static UpgradeToPremiumPresenter provideUpgradePresenter(PremiumModule module, SubscriptionInteractor billingInteractor, BusinessInteractor businessInteractor, DrawerActions router, String defaultLocale, Environment environment) {
    return Preconditions.checkNotNullFromProvides(module.provideUpgradePresenter(billingInteractor, businessInteractor, router, defaultLocale, environment));
  }
}
