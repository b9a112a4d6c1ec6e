/*
 * Static factory that hands the session, billing and ad-monetization interactors and the router
 * unchanged to SplashModule and returns the SplashPresenter built from them; Dagger's
 * Preconditions throws NullPointerException on a null result.
 */
package com.norravan.vpn.ui.presentation.splash;

import business.BillingInteractor;
import app.business.SessionInteractor;

import base.vpn.domain.interactors.AdMonetizationInteractor;

import navigation.Router;

import dagger.internal.Preconditions;


public final class SplashPresenterProvider {

    public static SplashPresenter a(SplashModule presenterArgs, SessionInteractor sessionInteractor, BillingInteractor billingInteractor, AdMonetizationInteractor adMonetizationInteractor, Router router) {
        return Preconditions.checkNotNullFromProvides(presenterArgs.b(sessionInteractor, billingInteractor, adMonetizationInteractor, router));
    }
}
