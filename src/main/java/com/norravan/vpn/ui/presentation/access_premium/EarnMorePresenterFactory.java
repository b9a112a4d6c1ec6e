/*
 * Obtains an EarnMorePresenter from AccessPremiumModule, passing the connect, analytics and
 * business interactors through unchanged. Dagger's Preconditions check turns a null return from
 * the module into a NullPointerException, so callers never receive null.
 */
package com.norravan.vpn.ui.presentation.access_premium;

import app.business.ServerConnectInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import dagger.internal.Preconditions;

public final class EarnMorePresenterFactory
{
    /**
     * Keeps no state of its own, and every call delegates to the module.
     */
    public static EarnMorePresenter provideEarnMorePresenter(AccessPremiumModule module,
                                                                    ServerConnectInteractor connectInteractor,
                                                                    AnalyticsInteractor analyticsInteractor,
                                                                    BusinessInteractor businessInteractor)
    {
        // The module receives the connect, analytics and business interactors in that order, and
        // its result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideEarnMorePresenter(
                connectInteractor,
                analyticsInteractor,
                businessInteractor)
        );
    }
}
