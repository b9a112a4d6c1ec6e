/*
 * Gson fills this class from JSON by its @SerializedName keys: an enabled flag, an optional
 * nullable count, a disconnect flag and a list of app entries. The JSON supplies that list under
 * "values", not "apps".
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConnectedOnboardingRemoteConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("showPurchaseScreenAfter")
    val showPurchaseScreenAfter: Int?,
    @SerializedName("disconnectFromVPNAfterShowingPurchaseScreen")
    val disconnectFromVPNAfterShowingPurchaseScreen: Boolean,
    @SerializedName("values")
    val apps: List<App>
) :
    RemoteConfigObject() {

    /**
     * Serializable, so an entry can be written and read back with Java serialization.
     */
    data class App(
        @SerializedName("iconName")
        val iconName: String,
        @SerializedName("imageType")
        val imageType: String,
        @SerializedName("imageValue")
        val imageValue: String,
        @SerializedName("appLink")
        val appLink: String?,
        @SerializedName("appLinkFallbackUrl")
        val appLinkFallbackUrl: String,
        @SerializedName("explicitContent")
        val explicitContent: Boolean,
    ) : Serializable {
        /**
         * Recomputed on every read as the sum of three string hashes. Int addition wraps on
         * overflow, and because the sum ignores order, swapping two field values gives the same
         * id.
         */
        val id: Int
            get() = iconName.hashCode() + imageType.hashCode() + imageValue.hashCode()
    }

    companion object {
        const val REMOTE_CONFIG_PATH = "connectedOnboardingRemoteConfig"
        const val LOCAL_FILE_PATH = "connected_onboarding_remote_config.json"
    }
}
