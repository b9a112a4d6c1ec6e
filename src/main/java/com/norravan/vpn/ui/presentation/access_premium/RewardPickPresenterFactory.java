package com.norravan.vpn.ui.presentation.access_premium;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import app.drawer.DrawerActions;

import i8.b_2;

public final class RewardPickPresenterFactory implements v9.a_2
{
    /**
     * Builds the reward-pick presenter through the module.
     */
    public static RewardPickPresenter provideRewardPickPresenter(AccessPremiumModule module,
                                                                        AnalyticsInteractor analyticsInteractor,
                                                                        BusinessInteractor businessInteractor,
                                                                        DrawerActions drawerActions)
    {
        // The arguments go in the module's order: analytics, business, drawer actions. The result
        // passes through b_2.e.
        return b_2.e(module.provideRewardPickPresenter(
                analyticsInteractor, businessInteractor, drawerActions)
        );
    }
}
