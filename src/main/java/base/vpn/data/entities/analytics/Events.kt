/*
 * Builds the Revenue for a purchase. The JSON properties repeat the product id and price and add
 * the currency, and the receipt is stored alongside them.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.billing.ProductDetails
import org.json.JSONObject

internal fun buildRevenue(product: ProductDetails, receipt: String) = Revenue(
    productId = product.id,
    price = product.price,
    eventProperties = JSONObject().put(
        "productId", product.id
    ).put("price", product.price).put("currency", product.currency),
    receipt = receipt
)
