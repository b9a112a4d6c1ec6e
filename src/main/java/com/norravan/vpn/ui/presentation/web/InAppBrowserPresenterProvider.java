/*
 * Static factory that forwards the business, subscription and ad-monetization interactors to
 * PresenterModule and returns its InAppBrowserPresenter; Dagger's Preconditions rejects a null
 * result with a NullPointerException.
 */
package com.norravan.vpn.ui.presentation.web;

import app.business.SubscriptionInteractor;

import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.BusinessInteractor;

import dagger.internal.Preconditions;


public final class InAppBrowserPresenterProvider {

    public static InAppBrowserPresenter createInAppBrowserPresenter(PresenterModule instance, BusinessInteractor businessInteractor, SubscriptionInteractor billingInteractor, AdMonetizationInteractor adMonetizationInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.createInAppBrowserPresenter(businessInteractor, billingInteractor, adMonetizationInteractor));
    }
}
