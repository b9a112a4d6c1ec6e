/*
 * A PaywallSource that also exposes premium status as a mutable Boolean state flow.
 */
package app.paywall2

import app.paywall.PaywallSource
import kotlinx.coroutines.flow.MutableStateFlow

interface PremiumRemoteConfig : PaywallSource {
    val premiumFlow: MutableStateFlow<Boolean>
}
