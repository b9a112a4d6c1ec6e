/*
 * Tells Dagger how to build each repository interface from its concrete class, using dependencies
 * the graph already binds: the context, Firebase and AppsFlyer clients, preferences, the API
 * factory and the scheduler provider. Every provider except provideIfConfigRepository is
 * @Singleton, so one instance per Singleton-scoped component is shared by all injection points.
 * @Named qualifiers tell apart bindings of the same type, such as several String values and the
 * two IVpnConnection implementations. No provider holds state of its own.
 */
package com.norravan.vpn.domain.repositories

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.norravan.vpn.data.Env
import com.norravan.vpn.data.network.api.IApiFactory
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference
import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference
import com.norravan.vpn.data.preference.server.IServerPreference
import com.norravan.vpn.data.preference.ssl.ISslPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import com.norravan.vpn.data.vpn.IVpnConnection
import com.norravan.vpn.domain.IActivityProvider
import com.norravan.vpn.domain.repositories.analytics.AnalyticsRepository
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.AppsFlyerRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.billing.BillingRepository
import com.norravan.vpn.domain.repositories.billing.IBillingRepository
import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository
import com.norravan.vpn.domain.repositories.clipboard.IClipboardRepository
import com.norravan.vpn.domain.repositories.connection.ConnectionRepository
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository
import com.norravan.vpn.domain.repositories.device.DeviceInfoRepository
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository
import com.norravan.vpn.domain.repositories.ifconfig.IfConfigRepository
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository
import com.norravan.vpn.domain.repositories.onboarding.OnBoardingRepository
import com.norravan.vpn.domain.repositories.remote_config.FirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository
import com.norravan.vpn.domain.repositories.servers.ServersRepository
import com.norravan.vpn.domain.repositories.storage.FirebaseStorageRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository
import com.norravan.vpn.domain.repositories.subscription.SubscriptionRepository
import com.norravan.vpn.domain.repositories.user.IUserRepository
import com.norravan.vpn.domain.repositories.user.UserRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.repositories.vpn.VpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class RepositoriesModule {

    /**
     * Wraps the onboarding preference; one instance is shared.
     */
    @Provides
    @Singleton
    fun provideOnBoardingRepository(onBoardingPreference: IOnBoardingPreference): IOnBoardingRepository {
        return OnBoardingRepository(onBoardingPreference)
    }

    /**
     * Has no scope annotation, so each injection gets a new IfConfigRepository; only the factory
     * and preference passed in are shared between those instances.
     */
    @Provides
    fun provideIfConfigRepository(
        apiFactory: IApiFactory,
        ifConfigPreference: IIfConfigPreference
    ): IIfConfigRepository {
        return IfConfigRepository(apiFactory, ifConfigPreference)
    }

    /**
     * Built from the Context alone.
     */
    @Provides
    @Singleton
    fun provideConnectionRepository(
        context: Context
    ): IConnectionRepository {
        return ConnectionRepository(context)
    }

    @Provides
    @Singleton
    fun provideDeviceInfoRepository(
        context: Context,
        appsFlyerLib: AppsFlyerLib,
        firebaseAnalytics: FirebaseAnalytics,
        firebaseMessaging: FirebaseMessaging,
        ifConfigPreference: IIfConfigPreference,
        @Named("language_code") lang: String,
        schedulerProvider: ISchedulerProvider
    ): IDeviceInfoRepository {
        return DeviceInfoRepository(
            context,
            appsFlyerLib,
            firebaseAnalytics,
            firebaseMessaging,
            ifConfigPreference,
            lang,
            schedulerProvider
        )
    }

    /**
     * UserRepository and ServersRepository both receive the IUserPreference binding, and
     * UserRepository also gets IApiPreference, which FirebaseRemoteConfigRepository receives as
     * well.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        apiFactory: IApiFactory,
        userPreference: IUserPreference,
        apiPreference: IApiPreference
    ): IUserRepository {
        return UserRepository(apiFactory, userPreference, apiPreference)
    }

    /**
     * Needs only the API factory.
     */
    @Provides
    @Singleton
    fun provideSubscriptionRepository(
        apiFactory: IApiFactory
    ): ISubscriptionRepository {
        return SubscriptionRepository(apiFactory)
    }

    /**
     * The two IVpnConnection bindings are distinguished only by name, and the constructor takes
     * them by position, so this argument order decides which connection fills which parameter. The
     * server preference is the same binding ServersRepository and AnalyticsRepository get.
     */
    @Provides
    @Singleton
    fun provideVpnRepository(
        @Named("openvpn") openVpnConnection: IVpnConnection,
        @Named("strongswan") strongswanConnection: IVpnConnection,
        serverPreference: IServerPreference
    ): IVpnRepository {
        return VpnRepository(
            openVpnConnection,
            strongswanConnection,
            serverPreference
        )
    }

    /**
     * Combines the API factory with the server and user preferences.
     */
    @Provides
    @Singleton
    fun provideServersRepository(
        apiFactory: IApiFactory,
        serverPreference: IServerPreference,
        userPreference: IUserPreference
    ): IServersRepository {
        return ServersRepository(apiFactory, serverPreference, userPreference)
    }

    /**
     * Env is passed along with the Firebase client and the API preference.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigRepository(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        apiPreference: IApiPreference,
        env: Env
    ): IFirebaseRemoteConfigRepository {
        return FirebaseRemoteConfigRepository(
            context,
            firebaseRemoteConfig,
            apiPreference,
            env
        )
    }

    @Provides
    @Singleton
    fun provideFirebaseStorageRepository(
        context: Context,
        firebaseStorage: FirebaseStorage,
        sslPreference: ISslPreference,
        @Named("firebase_storage_path_prefix") urlPrefix: String
    ): IFirebaseStorageRepository {
        return FirebaseStorageRepository(
            context,
            firebaseStorage,
            sslPreference,
            urlPrefix
        )
    }

    /**
     * Gets the same AppsFlyerLib binding as DeviceInfoRepository, plus Env.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerRepository(
        context: Context,
        appsFlyerLib: AppsFlyerLib,
        env: Env
    ): IAppsFlyerRepository {
        return AppsFlyerRepository(context, appsFlyerLib, env)
    }

    /**
     * Built from the Context alone.
     */
    @Provides
    @Singleton
    fun provideClipBoardRepository(context: Context): IClipboardRepository {
        return ClipBoardRepository(context)
    }

    /**
     * As a singleton it keeps the injected Lifecycle and activity provider for the lifetime of the
     * component.
     */
    @Provides
    @Singleton
    fun provideBillingRepository(
        lifecycle: Lifecycle,
        context: Context,
        activityProvider: IActivityProvider
    ): IBillingRepository {
        return BillingRepository(lifecycle, context, activityProvider)
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepository(
        context: Context,
        lifecycle: Lifecycle,
        @Named("version_name") versionName: String,
        serverPreference: IServerPreference
    ): IAnalyticsRepository {
        return AnalyticsRepository(
            context,
            lifecycle,
            versionName,
            serverPreference
        )
    }


}
