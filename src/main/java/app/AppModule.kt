/*
 * Base dependency module that subclasses complete by supplying the API URL resource id, the
 * environment name and the flavor name. The public methods turn those into values or hand out SDK
 * singletons and Android objects taken from the stored application or from a passed Context. The
 * module keeps no state beyond the application reference, so each call resolves its value again.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import base.vpn.data.Environment
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import base.vpn.presentation.R

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import config.RemoteConfigRepository

import providers.ActivityProvider

import scheduler.SchedulerProvider

import storage.FirebaseStorageProvider

import storageconfig.StorageConfig

import java.util.Locale

abstract class AppModule(private val application: Application) {

    protected abstract fun getApiUrlResId(): Int

    protected abstract fun getEnvironmentName(): String

    /**
     * Resolves the subclass's resource id through the given Context, so the URL follows that
     * Context's resources.
     */
    fun getApiUrl(context: Context): String = context.getString(getApiUrlResId())

    protected abstract fun getFlavorName(): String

    fun getPackageName(context: Context): String = context.packageName

    fun getFlavor(): String = getFlavorName()

    fun provideApplication(): Application = application

    /**
     * Unchecked cast: throws ClassCastException if the application passed in does not implement
     * ActivityProvider.
     */
    fun provideAppComponent(application: Application) = application as ActivityProvider

    fun provideAnalyticsInteractor(analyticsRepository: AnalyticsRepository): AnalyticsInteractor =
        AnalyticsInteractor(analyticsRepository)

    fun provideAppsFlyer(): AppsFlyerLib = AppsFlyerLib.getInstance()

    fun provideBaseContext(): Context = application.baseContext

    /**
     * Matches case-sensitively: "stage" gives STAGE, while "Stage" or "qa" give UNDEFINED.
     */
    fun provideEnvironment() =
        when (getEnvironmentName()) {
            "dev" -> Environment.DEV
            "stage" -> Environment.STAGE
            "prod" -> Environment.PROD
            else -> Environment.UNDEFINED
        }

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun provideFirebaseStorage(): com.google.firebase.storage.FirebaseStorage =
        FirebaseStorageProvider.getStorage(StorageConfig)

    fun getStorageBucketUrl(context: Context): String {
        return "gs://${context.getString(R.string.google_storage_bucket)}/"
    }

    /**
     * Returns only the language code, e.g. "en" for en-US; from API 24 it uses the first
     * configured locale, and it falls back to Locale.getDefault() when that list is empty or on
     * older versions.
     */
    fun getDeviceLanguage(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = context.resources.configuration
            if (config.locales.size() > 0) {
                config.locales.get(0).language
            } else {
                Locale.getDefault().language
            }
        } else {
            Locale.getDefault().language
        }
    }

    /**
     * Lifecycle of the whole process, not of any one activity.
     */
    fun provideLifecycle(): Lifecycle =
        ProcessLifecycleOwner.get().lifecycle


    /**
     * Despite its name, this builds an AdMonetizationInteractor from the remote config repository
     * and the scheduler provider.
     */
    fun provideRemoteConfigInteractor(
        remoteConfigRepository: RemoteConfigRepository,
        schedulerProvider: SchedulerProvider
    ): AdMonetizationInteractor = AdMonetizationInteractor(remoteConfigRepository, schedulerProvider)

}
