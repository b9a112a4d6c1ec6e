/*
 * Supplies app-level configuration and two shared interactors to the graph. It extends
 * BaseAppModule and overrides its theme, version and environment values. It also exposes the
 * AppsFlyer instance and builds the business-flow and subscription interactors from repositories
 * the graph provides.
 */
package app.di

import android.app.Application
import androidx.lifecycle.Lifecycle
import appsflyer.AppsFlyerRepository
import app.business.BusinessFlowInteractor
import app.business.SubscriptionInteractor
import app.remoteconfig.RemoteConfigSource
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import vpnrepo.VpnRepository
import scheduler.SchedulerProvider
import com.appsflyer.AppsFlyerLib
import com.norravan.vpn.R
import com.norravan.vpn.domain.repositories.billing.BillingDataSource
import basemodule.BaseAppModule
import businesspref.BusinessPreference
import dagger.Provides
import javax.inject.Singleton
import subscription.SubscriptionService
import deviceinfo.DeviceInfoRepository

class AppModule(application: Application) : BaseAppModule(application) {

    override val themeResId: Int
        get() = R.style.StartTheme
    override val version: String
        get() = "2.6"
    override val environment: String
        get() = "prod"

    /**
     * The getter itself is the provider, so each injection calls AppsFlyerLib.getInstance()
     * instead of reading a value cached in the module.
     */
    @get:Provides
    val appsFlyer: AppsFlyerLib
        get() = AppsFlyerLib.getInstance()

    /**
     * Singleton scope keeps one BusinessFlowInteractor per component. Arguments go to the
     * constructor by position, so their order must match it.
     */
    @Singleton
    @Provides
    fun createVpnInteractor(
        lifecycle: Lifecycle,
        vpnRepository: VpnRepository,
        remoteConfigRepository: RemoteConfigSource,
        appsFlyerRepository: AppsFlyerRepository,
        subscriptionRepository: SubscriptionService,
        analyticsRepository: AnalyticsLogger,
        businessPreference: BusinessPreference,
        schedulerProvider: SchedulerProvider,
    ): BusinessInteractor = BusinessFlowInteractor(
        lifecycle,
        vpnRepository,
        remoteConfigRepository,
        appsFlyerRepository,
        subscriptionRepository,
        analyticsRepository,
        businessPreference,
        schedulerProvider
    )

    /**
     * Also singleton-scoped. Unlike the business interactor, it takes billing and device-info
     * sources and no BusinessPreference, in the order SubscriptionInteractor's constructor
     * expects.
     */
    @Singleton
    @Provides
    fun createBillingInteractor(
        lifecycle: Lifecycle,
        billingRepository: BillingDataSource,
        subscriptionRepository: SubscriptionService,
        remoteConfigRepository: RemoteConfigSource,
        appsFlyerRepository: AppsFlyerRepository,
        deviceInfoRepository: DeviceInfoRepository,
        analyticsRepository: AnalyticsLogger,
        schedulerProvider: SchedulerProvider
    ): SubscriptionInteractor = SubscriptionInteractor(
        lifecycle,
        billingRepository,
        subscriptionRepository,
        remoteConfigRepository,
        appsFlyerRepository,
        deviceInfoRepository,
        analyticsRepository,
        schedulerProvider
    )
}
