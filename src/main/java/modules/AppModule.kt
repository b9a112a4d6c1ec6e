/*
 * Builds the app's services and returns each one typed by its interface, so callers never see the
 * concrete class. Every method passes its parameters straight into one constructor and returns a
 * new instance on each call, with no caching and no checks. The class keeps no state of its own.
 */
package modules

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.deviceinfo.DeviceInfoSource
import app.network.ApiProvider
import app.paywall2.BillingRepository
import app.paywall2.GenericPaywallConfig
import app.paywall2.OnboardingPaywallConfig
import app.paywall2.OnboardingRemoteConfig
import app.paywall2.PaywallController
import app.paywall2.PremiumRemoteConfig
import app.tracking.DeviceInfoProvider
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import analytics.AnalyticsRepositoryImpl
import onboarding.OnBoardingRepository
import onboarding.OnBoardingRepositoryImpl
import redeem.RedeemSubscriptionRepository
import redeem.RedeemSubscriptionRepositoryImpl
import servers.ServersRepositoryImpl
import subscription.SubscriptionRepository
import subscription.SubscriptionRepositoryImpl
import ifconfigpref.IfConfigPreference
import onboardingpref.OnBoardingPreference
import serverpref.ServerPreference
import userpref.UserPreference
import activity.ActivityProvider
import scheduler.SchedulerProvider
import repository.ServersRepository

class AppModule : di.BaseModule() {


    /**
     * The only String parameter, lang, goes through unchanged, and all seven arguments reach
     * DeviceInfoProvider in the order received.
     */
    fun deviceInfoSource(context: Context,
                         appsFlyerLib: AppsFlyerLib,
                         firebaseAnalytics: FirebaseAnalytics,
                         firebaseMessaging: FirebaseMessaging,
                         ifConfigPreference: IfConfigPreference,
                         lang: String,
                         schedulerProvider: SchedulerProvider): DeviceInfoSource {
        return DeviceInfoProvider(context, appsFlyerLib, firebaseAnalytics, firebaseMessaging, ifConfigPreference, lang, schedulerProvider)
    }

    /**
     * This method and the next take the same inputs and differ only in the class they build:
     * GenericPaywallConfig here, OnboardingPaywallConfig there.
     */
    fun premiumRemoteConfig(activityProvider: ActivityProvider, firebaseRemoteConfig: FirebaseRemoteConfig): PremiumRemoteConfig {
        return GenericPaywallConfig(activityProvider, firebaseRemoteConfig)
    }

    fun onboardingRemoteConfig(activityProvider: ActivityProvider, firebaseRemoteConfig: FirebaseRemoteConfig): OnboardingRemoteConfig {
        return OnboardingPaywallConfig(activityProvider, firebaseRemoteConfig)
    }

    /**
     * The BillingRepository handed out is a PaywallController, which receives the Lifecycle first,
     * unlike analyticsRepository, which takes Context first.
     */
    fun billingRepository(lifecycle: Lifecycle, context: Context, activityProvider: ActivityProvider): BillingRepository {
        return PaywallController(lifecycle, context, activityProvider)
    }

    /**
     * The ApiProvider parameter, named apiFactory here, also feeds the subscription and redeem
     * repositories below.
     */
    fun serversRepository(apiFactory: ApiProvider, serverPreference: ServerPreference, userPreference: UserPreference): ServersRepository {
        return ServersRepositoryImpl(apiFactory, serverPreference, userPreference)
    }

    /**
     * Its preference argument is the ServerPreference under the name prefs, given together with
     * the version name.
     */
    fun analyticsRepository(context: Context, lifecycle: Lifecycle, versionName: String, prefs: ServerPreference): AnalyticsRepository {
        return AnalyticsRepositoryImpl(context, lifecycle, versionName, prefs)
    }

    fun onBoardingRepository(prefs: OnBoardingPreference): OnBoardingRepository {
        return OnBoardingRepositoryImpl(prefs)
    }

        /**
         * Each of these two methods needs only the ApiProvider.
         */
        fun subscriptionRepository(apiFactory: ApiProvider): SubscriptionRepository {
            return SubscriptionRepositoryImpl(apiFactory)
        }

        fun redeemSubscriptionRepository(apiFactory: ApiProvider): RedeemSubscriptionRepository {
            return RedeemSubscriptionRepositoryImpl(apiFactory)
        }

}
