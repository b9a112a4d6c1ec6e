package com.norravan.vpn.ui.presentation.main;

import business.SubscriptionInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.VpnInteractor;

import routing.Router;

import m7.b;

import r8.a_2;

public final class ConnectionPresenterFactory implements a_2 {
    /**
     * Forwards all arguments in order to the module's provideConnectionPresenter; the presenter is
     * passed through b.e before being returned.
     */
    public static ConnectionPresenter provideConnectionPresenter(PresenterModule presenterModule, VpnInteractor vpnInteractor, SubscriptionInteractor subscriptionInteractor, AnalyticsInteractor analyticsInteractor, BusinessInteractor businessInteractor, Router router) {
        return b.e(presenterModule.provideConnectionPresenter(vpnInteractor, subscriptionInteractor, analyticsInteractor, businessInteractor, router));
    }
}
