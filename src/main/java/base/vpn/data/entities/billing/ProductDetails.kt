/*
 * Value record of a product id, a Double price and a currency, with structural equality.
 */
package base.vpn.data.entities.billing

data class ProductDetails(
    val id: String,
    val price: Double,
    val currency: String
)
