/*
 * Ad revenue event; the currency is upper-cased before being stored under af_currency.
 */
package base.vpn.data.entities.analytics

class AdRevenue(
    revenue: Double,
    currency: String,
) : AnalyticEvent(
    mapOf(
        "af_revenue" to revenue,
        "af_currency" to currency.uppercase()
    )
)
