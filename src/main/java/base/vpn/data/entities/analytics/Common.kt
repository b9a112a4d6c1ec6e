/*
 * Lowercases only the first character, so "AdWatched" becomes "adWatched"; a null name gives an
 * empty string.
 */
package base.vpn.data.entities.analytics

fun nameForAnalytics(name: String?): String = name?.let { "${it.first().lowercaseChar()}${it.substring(1)}" }.orEmpty()
