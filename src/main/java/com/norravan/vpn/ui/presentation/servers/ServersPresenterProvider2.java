package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ServerListInteractor;

import app.drawer.DrawerActions;

import dagger.internal.Preconditions;


/**
 * Provider for ServersPresenter, built through ServersModule.
 */
public final class ServersPresenterProvider2 {

    /**
     * analyticsRepository is typed AnalyticsInteractor and rootInteractor is typed
     * BusinessInteractor. They are forwarded in this order.
     */
    public static ServersPresenter a(ServersModule presenterArgs, ServerListInteractor serverListInteractor, AnalyticsInteractor analyticsRepository, BusinessInteractor rootInteractor, DrawerActions router) {
        return Preconditions.checkNotNullFromProvides(presenterArgs.providePresenter(serverListInteractor, analyticsRepository, rootInteractor, router));
    }
}
