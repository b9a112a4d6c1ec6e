/*
 * Builds a ConnectToPremiumPresenter through AccessPremiumModule from the connect, analytics and
 * business interactors. The factory holds no state and creates nothing itself. A null result from
 * the module becomes a NullPointerException in Dagger's Preconditions check, so it never reaches
 * the caller.
 */
package com.norravan.vpn.ui.presentation.access_premium;

import app.business.ServerConnectInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import dagger.internal.Preconditions;

public final class ConnectToPremiumPresenterFactory
{
    /**
     * Each call asks the module again, so whether callers share one presenter depends on the
     * module.
     */
    public static ConnectToPremiumPresenter provideConnectToPremiumPresenter(AccessPremiumModule module,
                                                                                ServerConnectInteractor connectInteractor,
                                                                                AnalyticsInteractor analyticsInteractor,
                                                                                BusinessInteractor businessInteractor)
    {
        // The three interactors go to the module unchanged, in the order connect, analytics,
        // business. The result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideConnectToPremiumPresenter(connectInteractor,
                analyticsInteractor, businessInteractor));
    }
}
