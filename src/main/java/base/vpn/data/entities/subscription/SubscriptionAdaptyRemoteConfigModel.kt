/*
 * Paywall settings from remote config; each field falls back to an empty value or zero when not
 * given.
 */
package base.vpn.data.entities.subscription

data class SubscriptionAdaptyRemoteConfigModel(
    val defaultProductId: String = "",
    val showContinueWithBasicAfter: Int = 0,
    val products: List<AdaptyRemoteConfigProduct> = emptyList(),
)
