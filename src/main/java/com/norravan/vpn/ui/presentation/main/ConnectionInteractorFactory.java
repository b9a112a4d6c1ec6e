package com.norravan.vpn.ui.presentation.main;

import androidx.lifecycle.Lifecycle;

import vpn.VpnRepository;

import base.vpn.domain.interactors.VpnInteractor;
import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import scheduler.SchedulerProvider;

import m7.b;

import r8.a_2;

import app.remoteconfig.RemoteConfigSource;

import servers.ServersRepository;

public final class ConnectionInteractorFactory implements a_2 {
    /**
     * Forwards every argument unchanged and in the same order to the module's
     * provideConnectionInteractor, then returns the result after passing it through b.e.
     */
    public static VpnInteractor provideConnectionInteractor(PresenterModule presenterModule, Lifecycle lifecycle, VpnRepository vpnRepository, ServersRepository serversRepository, RemoteConfigSource remoteConfigSource, AnalyticsLogger analyticsLogger, SchedulerProvider schedulerProvider) {
        return b.e(presenterModule.provideConnectionInteractor(lifecycle, vpnRepository, serversRepository, remoteConfigSource, analyticsLogger, schedulerProvider));
    }
}
