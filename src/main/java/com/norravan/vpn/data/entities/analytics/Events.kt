package com.norravan.vpn.data.entities.analytics

import com.android.billingclient.api.SkuDetails

import org.json.JSONObject

//region Helpers
internal fun buildRevenue(product: SkuDetails, receipt: String) =
    Revenue(
        parseNumberOutOfPrice(product.price),
        product.sku,
        JSONObject()
            .put("productId", product.sku)
            .put("price", parseNumberOutOfPrice(product.price))
            .put("currency", product.priceCurrencyCode), receipt
    )

// Keeps only digits and dots of a formatted price; 0.0 when nothing parsable remains
internal fun parseNumberOutOfPrice(price: String) = price.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
//endregion
