package com.norravan.vpn.data.entities.analytics

import com.android.billingclient.api.SkuDetails

//PurchaseCancelled
class PurchaseCancelled(product: SkuDetails, error: String) :
    AnalyticEvent(
        mapOf(
            "productId" to product.sku,
            "price" to parseNumberOutOfPrice(product.price),
            "currency" to product.priceCurrencyCode,
            "error" to error
        )
    )
