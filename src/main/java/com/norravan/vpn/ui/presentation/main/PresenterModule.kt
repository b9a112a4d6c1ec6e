/*
 * Dagger module that builds the presentation objects for the main and connection screens from
 * repositories and controllers supplied elsewhere in the graph. VpnInteractor and
 * VpnStateInteractor are assembled first. Dagger then hands them to ConnectionPresenter and
 * MainPresenter respectively when it resolves those providers' parameters. No provider here
 * carries a scope annotation, so Dagger builds a new instance for every injection request.
 */
package com.norravan.vpn.ui.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.drawer.DrawerActions
import app.business.SubscriptionInteractor
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.VpnInteractor
import base.vpn.domain.interactors.VpnStateInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository as ConnectionRepository
import dagger.Module
import dagger.Provides
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import norviza.VpnController

@Module
class PresenterModule(activity: ComponentActivity) {

    @Provides
    fun provideConnectionInteractor(
        lifecycle: Lifecycle,
        vpnRepository: VpnController,
        serversRepository: ServersRepository,
        remoteConfigRepository: RemoteConfigRepository,
        analyticsRepository: AnalyticsRepository,
        schedulerProvider: SchedulerProvider
    ): VpnInteractor {
        // Named arguments keep this call correct even if VpnInteractor's constructor parameters
        // are reordered.
        return VpnInteractor(
            lifecycle = lifecycle,
            vpnRepository = vpnRepository,
            serversRepository = serversRepository,
            remoteConfigRepository = remoteConfigRepository,
            analyticsRepository = analyticsRepository,
            schedulerProvider = schedulerProvider
        )
    }

    /**
     * Receives the VpnInteractor built by provideConnectionInteractor, the only provider in this
     * module that returns that type.
     */
    @Provides
    fun provideConnectionPresenter(
        interactor: VpnInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        analyticsInteractor: AnalyticsInteractor,
        businessInteractor: BusinessInteractor,
        router: DrawerActions
    ): ConnectionPresenter {
        return ConnectionPresenter(
            interactor = interactor,
            subscriptionInteractor = subscriptionInteractor,
            analyticsInteractor = analyticsInteractor,
            businessInteractor = businessInteractor,
            router = router
        )
    }

    /**
     * Combines the VPN controller with the connection and ifconfig repositories into the
     * interactor that MainPresenter uses for network-change observation and ifconfig loads.
     */
    @Provides
    fun provideMainInteractor(
        vpnRepository: VpnController,
        connectionRepository: ConnectionRepository,
        ifConfigRepository: IfConfigRepository,
        analyticsRepository: AnalyticsRepository,
        schedulerProvider: SchedulerProvider
    ): VpnStateInteractor {
        return VpnStateInteractor(
            vpnRepository = vpnRepository,
            connectionRepository = connectionRepository,
            ifConfigRepository = ifConfigRepository,
            analyticsRepository = analyticsRepository,
            schedulerProvider = schedulerProvider
        )
    }

    /**
     * Reached by MainActivity's moxyPresenter factory through mainPresenter(). The
     * VpnStateInteractor parameter comes from provideMainInteractor, and each call builds a fresh
     * presenter.
     */
    @Provides
    fun provideMainPresenter(
        interactor: VpnStateInteractor,
        analyticsInteractor: AnalyticsInteractor,
        businessInteractor: BusinessInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        monetizationInteractor: AdMonetizationInteractor,
        router: DrawerActions
    ): MainPresenter {
        return MainPresenter(
            interactor = interactor,
            analyticsInteractor = analyticsInteractor,
            businessInteractor = businessInteractor,
            subscriptionInteractor = subscriptionInteractor,
            monetizationInteractor = monetizationInteractor,
            router = router
        )
    }
}
