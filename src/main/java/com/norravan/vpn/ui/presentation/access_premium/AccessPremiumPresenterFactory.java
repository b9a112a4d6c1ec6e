package com.norravan.vpn.ui.presentation.access_premium;

import base.vpn.domain.interactors.AnalyticsInteractor;

import app.drawer.DrawerActions;

import i8.b_2;

public final class AccessPremiumPresenterFactory implements v9.a_2
{
    public static AccessPremiumPresenter providePresenter(AccessPremiumModule module,
                                                                 AnalyticsInteractor analyticsInteractor,
                                                                 DrawerActions drawerActions)
    {
        // The module builds the presenter from analytics and drawer actions, and the result passes
        // through b_2.e before it is returned.
        return b_2.e(module.provideAccessPremiumPresenter(analyticsInteractor, drawerActions));
    }
}
