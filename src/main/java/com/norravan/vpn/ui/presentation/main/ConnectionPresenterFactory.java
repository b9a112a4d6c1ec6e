/*
 * Supplies a ConnectionPresenter built by a PresenterModule from four interactors and a
 * DrawerActions router, exposing that construction as one static method.
 */
package com.norravan.vpn.ui.presentation.main;

import app.business.SubscriptionInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.VpnInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;


/**
 * Holds no state; a null module fails at the call, and a null presenter from the module makes the
 * method throw a NullPointerException rather than return.
 */
public final class ConnectionPresenterFactory {
    /**
     * Forwards all arguments in order to the module's provideConnectionPresenter; the presenter is
     * passed through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static ConnectionPresenter provideConnectionPresenter(PresenterModule presenterModule, VpnInteractor vpnInteractor, SubscriptionInteractor subscriptionInteractor, AnalyticsInteractor analyticsInteractor, BusinessInteractor businessInteractor, DrawerActions router) {
        return Preconditions.checkNotNullFromProvides(presenterModule.provideConnectionPresenter(vpnInteractor, subscriptionInteractor, analyticsInteractor, businessInteractor, router));
    }
}
