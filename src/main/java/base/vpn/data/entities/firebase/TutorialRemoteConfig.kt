/*
 * Gson-mapped remote settings for the tutorial and purchase screens, where each @SerializedName
 * fixes the JSON key so Kotlin properties can be renamed without breaking parsing. The class
 * extends RemoteConfigObject, and its companion names where the data comes from.
 */
package base.vpn.data.entities.firebase

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * purchaseButtonTitle stays a raw JsonObject, so its inner keys are read by whatever consumes it;
 * the other nullable fields may be absent.
 */
data class TutorialRemoteConfig (
    @SerializedName("isEnabled")
    val isEnabled: Boolean,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase")
    val freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase: Boolean,

    @SerializedName("purchaseButtonTitle")
    val purchaseButtonTitle: JsonObject?,

    @SerializedName("purchaseButtonGradientColor")
    val purchaseButtonGradientColor: GradientColor?,

    @SerializedName("nextButtonGradientColor")
    val nextButtonGradientColor: GradientColor?,

    @SerializedName("showContinueWithBasicAfter")
    val showContinueWithBasicAfter: Int,

    @SerializedName("showDismissButtonAfter")
    val showDismissButtonAfter: Int,

    @SerializedName("conciergeType")
    val conciergeType: Int,

    @SerializedName("churnNotificationEnabled")
    val churnNotificationEnabled: Boolean
) : RemoteConfigObject() {
    companion object {
        /**
         * Remote config key this object is read from; changing it reads a different entry.
         */
        const val REMOTE_CONFIG_PATH = "tutorialRemoteConfig_7_5"
        /**
         * File name of a JSON copy of this configuration.
         */
        const val LOCAL_FILE_PATH = "tutorial_remote_config.json"
    }
}
