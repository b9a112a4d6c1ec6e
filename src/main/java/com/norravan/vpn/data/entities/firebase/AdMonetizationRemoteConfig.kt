/*
 * Describes interstitial ad settings as a Gson-mapped data class whose SerializedName keys match
 * the property names; the companion pairs a remote key with a local JSON file name.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

/**
 * Only the zone id and the seconds interval are nullable, so JSON may omit them.
 */
data class AdMonetizationRemoteConfig(
    @SerializedName("interstitialZoneId") val interstitialZoneId: String?,
    @SerializedName("showInterstitialBetweenNavigations") val showInterstitialBetweenNavigations: Boolean,
    @SerializedName("showInterstitialAfterDisconnect") val showInterstitialAfterDisconnect: Boolean,
    @SerializedName("showInterstitialAfterBoot") val showInterstitialAfterBoot: Boolean,
    @SerializedName("showInterstitialOnSafariViewEverySeconds") val showInterstitialOnSafariViewEverySeconds: Int?,
    @SerializedName("showInterstitialBeforeConnect") val showInterstitialBeforeConnect: Boolean
): RemoteConfigObject(){
    companion object{
        const val REMOTE_CONFIG_PATH = "adMonetizationRemoteConfig_6_6"
        const val LOCAL_FILE_PATH = "ad_monetization_remote_config.json"
    }
}
