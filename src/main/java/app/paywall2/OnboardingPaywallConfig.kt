/*
 * Sets up the onboarding PaywallManager under its own remote-config key, keeping no premium state
 * and only logging premium changes and Adapty errors.
 */
package app.paywall2

import app.paywall.PaywallManager
import com.adapty.errors.AdaptyError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.Logger
import app.ui.ActivityProvider

class OnboardingPaywallConfig(
    activityProvider: ActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : PaywallManager(
    activityProvider = activityProvider,
    firebaseRemoteConfig = firebaseRemoteConfig,
), OnboardingRemoteConfig {
    override fun setPremiumActive(isPremium: Boolean) {
        Logger.log("isPremium: $isPremium")
    }

    override fun onError(error: AdaptyError) {
        Logger.log("onError: ${error.localizedMessage}")
    }

    /**
     * This key differs from the generic config's key, so the two managers read separate
     * remote-config entries.
     */
    override val configKey = "androidOnboardingPaywallRemoteConfig"
}
