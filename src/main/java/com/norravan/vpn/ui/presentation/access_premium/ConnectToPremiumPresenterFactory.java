package com.norravan.vpn.ui.presentation.access_premium;

import app.business.ServerConnectInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import i8.b_2;

/**
 * Static provider for the connect-to-premium presenter.
 */
public final class ConnectToPremiumPresenterFactory implements v9.a_2
{
    public static ConnectToPremiumPresenter provideConnectToPremiumPresenter(AccessPremiumModule module,
                                                                                ServerConnectInteractor connectInteractor,
                                                                                AnalyticsInteractor analyticsInteractor,
                                                                                BusinessInteractor businessInteractor)
    {
        // The three interactors go to the module unchanged, in the order connect, analytics,
        // business. The result passes through b_2.e.
        return b_2.e(module.provideConnectToPremiumPresenter(connectInteractor,
                analyticsInteractor, businessInteractor));
    }
}
