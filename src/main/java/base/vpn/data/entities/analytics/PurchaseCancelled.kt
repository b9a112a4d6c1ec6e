/*
 * Event carrying the product id, price and currency plus the caller's error text, with no revenue
 * attached.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.billing.ProductDetails

class PurchaseCancelled(product: ProductDetails, error: String) : AnalyticEvent(
    mapOf(
        "productId" to product.id,
        "price" to product.price,
        "currency" to product.currency,
        "error" to error
    )
)
