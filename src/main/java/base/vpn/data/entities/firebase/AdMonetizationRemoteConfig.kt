/*
 * Holds ad settings mapped by Gson: zone ids, switches for interstitial and app-open ads, and an
 * optional interval in seconds. Its companion pairs a remote config key with a local JSON file
 * name.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

/**
 * Each serialized name equals its property name, so a property can be renamed without changing the
 * JSON key.
 */
data class AdMonetizationRemoteConfig (
    @SerializedName("interstitialZoneId") val interstitialZoneId: String,
    @SerializedName("appOpenedZoneId") val appOpenedZoneId: String,
    @SerializedName("showInterstitialBeforeConnect") val showInterstitialBeforeConnect: Boolean,
    @SerializedName("showInterstitialAfterDisconnect") val showInterstitialAfterDisconnect: Boolean,
    @SerializedName("showInterstitialOnSafariViewEverySeconds") val showInterstitialOnSafariViewEverySeconds: Int?,
    @SerializedName("showAppOpenAfterBoot") val showAppOpenAfterBoot: Boolean,
    @SerializedName("showAppOpenOnDidBecameActive") val showAppOpenOnDidBecameActive: Boolean,
    @SerializedName("rewardedZoneId") val rewardedZoneId: String?,
): RemoteConfigObject() {
    companion object {
        const val REMOTE_CONFIG_PATH = "adMonetizationRemoteConfig_8_9"
        const val LOCAL_FILE_PATH = "ad_monetization_remote_config.json"
    }
}
