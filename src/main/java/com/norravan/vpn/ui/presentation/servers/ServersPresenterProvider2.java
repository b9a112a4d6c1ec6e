/*
 * Static factory that passes the server-list, analytics and business interactors plus the drawer
 * router straight to ServersModule and returns the ServersPresenter it builds; Dagger's
 * Preconditions throws NullPointerException if the module yields null.
 */
package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ServerListInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;


public final class ServersPresenterProvider2 {

    public static ServersPresenter providePresenter(ServersModule module, ServerListInteractor serverListInteractor, AnalyticsInteractor analyticsInteractor, BusinessInteractor businessInteractor, DrawerActions router) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(serverListInteractor, analyticsInteractor, businessInteractor, router));
    }
}
