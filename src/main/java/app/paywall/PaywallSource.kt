/*
 * The contract for a paywall provider: an observable current paywall plus suspending load,
 * purchase and restore calls. PaywallManager implements it.
 */
package app.paywall

import base.vpn.data.entities.subscription.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptySubscriptionUpdateParameters
import kotlinx.coroutines.flow.MutableStateFlow

interface PaywallSource {
    val paywallFlow: MutableStateFlow<AdaptyPaywall?>
    suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        parameters: AdaptySubscriptionUpdateParameters? = null
    )

    suspend fun restorePurchases()
    suspend fun loadPaywall()
}
