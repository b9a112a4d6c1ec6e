/*
 * Describes tutorial settings mapped by Gson: an enabled flag, a product id, purchase and next
 * button styling, two Int thresholds, a concierge type and a churn notification flag, with
 * constants giving the remote config key and local JSON file.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import base.vpn.data.entities.firebase.GradientColor

data class TutorialRemoteConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("productId") val productId: String,
    @SerializedName("freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase") val freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase: Boolean,
    @SerializedName("purchaseButtonTitle") val purchaseButtonTitle: JsonObject?,
    @SerializedName("purchaseButtonGradientColor") val purchaseButtonGradientColor: GradientColor?,
    @SerializedName("nextButtonGradientColor") val nextButtonGradientColor: GradientColor?,
    @SerializedName("showContinueWithBasicAfter") val showContinueWithBasicAfter: Int,
    @SerializedName("showDismissButtonAfter") val showDismissButtonAfter: Int,
    @SerializedName("conciergeType") val conciergeType: Int,
    @SerializedName("churnNotificationEnabled") val churnNotificationEnabled: Boolean
) : RemoteConfigObject() {
    companion object {
        const val REMOTE_CONFIG_PATH = "tutorialRemoteConfig_7_5"
        const val LOCAL_FILE_PATH = "tutorial_remote_config.json"
    }
}
