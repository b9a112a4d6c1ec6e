package com.norravan.vpn.ui.presentation.servers;

import base.vpn.domain.interactors.ServerListInteractor;

import schedulers.SchedulerProvider;

import m7.b;

import r8.a_2;

import servers.ServersRepository;

/**
 * Provider for ServerListInteractor, built through the ServersModule instance.
 */
public final class ServerListInteractorProvider implements a_2 {

    /**
     * Repository and scheduler provider are forwarded unchanged.
     */
    public static ServerListInteractor a(ServersModule instance, ServersRepository serversRepository, SchedulerProvider schedulerProvider) {
        return b.e(instance.a(serversRepository, schedulerProvider));
    }
}
