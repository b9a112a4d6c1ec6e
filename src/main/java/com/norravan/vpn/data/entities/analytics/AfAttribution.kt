/*
 * Turns an AppsFlyer conversion record into one attribute map whose keys are the class name with a
 * lowercase first letter plus a bracketed field label, e.g. "afAttribution [Campaign]".
 */
package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.AppsFlyerConversion

/**
 * All seven keys are always present: missing string fields become empty strings and a missing
 * first-launch flag reports "no", so no value in the map is null.
 */
class AfAttribution(afConversion: AppsFlyerConversion) : Attribute(
    mapOf(
        "${AfAttribution::class.simpleName.nameForAnalytics()} [ADGroup]" to (afConversion.adgroup
            ?: ""),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [ADSet]" to (afConversion.adset
            ?: ""),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [Campaign]" to (afConversion.campaign
            ?: ""),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [Channel]" to (afConversion.channel
            ?: ""),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [isFirstLaunch]" to ((afConversion.isFirstLaunch
            ?: false).run { if (this) "yes" else "no" }),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [Media Source]" to (afConversion.mediaSource
            ?: ""),
        "${AfAttribution::class.simpleName.nameForAnalytics()} [Status]" to (afConversion.status
            ?: "")
    )
)
