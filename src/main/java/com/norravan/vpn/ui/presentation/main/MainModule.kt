/*
 * Dagger module that builds the main screen's object graph from the hosting activity. It exposes
 * the activity passed to the constructor as it is. It builds the two interactors once per
 * MainScope component from the repositories and a scheduler provider. It builds the presenters on
 * top of those interactors plus the subscription and business interactors and the router.
 */
package com.norravan.vpn.ui.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.norravan.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.interactors.ConnectionInteractor
import com.norravan.vpn.domain.interactors.MainInteractor
import com.norravan.vpn.domain.interactors.SubscriptionInteractor
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider
import com.norravan.vpn.ui.navigation.Router
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val activity: ComponentActivity) {

  @Provides
  fun provideActivity(): ComponentActivity = activity

  /**
   * Scoped to MainScope, so every presenter built from the same component receives this one
   * instance.
   */
  @MainScope
  @Provides
  fun provideMainInteractor(vpnRepository: IVpnRepository,
                            connectionRepository: IConnectionRepository,
                            ifConfigRepository: IIfConfigRepository,
                            analyticsRepository: IAnalyticsRepository,
                            schedulerProvider: ISchedulerProvider): MainInteractor {
    return MainInteractor(vpnRepository, connectionRepository, ifConfigRepository, analyticsRepository, schedulerProvider)
  }

  /**
   * Also MainScope-scoped. The Lifecycle argument is resolved from the graph, not taken from the
   * activity held by this module.
   */
  @MainScope
  @Provides
  fun provideConnectionInteractor(lifecycle: Lifecycle,
                                  vpnRepository: IVpnRepository,
                                  serversRepository: IServersRepository,
                                  remoteConfigRepository: IFirebaseRemoteConfigRepository,
                                  analyticsRepository: IAnalyticsRepository,
                                  schedulerProvider: ISchedulerProvider): ConnectionInteractor {
    return ConnectionInteractor(lifecycle, vpnRepository, serversRepository, remoteConfigRepository, analyticsRepository, schedulerProvider)
  }

  /**
   * Unscoped, so each request creates a new MainPresenter, while its MainInteractor is the shared
   * scoped instance.
   */
  @Provides
  fun provideMainPresenter(interactor: MainInteractor, businessInteractor: BusinessInteractor, subscriptionInteractor: SubscriptionInteractor, router: Router): MainPresenter {
    return MainPresenter(interactor, businessInteractor, subscriptionInteractor, router)
  }

  /**
   * Argument order differs from provideMainPresenter: here subscriptionInteractor is passed before
   * businessInteractor.
   */
  @Provides
  fun provideConnectionPresenter(interactor: ConnectionInteractor, subscriptionInteractor: SubscriptionInteractor, businessInteractor: BusinessInteractor, router: Router): ConnectionPresenter {
    return ConnectionPresenter(interactor, subscriptionInteractor, businessInteractor, router)
  }

}
