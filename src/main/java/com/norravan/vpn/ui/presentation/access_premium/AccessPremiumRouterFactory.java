/*
 * Asks AccessPremiumModule for the ServerConnectInteractor built from the servers repository, the
 * VPN controller and the scheduler provider. If the module returns null, Dagger's Preconditions
 * check throws a NullPointerException instead of handing null to the caller.
 */
package com.norravan.vpn.ui.presentation.access_premium;

import app.business.ServerConnectInteractor;

import com.norravan.vpn.domain.repositories.servers.IServersRepository;

import norviza.VpnController;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;

public final class AccessPremiumRouterFactory
{
    /**
     * Keeps no state, and every call goes back to the module, so whether callers share one
     * interactor depends on the module.
     */
    public static ServerConnectInteractor provideRouter(AccessPremiumModule module,
                                                               IServersRepository serversRepository,
                                                               VpnController controller,
                                                               ISchedulerProvider schedulerProvider)
    {
        // The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideAccessPremiumInteractor(
                serversRepository, controller, schedulerProvider));
    }
}
