/*
 * Parses a period string by reading its second character as a one-digit count and its third as a
 * unit letter; for example, "P3D" gives 3 to DAY.
 */
@file:JvmName("SubscriptionRemoteConfigKt")

package base.vpn.data.entities.firebase

fun String.toPeriod(): Pair<Int, Period> {
    return try {
        val quantity = Integer.parseInt(this[1].toString())
        val period = when (this[2].lowercaseChar()) {
            'd' -> Period.DAY
            'w' -> Period.WEEK
            'm' -> Period.MONTH
            'y' -> Period.YEAR
            else -> Period.UNKNOWN
        }
        quantity to period
    } catch (e: Exception) {
        0 to Period.UNKNOWN
    }
}
