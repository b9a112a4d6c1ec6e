/*
 * Event carrying the product id, price and currency, with no revenue attached, unlike Purchased.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.billing.ProductDetails

class PurchaseIntended(product: ProductDetails) : AnalyticEvent(
    mapOf(
        "productId" to product.id,
        "price" to product.price,
        "currency" to product.currency
    )
)
