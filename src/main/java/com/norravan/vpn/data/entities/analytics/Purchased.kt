package com.norravan.vpn.data.entities.analytics

import com.android.billingclient.api.SkuDetails

//Purchased
//This event is fired after the purchase was successfully made and we have the confirmation from Google Play.
class Purchased(product: SkuDetails, receipt: String) :
    AnalyticEvent(
        mapOf(
            "productId" to product.sku,
            "price" to parseNumberOutOfPrice(product.price),
            "currency" to product.priceCurrencyCode
        ),
        buildRevenue(product, receipt)
    )
