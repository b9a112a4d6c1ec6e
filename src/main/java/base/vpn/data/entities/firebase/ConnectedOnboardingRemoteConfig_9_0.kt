/*
 * Gson fills this class from JSON by its @SerializedName keys, which differ from
 * ConnectedOnboardingRemoteConfig's ("isEnabled", "items"). The disconnect flag is nullable here,
 * so a missing key leaves it null. Each item keeps one icon string instead of three image fields.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConnectedOnboardingRemoteConfig_9_0(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("showPurchaseScreenAfterSeconds")
    val showPurchaseScreenAfterSeconds: Int?,
    @SerializedName("disconnectFromVPNAfterShowingPurchaseScreen")
    val disconnectFromVPNAfterShowingPurchaseScreen: Boolean?,
    @SerializedName("items")
    val items: List<App>,
) : RemoteConfigObject() {

    data class App(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("explicitContent")
        val explicitContent: Boolean,
        @SerializedName("appLink")
        val appLink: String?,
        @SerializedName("appLinkFallbackUrl")
        val appLinkFallbackUrl: String,
    ) : Serializable {
        /**
         * Built from icon alone, so two items with the same icon share an id whatever their links
         * are.
         */
        val id: Int
            get() = icon.hashCode()
    }

    companion object {
        const val REMOTE_CONFIG_PATH = "connectedOnboardingRemoteConfig_9_0"
        const val LOCAL_FILE_PATH = "connected_onboarding_remote_config_9_0.json"
    }
}
