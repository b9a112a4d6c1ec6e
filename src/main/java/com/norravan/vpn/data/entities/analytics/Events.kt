package com.norravan.vpn.data.entities.analytics

import com.android.billingclient.api.SkuDetails

import org.json.JSONObject
import java.text.DecimalFormatSymbols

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

// Keeps only digits and the locale's decimal separator of a formatted price; 0.0 when nothing parsable remains
internal fun parseNumberOutOfPrice(price: String) = DecimalFormatSymbols.getInstance().decimalSeparator.let { separator ->
    price.filter { it.isDigit() || it == separator }.replace(separator, '.').toDoubleOrNull() ?: 0.0
}
//endregion
