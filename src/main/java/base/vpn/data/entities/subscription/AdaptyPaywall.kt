/*
 * Holds a paywall's default product id, its products and the SDK paywall object it wraps.
 */
package base.vpn.data.entities.subscription

data class AdaptyPaywall(
    val defaultProductId: String,
    val showContinueWithBasicAfter: Int,
    val products: List<AdaptyProduct>,
    val parentPaywall: com.adapty.models.AdaptyPaywall,
)
