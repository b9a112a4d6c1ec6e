@file:JvmName("SubscriptionRemoteConfigKt")

package com.norravan.vpn.data.entities.firebase

// Reads the count from index 1 and the unit letter from index 2, e.g. "P1M"; falls back to (0, UNKNOWN).
fun String.toPeriod(): Pair<Int, Period> {
    return try {
        // Only one-digit counts parse: "P12M" gives (1, UNKNOWN); strings shorter than three
        // characters fall back below.
        Pair(this[1].toString().toInt(), when (this[2].lowercaseChar()) {
            'd' -> Period.DAY
            'w' -> Period.WEEK
            'm' -> Period.MONTH
            'y' -> Period.YEAR
            else -> Period.UNKNOWN
        })
    } catch (exception: Exception) {
        Pair(0, Period.UNKNOWN)
    }
}
