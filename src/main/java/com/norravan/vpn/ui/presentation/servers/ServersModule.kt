/*
 * Dagger module for the server list screen: it builds a ServerListInteractor from the servers
 * repository and scheduler provider. It then passes that interactor, with analytics, business and
 * drawer-router dependencies, into ServersPresenter. ServersFragment passes a new instance to
 * appComponent.plus, and the unscoped @Provides methods create fresh objects for each presenter
 * created.
 */
package com.norravan.vpn.ui.presentation.servers

import app.drawer.DrawerActions
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.ServerListInteractor
import dagger.Module
import dagger.Provides
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

@Module
class ServersModule {

    @Provides
    fun provideServersInteractor(
            serversRepository: ServersRepository,
            schedulerProvider: SchedulerProvider
    ): ServerListInteractor {
        return ServerListInteractor(
                serversRepository,
                schedulerProvider
        )
    }

    @Provides
    fun providePresenter(
            interactor: ServerListInteractor,
            analyticsInteractor: AnalyticsInteractor,
            businessInteractor: BusinessInteractor,
            router: DrawerActions
    ): ServersPresenter {
        return ServersPresenter(
                interactor,
                analyticsInteractor,
                businessInteractor,
                router
        )
    }

}
