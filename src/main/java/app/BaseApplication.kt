/*
 * Application base class that tracks the shown activity and, in onCreate, starts the sharing,
 * AppsFlyer, Amplitude and Lokalise SDKs in a fixed order around subclass hooks. SDK keys and ids
 * come from string resources, so each build's resources decide which accounts are used.
 */
package app

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import android.app.Application

import app.util.ActivityTracker

import base.vpn.presentation.R

import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseUpdateError

import logging.Logger

import app.ui.ActivityProvider

import sharing.AppSharing

import com.norravan.vpn.utils.appsflyer.DoNothingAppsFlyerConversionListener as AppsFlyerListenerMediator

abstract class BaseApplication : Application(), ActivityProvider {

    /**
     * Runs at construction, before attachBaseContext and onCreate, so vector drawables from
     * resources are enabled before any view inflates.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private val activityTracker = ActivityTracker()

    /**
     * Throws IllegalStateException with "no activity is shown" when the tracker reports no current
     * activity, so callers must only use it while an activity is up.
     */
    override val activity: Activity
        get() = checkNotNull(activityTracker.getCurrentActivity()) { "no activity is shown" }

    protected abstract fun initInjector()

    protected abstract fun initDependencies()

    override fun onCreate() {
        super.onCreate()
        // Registered first so that the tracker sees every activity, since Android creates
        // activities only after Application.onCreate.
        registerActivityLifecycleCallbacks(activityTracker)

        // Order matters: initDependencies runs after the SDKs are set up, and initInjector runs
        // last, after Lokalise.
        initOptional()
        initCore()
        initThirdPartySdk()
        initAppsFlyer()
        initAmplitude()
        initDependencies()
        initLokalise()
        initInjector()
    }


    /**
     * No-op hook that subclasses can override; it runs before any SDK is initialised.
     */
    protected open fun initOptional() = Unit

    private fun initCore() {

    }

    private fun initThirdPartySdk() {
        AppSharing.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
        // init step needs their classes.
        MultiDex.install(this);
    }

    private fun initAmplitude() {
        Amplitude.getInstance()
            .initialize(this, getString(R.string.amplitude_key))
    }

    /**
     * Inside run the receiver is AppsFlyerLib, hence this@BaseApplication to pass the Context; the
     * invite OneLink is set only after init.
     */
    private fun initAppsFlyer() = AppsFlyerLib.getInstance().run {
        init(getString(R.string.appsflyer_key), AppsFlyerListenerMediator(), this@BaseApplication)
        setAppInviteOneLink(getString(R.string.appsflyer_app_invite_link))
    }

    private fun initLokalise() {
        Lokalise.init(
            this,
            getString(R.string.lokalise_token),
            getString(R.string.lokalise_project_id)
        )
        // Pre-release translations are enabled before updateTranslations requests new strings.
        Lokalise.setPreRelease(true)
        Lokalise.updateTranslations()
        Lokalise.addCallback(LokaliseListener())
    }

    /**
     * Only logs the outcome of a translation update; the two timestamps in onUpdated are ignored.
     */
    private class LokaliseListener : LokaliseCallback {
        override fun onUpdateFailed(error: LokaliseUpdateError) {
            Logger.log("Lokalise_onUpdateFailed ${error.name}")
        }

        override fun onUpdateNotNeeded() {
            Logger.log("Lokalise_onUpdateNotNeeded")
        }

        override fun onUpdated(timeUpdateStarted: Long, timeUpdated: Long) {
            Logger.log("Lokalise_onUpdated")
        }

    }

}
