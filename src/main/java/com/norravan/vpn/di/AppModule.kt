/*
 * Supplies application-wide objects to the Dagger graph: the Application and its base context;
 * derived strings such as the language code, API URL and storage path prefix; the process
 * lifecycle; and library entry points for AppsFlyer and Firebase. Providers without @Singleton run
 * again on each injection, so those strings are read fresh each time. The singleton interactors
 * are built once and share that lifecycle with the VPN connections from VpnModule. The Application
 * given to the constructor must implement IActivityProvider.
 */
package com.norravan.vpn.di

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.norravan.vpn.R
import com.norravan.vpn.data.Env
import com.norravan.vpn.data.env
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference
import com.norravan.vpn.domain.IActivityProvider
import com.norravan.vpn.domain.interactors.AnalyticsInteractor
import com.norravan.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.interactors.SubscriptionInteractor
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.billing.IBillingRepository
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Singleton
    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Singleton
    @Provides
    fun provideContext(): Context {
        // Every Context consumer receives the base context, not the Application itself, including
        // StrongswanVpnConnection and the resource lookups below.
        return application.baseContext
    }

    @Singleton
    @Provides
    fun provideEnv(): Env = env


    /**
     * Unscoped, so each injection reads the current configuration. On API 24 and above the first
     * entry of the locale list wins: a list of de-DE then en-US gives "de". An empty list or an
     * older API falls back to the JVM default locale.
     */
    @Provides
    @Named("language_code")
    fun provideLanguageCode(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val configuration: Configuration = context.resources.configuration
            if (configuration.locales.size() > 0) {
                val locale = configuration.locales[0]
                locale.language
            } else
                Locale.getDefault().language
        } else
            Locale.getDefault().language
    }

    @Provides
    @Named("api_url")
    fun provideApiUrl(context: Context): String {
        return context.getString(R.string.api_url)
    }

    @Provides
    fun provideLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle


    @Provides
    fun provideActivityProvider(application: Application): IActivityProvider {
        // The cast throws ClassCastException at injection time if the Application does not
        // implement IActivityProvider.
        return application as IActivityProvider
    }


    @Provides
    fun provideAppsFlyer(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    @Provides
    fun provideFirebaseStorage(): FirebaseStorage {
        return Firebase.storage
    }

    @Provides
    @Named("firebase_storage_path_prefix")
    fun provideFirebaseStorageUrlPrefix(context: Context) =
        "gs://" + context.getString(R.string.google_storage_bucket) + "/"

    /**
     * Singleton, so each interactor is created once per AppComponent; both take the process
     * lifecycle plus repository, preference and scheduler bindings from other modules.
     */
    @Provides
    @Singleton
    fun provideBusinessInteractor(
        lifecycle: Lifecycle,
        vpnRepository: IVpnRepository,
        remoteConfigRepository: IFirebaseRemoteConfigRepository,
        appsFlyerRepository: IAppsFlyerRepository,
        subscriptionRepository: ISubscriptionRepository,
        analyticsRepository: IAnalyticsRepository,
        businessPreference: IBusinessPreference,
        schedulerProvider: ISchedulerProvider
    ): BusinessInteractor {
        return BusinessInteractor(
            lifecycle,
            vpnRepository,
            remoteConfigRepository,
            appsFlyerRepository,
            subscriptionRepository,
            analyticsRepository,
            businessPreference,
            schedulerProvider
        )
    }

    @Provides
    @Singleton
    fun provideSubscriptionInteractor(
        lifecycle: Lifecycle,
        billingRepository: IBillingRepository,
        subscriptionRepository: ISubscriptionRepository,
        remoteConfigRepository: IFirebaseRemoteConfigRepository,
        appsFlyerRepository: IAppsFlyerRepository,
        deviceInfoRepository: IDeviceInfoRepository,
        analyticsRepository: IAnalyticsRepository,
        schedulerProvider: ISchedulerProvider
    ): SubscriptionInteractor {
        return SubscriptionInteractor(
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

    @Provides
    @Singleton
    fun provideAnalyticsInteractor(
        analyticsRepository: IAnalyticsRepository
    ): AnalyticsInteractor {
        return AnalyticsInteractor(analyticsRepository)
    }

    @Provides
    @Named("version_name")
    @Singleton
    fun provideVersionName(): String {
        return "1.8"
    }

}
