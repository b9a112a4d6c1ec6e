/*
 * Remote on/off switch plus paywall id, defaulting to disabled with an empty id.
 */
package base.vpn.data.entities.subscription

data class SubscriptionFirebaseRemoteConfigModel(
    val isEnabled: Boolean = false,
    val adaptyWallId: String = "",
)
