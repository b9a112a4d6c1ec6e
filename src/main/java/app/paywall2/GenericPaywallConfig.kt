/*
 * Sets up a PaywallManager that reads its settings under its own remote-config key, exposes
 * premium status as a flow and logs Adapty errors.
 */
package app.paywall2

import app.paywall.PaywallManager
import com.adapty.errors.AdaptyError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import app.ui.ActivityProvider

class GenericPaywallConfig(
    activityProvider: ActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : PaywallManager(
    activityProvider = activityProvider,
    firebaseRemoteConfig = firebaseRemoteConfig,
), PremiumRemoteConfig {
    /**
     * Starts false until setPremiumActive is called, and collectors then see the latest value.
     */
    override val premiumFlow = MutableStateFlow(false)

    override fun setPremiumActive(isPremium: Boolean) {
        premiumFlow.value = isPremium
    }

    override fun onError(error: AdaptyError) {
        Logger.log("onError: ${error.localizedMessage}")
    }

    override val configKey = "androidGenericPaywallRemoteConfig"
}
