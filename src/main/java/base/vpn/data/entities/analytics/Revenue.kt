/*
 * Revenue payload attached to an event, holding the price, product id, JSON properties and
 * receipt.
 */
package base.vpn.data.entities.analytics

import org.json.JSONObject

data class Revenue(
    val price: Double,
    val productId: String,
    val eventProperties: JSONObject,
    val receipt: String,
)
