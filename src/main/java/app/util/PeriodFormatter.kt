package app.util

import android.content.Context
import base.vpn.data.entities.firebase.Period
import com.norravan.vpn.utils.getString

/**
 * Subscription periods as shown on the product and paywall screens.
 */
object PeriodFormatter {

    /**
     * Adapty's localized period ("1 month") with its first letter in upper case; empty when the
     * product has none.
     */
    fun format(localizedPeriod: String?): String =
        localizedPeriod?.replaceFirstChar { it.titlecase() } ?: ""

    /**
     * The period's unit in the singular or plural form that fits count ("day", "days"...).
     */
    fun format(period: Period, context: Context, count: Int): String =
        period.getString(context, count)
}
