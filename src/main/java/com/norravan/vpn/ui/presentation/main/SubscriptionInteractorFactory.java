/*
 * Supplies a ConnectionInteractor: provideSubscriptionInteractor forwards the VPN, connection and
 * ifconfig repositories, the analytics logger and the scheduler provider, in that order, to the
 * module's provideVpnInteractor.
 */
package com.norravan.vpn.ui.presentation.main;

import base.vpn.domain.interactors.ConnectionInteractor;
import base.vpn.domain.repositories.analytics.AnalyticsLogger;

import vpn.VpnRepository;

import scheduler.SchedulerProvider;

import dagger.internal.Preconditions;


import connection.ConnectionRepository;

import ifconfig.IfConfigRepository;

public final class SubscriptionInteractorFactory {
    public static ConnectionInteractor provideSubscriptionInteractor(PresenterModule presenterModule, VpnRepository vpnRepository, ConnectionRepository connectionRepository, IfConfigRepository ifConfigRepository, AnalyticsLogger analyticsLogger, SchedulerProvider schedulerProvider) {
        // Throws a NullPointerException if provideVpnInteractor returns null, so callers never
        // receive a null interactor.
        return Preconditions.checkNotNullFromProvides(presenterModule.provideVpnInteractor(vpnRepository, connectionRepository, ifConfigRepository, analyticsLogger, schedulerProvider));
    }
}
