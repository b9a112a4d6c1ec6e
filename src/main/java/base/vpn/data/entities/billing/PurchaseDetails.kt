/*
 * Value record holding SKUs, a token, raw JSON and an acknowledgement flag.
 */
package base.vpn.data.entities.billing

data class PurchaseDetails(
    val skus: List<String>,
    val purchaseToken: String,
    val originalJson: String,
    val isAcknowledged: Boolean
)
