/*
 * Supplies a VpnInteractor by delegating its construction to a PresenterModule instance through
 * one static call, so a caller needs only the module and the six dependencies, passed in the order
 * the module expects.
 */
package com.norravan.vpn.ui.presentation.main;

import androidx.lifecycle.Lifecycle;

import norviza.VpnController;

import base.vpn.domain.interactors.VpnInteractor;
import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;


import app.remoteconfig.RemoteConfigSource;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

public final class ConnectionInteractorFactory {
    /**
     * Forwards every argument unchanged and in the same order to the module's
     * provideConnectionInteractor, then returns the result after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static VpnInteractor provideConnectionInteractor(PresenterModule presenterModule, Lifecycle lifecycle, VpnController vpnRepository, IServersRepository serversRepository, RemoteConfigSource remoteConfigSource, AnalyticsRepository analyticsLogger, ISchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
        // instead of letting null reach whatever depends on the interactor.
        return Preconditions.checkNotNullFromProvides(presenterModule.provideConnectionInteractor(lifecycle, vpnRepository, serversRepository, remoteConfigSource, analyticsLogger, schedulerProvider));
    }
}
