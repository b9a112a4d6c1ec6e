/*
 * Factory methods that build the app's repositories from their dependencies and return them typed
 * as domain interfaces. Each method only forwards its arguments, in the same order, to one
 * implementation's constructor, and the class declares no fields, so every call builds a new
 * object. Analytics, AppsFlyer, billing and push tracking receive the Android context. The
 * API-backed repositories all take the ApiProvider.
 */
package modules

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norravan.vpn.domain.repositories.billing.BillingDataSource
import com.norravan.vpn.domain.repositories.billing.BillingRepository

import app.api.ApiProvider
import app.di2.DataModule
import app.redeem.RedeemRepository
import app.redeem.RedeemRepositoryImpl
import app.ui.ActivityProvider
import appsflyer.AppsFlyerRepository
import appsflyer.AppsFlyerRepositoryImpl
import base.vpn.data.Environment
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import deviceinfo.DeviceInfoRepository
import ifconfig.IfConfigPreference
import onboarding.OnBoardingRepository
import onboarding.OnBoardingRepositoryImpl
import onboardingprefs.OnBoardingPreference
import push.FirebaseAnalyticsTracker
import scheduler.SchedulerProvider
import serverprefs.ServerPreference
import servers.ServersRepository
import subscription.SubscriptionRepository
import subscription.SubscriptionService
import tracking.AnalyticsRepositoryImpl
import userprefs.UserPreference
import vpnservers.VpnServerRepositoryImpl

class RepositoryModule : DataModule() {

	/**
	 * Passes the server preference along with context and lifecycle. Callers see the result only
	 * as AnalyticsLogger.
	 */
	fun createAnalyticsRepository(
		context: Context,
		lifecycle: Lifecycle,
		versionName: String,
		serverPreference: ServerPreference,
	): AnalyticsLogger =
		AnalyticsRepositoryImpl(
			context, lifecycle, versionName, serverPreference
		)

	/**
	 * Requires an AnalyticsLogger, so an analytics repository must exist first, for example one
	 * from createAnalyticsRepository.
	 */
	fun createAppsFlyerAnalytics(
		context: Context,
		appsFlyerLib: AppsFlyerLib,
		userPreference: UserPreference,
		apiFactory: ApiProvider,
		analyticsRepository: AnalyticsLogger,
		schedulerProvider: SchedulerProvider,
		env: Environment,
	): AppsFlyerRepository =
		AppsFlyerRepositoryImpl(
			context, appsFlyerLib, userPreference, apiFactory, analyticsRepository, schedulerProvider, env
		)

	/**
	 * Returned as BillingDataSource, so callers see only that interface and never
	 * BillingRepository itself.
	 */
	fun createBillingRepository(
		lifecycle: Lifecycle,
		context: Context,
		activityProvider: ActivityProvider,
	): BillingDataSource =
		BillingRepository(
			lifecycle, context, activityProvider
		)

	/**
	 * Returns a DeviceInfoRepository backed by FirebaseAnalyticsTracker. lang and the scheduler
	 * are passed straight through.
	 */
	fun createPushAnalytics(
		context: Context,
		appsFlyerLib: AppsFlyerLib,
		firebaseAnalytics: FirebaseAnalytics,
		firebaseMessaging: FirebaseMessaging,
		ifConfigPreference: IfConfigPreference,
		lang: String,
		schedulerProvider: SchedulerProvider,
	): DeviceInfoRepository =
		FirebaseAnalyticsTracker(
			context, appsFlyerLib, firebaseAnalytics, firebaseMessaging, ifConfigPreference, lang, schedulerProvider
		)
	
	fun createOnBoardingRepository(onBoardingPreference: OnBoardingPreference): OnBoardingRepository {
		return OnBoardingRepositoryImpl(onBoardingPreference)
	}
	
	/**
	 * Yields the redeem repository, which is built over the API provider alone.
	 */
	fun createApiDataSource (apiFactory: ApiProvider): RedeemRepository {
		return RedeemRepositoryImpl(apiFactory)
	}
	
	fun createVpnServerRepository(
		apiFactory: ApiProvider,
		serverPreference: ServerPreference,
		userPreference: UserPreference,
	): ServersRepository {
		return VpnServerRepositoryImpl(apiFactory, serverPreference, userPreference)
	}
	
	/**
	 * Returns the subscription service, which is built from the API provider alone.
	 */
	fun createConfigRepository(apiFactory: ApiProvider) : SubscriptionService {
		return SubscriptionRepository(apiFactory)
	}

}
