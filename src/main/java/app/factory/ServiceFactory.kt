package app.factory

import android.content.Context
import api.ApiPreference
import api.ApiPreferenceImpl
import business.BusinessPreference
import business.BusinessPreferenceImpl
import ifconfig.IfConfigPreference
import ifconfig.IfConfigPreferenceImpl
import onboarding.OnBoardingPreference
import onboarding.OnBoardingPreferenceImpl
import server.ServerPreference
import server.ServerPreferenceImpl
import ssl.SslPreference
import ssl.SslPreferenceImpl
import user.UserPreference
import user.UserPreferenceImpl

/**
 * Factory for creating the preference implementations
 */
abstract class ServiceFactory {

    /**
     * Creates the API preference service
     */
    fun createBillingClient(context: Context): ApiPreference {
        // Each factory method builds a new instance on every call. Callers that need one shared
        // instance must keep the result themselves.
        return ApiPreferenceImpl(context)
    }

    /**
     * Creates the business preference service
     */
    fun createSubscriptionStore(context: Context): BusinessPreference {
        return BusinessPreferenceImpl(context)
    }

    /**
     * Creates the external configuration preference service
     */
    fun createStatisticsTracker(): IfConfigPreference {
        // This is the only factory here that takes no Context, so it can be called before one
        // exists.
        return IfConfigPreferenceImpl()
    }

    /**
     * Creates the onboarding preference service
     */
    fun createLocationProvider(context: Context): OnBoardingPreference {
        return OnBoardingPreferenceImpl(context)
    }

    /**
     * Creates the server preference service
     */
    fun createServerRepository(context: Context): ServerPreference {
        // The Context is handed straight to the implementation. Its lifetime there depends on
        // which Context the caller passes.
        return ServerPreferenceImpl(context)
    }

    /**
     * Creates the SSL preference service
     */
    fun createNotificationHelper(context: Context): SslPreference {
        return SslPreferenceImpl(context)
    }

    /**
     * Creates the user preference service
     */
    fun createAdsManager(context: Context): UserPreference {
        return UserPreferenceImpl(context)
    }
}
