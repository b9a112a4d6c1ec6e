/*
 * Lowercases a name's first letter; null gives an empty string.
 */
package com.norravan.vpn.data.entities.analytics

fun String?.nameForAnalytics(): String {
    if (this == null) return ""
    return first().lowercaseChar() + substring(1)
}
