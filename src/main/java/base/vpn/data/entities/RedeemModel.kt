/*
 * Plain data holder of six optional fields, each defaulting to null when absent.
 */
package base.vpn.data.entities

data class RedeemModel(
    val deviceLimit: Int? = null,
    val devicesLinked: Int? = null,
    val expiresAt: String? = null,
    val id: String? = null,
    val productId: String? = null,
    val type: String? = null
)
