package com.norravan.vpn.ui.presentation.web;

import business.BillingInteractor;

import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.BusinessInteractor;

import m7.b;

import r8.a_2;

/**
 * Provider for InAppBrowserPresenter, built through PresenterModule.
 */
public final class InAppBrowserPresenterProvider implements a_2 {

    /**
     * Business, billing and ad interactors are forwarded in this order.
     */
    public static InAppBrowserPresenter a(PresenterModule instance, BusinessInteractor businessInteractor, BillingInteractor billingInteractor, AdMonetizationInteractor adMonetizationInteractor) {
        return b.e(instance.a(businessInteractor, billingInteractor, adMonetizationInteractor));
    }
}
