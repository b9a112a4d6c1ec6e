package com.norravan.vpn.ui.presentation.access_premium;

import app.business.ServerConnectInteractor;

import servers.ServersRepository;

import norviza.VpnController;

import scheduler.SchedulerProvider;

import i8.b_2;

/**
 * Static provider for the connect interactor, built by the module from the three dependencies.
 */
public final class AccessPremiumRouterFactory implements v9.a_2
{
    public static ServerConnectInteractor provideRouter(AccessPremiumModule module,
                                                               ServersRepository serversRepository,
                                                               VpnController controller,
                                                               SchedulerProvider schedulerProvider)
    {
        // The module's result is returned only after passing through b_2.e.
        return b_2.e(module.provideAccessPremiumInteractor(
                serversRepository, controller, schedulerProvider));
    }
}
