/*
 * Supplies a MainPresenter through one static call that forwards a ConnectionInteractor,
 * BusinessInteractor, SubscriptionInteractor, AdMonetizationInteractor and Router, in that order,
 * to the PresenterModule's provideMainPresenter.
 */
package com.norravan.vpn.ui.presentation.main;

import business.SubscriptionInteractor;

import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ConnectionInteractor;

import routing.Router;

import dagger.internal.Preconditions;


public final class MainPresenterFactory {
    public static MainPresenter provideMainPresenter(PresenterModule presenterModule, ConnectionInteractor connectionInteractor, BusinessInteractor businessInteractor, SubscriptionInteractor subscriptionInteractor, AdMonetizationInteractor adMonetizationInteractor, Router router) {
        // A null result from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(presenterModule.provideMainPresenter(connectionInteractor, businessInteractor, subscriptionInteractor, adMonetizationInteractor, router));
    }
}
