/*
 * Has AccessPremiumModule build a RewardPickPresenter from the analytics and business interactors
 * and the drawer actions. The factory keeps no state. Dagger's Preconditions check turns a null
 * module result into a NullPointerException rather than returning it.
 */
package com.norravan.vpn.ui.presentation.access_premium;

import base.vpn.domain.interactors.AnalyticsInteractor;

import base.vpn.domain.interactors.BusinessInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;

public final class RewardPickPresenterFactory
{
    /**
     * Each call delegates to the module anew, so sharing of the presenter depends on the module.
     */
    public static RewardPickPresenter provideRewardPickPresenter(AccessPremiumModule module,
                                                                        AnalyticsInteractor analyticsInteractor,
                                                                        BusinessInteractor businessInteractor,
                                                                        DrawerActions drawerActions)
    {
        // The arguments go in the module's order: analytics, business, drawer actions. The result
        // passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideRewardPickPresenter(
                analyticsInteractor, businessInteractor, drawerActions)
        );
    }
}
