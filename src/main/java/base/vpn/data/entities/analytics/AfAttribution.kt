/*
 * Flattens an AppsFlyerConversion into one attribute map whose keys share a prefix from
 * nameForAnalytics, for example "afAttribution [Campaign]".
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.AppsFlyerConversion

/**
 * Null fields become empty strings, so all seven keys are always present. isFirstLaunch maps to
 * "yes" only when it is exactly true, so null reads "no".
 */
class AfAttribution(afConversion: AppsFlyerConversion) : Attribute(
    mapOf(
        "${nameForAnalytics(AfAttribution::class.simpleName)} [ADGroup]" to (afConversion.adgroup
            ?: ""),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [ADSet]" to (afConversion.adset
            ?: ""),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [Campaign]" to (afConversion.campaign
            ?: ""),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [Channel]" to (afConversion.channel
            ?: ""),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [isFirstLaunch]" to (if (afConversion.isFirstLaunch == true) "yes" else "no"),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [Media Source]" to (afConversion.mediaSource
            ?: ""),
        "${nameForAnalytics(AfAttribution::class.simpleName)} [Status]" to (afConversion.status
            ?: "")
    )
)
