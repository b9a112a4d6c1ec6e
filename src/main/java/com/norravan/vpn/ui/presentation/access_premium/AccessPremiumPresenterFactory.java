package com.norravan.vpn.ui.presentation.access_premium;

import base.vpn.domain.interactors.AnalyticsInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;

public final class AccessPremiumPresenterFactory
{
    public static AccessPremiumPresenter providePresenter(AccessPremiumModule module,
                                                                 AnalyticsInteractor analyticsInteractor,
                                                                 DrawerActions drawerActions)
    {
        // The module builds the presenter from analytics and drawer actions, and the result passes
        // through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideAccessPremiumPresenter(analyticsInteractor, drawerActions));
    }
}
