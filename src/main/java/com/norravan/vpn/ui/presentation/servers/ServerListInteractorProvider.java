/*
 * Static factory that builds the ServerListInteractor by passing the servers repository and
 * scheduler provider to ServersModule, with Dagger's Preconditions turning a null result into a
 * NullPointerException.
 */
package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.ServerListInteractor;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;


import com.norravan.vpn.domain.repositories.servers.IServersRepository;

public final class ServerListInteractorProvider {

    public static ServerListInteractor provideServersInteractor(ServersModule instance, IServersRepository serversRepository, ISchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideServersInteractor(serversRepository, schedulerProvider));
    }
}
