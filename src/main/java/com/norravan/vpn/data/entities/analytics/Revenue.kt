/*
 * Holds one purchase's price, product id, extra JSON properties and receipt string as an immutable
 * data record with generated equality.
 */
package com.norravan.vpn.data.entities.analytics

import org.json.JSONObject

data class Revenue(
    val price: Double,
    val productId: String,
    val eventProperties: JSONObject,
    val receipt: String
)
