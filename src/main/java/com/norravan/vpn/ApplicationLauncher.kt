/*
 * Sets up the application process. It builds the dependency graph after initializing the default
 * FirebaseApp, registers notification channels on Android 8.0 and later, and starts the Pushwoosh,
 * AppsFlyer and OneSignal SDKs from onCreate. initAppComponent and createNotificationChannels
 * override BaseApplication hooks, so BaseApplication decides when they run relative to onCreate.
 * The built graph is kept in the companion object, and every accessor there returns that same
 * instance. Errors passed to the Rx error hook are logged if they are HandledException; any other
 * error goes to the current thread's uncaught-exception handler.
 */
package com.norravan.vpn

import com.norravan.vpn.utils.appsflyer.DoNothingAppsFlyerConversionListener as AppsFlyerListener
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import com.pushwoosh.Pushwoosh
import com.pushwoosh.firebase.R
import com.norravan.vpn.R as AppR
import core.BaseApplication
import app.di.AppComponent
import errors.HandledException
import logging.Logger
import rx.RxHooks

class ApplicationLauncher : BaseApplication() {
	/**
	 * Starts AppsFlyer with the key read from string resources and a listener built fresh on each
	 * call.
	 */
	private fun initAppsFlyer() {
		AppsFlyerLib.getInstance().init (
			getString(AppR.string.dev_keyAF),
			AppsFlyerListener(),
			this
		)
	}

	private fun initOneSignal() {
		// The context is supplied before the app id is set.
		OneSignal.initWithContext(this)
		OneSignal.setAppId(getString(AppR.string.onesignal_app_id))
	}

	private fun initEmpty(){
	}

	private fun initPushwoosh() {
		val pushwooshInstance = Pushwoosh.getInstance()
		pushwooshInstance.registerForPushNotifications()
	}

	/**
	 * HandledException instances are only logged. Any other throwable is handed to the current
	 * thread's own uncaught-exception handler, whatever that handler does with it.
	 */
	private fun handleUncaughtException(throwable: Throwable) {
		if (throwable is HandledException) {
			Logger.error(throwable)
		} else {
			val thread = Thread.currentThread()
			thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
		}
	}

	override fun createNotificationChannels() {
		// NotificationChannel and createNotificationChannel exist only from API 26, so older
		// devices create no channels.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return
		}

		val notificationManager =
			getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		// Background connection channel
		var mChannel: NotificationChannel?
		val name: CharSequence = getString(R.string.app_name)

		// One mChannel variable is reused for every channel below. Each instance is fully
		// configured before it is passed to createNotificationChannel.
		mChannel = NotificationChannel(
			"openvpn_bg",
			name, NotificationManager.IMPORTANCE_MIN
		)
		mChannel.description = name.toString()
		mChannel.enableLights(false)
		mChannel.lightColor = Color.DKGRAY
		notificationManager.createNotificationChannel(mChannel)

		mChannel = NotificationChannel(
			"openvpn_newstat",
			name, NotificationManager.IMPORTANCE_LOW
		)
		mChannel.description = name.toString()
		mChannel.enableLights(true)
		mChannel.lightColor = Color.BLUE
		notificationManager.createNotificationChannel(mChannel)

		mChannel =
			NotificationChannel(
				getString(AppR.string.rate_app_persist_notif_channel_id),
				getString(AppR.string.rate_app_persist_notif_channel_name),
				NotificationManager.IMPORTANCE_DEFAULT
			)
		mChannel.description = getString(AppR.string.rate_app_persist_notif_channel_desc)
		notificationManager.createNotificationChannel(mChannel)

		mChannel = NotificationChannel(
			getString(AppR.string.push_notification_channel_id),
			getString(AppR.string.push_notification_channel_name),
			NotificationManager.IMPORTANCE_DEFAULT
		)
		mChannel.description = getString(AppR.string.push_notification_channel_description)
		notificationManager.createNotificationChannel(mChannel)

		// The churn notification's channel.
		mChannel = NotificationChannel(
			getString(AppR.string.notification_channel_promotion),
			getString(AppR.string.notification_channel_promotion_name),
			NotificationManager.IMPORTANCE_DEFAULT
		)
		notificationManager.createNotificationChannel(mChannel)

		// Builds an android.resource URI from the package name and the raw resource id, which
		// becomes the sound of the channel below.
		val sound: Uri = Uri.parse("android.resource://" + packageName + "/" + AppR.raw.silent17min )
		mChannel =
			NotificationChannel(
				getString(AppR.string.split_channel_log_id),
				getString(AppR.string.split_channel_log_name),
				NotificationManager.IMPORTANCE_HIGH
			)
		mChannel.setDescription(getString(AppR.string.split_channel_log_desc))
		mChannel.enableLights(true)
		mChannel.lightColor = Color.BLUE
		mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
		// Android keeps the sound and importance a channel had when it was first created, so
		// changing them here has no effect on devices where this channel id already exists.
		mChannel.setSound(
			sound, AudioAttributes.Builder().setContentType(
				AudioAttributes.CONTENT_TYPE_SONIFICATION
			)
				.setUsage(AudioAttributes.USAGE_NOTIFICATION)
				.build()
		)
		notificationManager.createNotificationChannel(mChannel)

	}
	override fun initAppComponent() {
		// The graph reaches Firebase Messaging (device info), which needs the default FirebaseApp.
		FirebaseApp.initializeApp(this)
		// The graph is built only after FirebaseApp is initialized, and the application is
		// injected before the graph is published to the companion.
		val appComponent = AppComponent.create(this)
		appComponent.injectApplication(this)
		Companion.appComponent = appComponent
	}

	override fun onCreate() {
		super.onCreate()
		initPushwoosh()
		initAppsFlyer()
		initOneSignal()
		initEmpty()

		// Any error given to this hook is routed through handleUncaughtException.
		RxHooks.setErrorHandler { throwable -> handleUncaughtException(throwable) }
	}

	companion object {
		/**
		 * Reading this or any alias below before initAppComponent assigns it throws
		 * UninitializedPropertyAccessException. Only this class can assign it.
		 */
		lateinit var appComponent: AppComponent
			private set

		// The other names the screens reach the graph by; each is the one appComponent.
		val component: AppComponent get() = appComponent
		val viewComponent: AppComponent get() = appComponent
		fun appComponent(): AppComponent = appComponent
		fun applicationComponent(): AppComponent = appComponent
		fun graphInstance(): AppComponent = appComponent
		fun getInstance(): AppComponent = appComponent
	}
}
