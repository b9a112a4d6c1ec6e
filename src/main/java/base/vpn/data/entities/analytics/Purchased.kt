/*
 * Purchase event with the same three product attributes plus a Revenue built from the product and
 * the receipt.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.billing.ProductDetails

class Purchased(product: ProductDetails, receipt: String) : AnalyticEvent(
    mapOf(
        "productId" to product.id,
        "price" to product.price,
        "currency" to product.currency
    ),
    buildRevenue(product, receipt)
)
