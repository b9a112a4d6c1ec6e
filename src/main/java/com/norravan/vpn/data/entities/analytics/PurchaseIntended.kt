package com.norravan.vpn.data.entities.analytics

import com.android.billingclient.api.SkuDetails

//Purchase Intended
//(fired when the purchase modal is shown)
class PurchaseIntended(product: SkuDetails) :
    AnalyticEvent(
        mapOf(
            "productId" to product.sku,
            "price" to parseNumberOutOfPrice(product.price),
            "currency" to product.priceCurrencyCode
        )
    )
