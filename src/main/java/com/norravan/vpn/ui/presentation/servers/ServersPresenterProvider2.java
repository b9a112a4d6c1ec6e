package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ServerListInteractor;

import navigation.Router;

import m7.b;

import r8.a_2;

/**
 * Provider for ServersPresenter, built through ServersModule.
 */
public final class ServersPresenterProvider2 implements a_2 {

    /**
     * analyticsRepository is typed AnalyticsInteractor and rootInteractor is typed
     * BusinessInteractor. They are forwarded in this order.
     */
    public static ServersPresenter a(ServersModule presenterArgs, ServerListInteractor serverListInteractor, AnalyticsInteractor analyticsRepository, BusinessInteractor rootInteractor, Router router) {
        return b.e(presenterArgs.b(serverListInteractor, analyticsRepository, rootInteractor, router));
    }
}
