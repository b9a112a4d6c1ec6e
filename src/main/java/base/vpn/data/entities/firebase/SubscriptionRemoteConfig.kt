/*
 * Holds the subscription products and the default product identifier that Gson decodes, plus names
 * for the remote and local sources. Products compare through Product equality, so their mutable
 * display fields are ignored.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class SubscriptionRemoteConfig(
    @SerializedName("products") val products: List<Product>,
    @SerializedName("defaultProductIdentifier") val defaultProductIdentifier: String) : RemoteConfigObject() {

    override fun equals(other: Any?): Boolean {
        return other is SubscriptionRemoteConfig &&
                products == other.products &&
                defaultProductIdentifier == other.defaultProductIdentifier
    }

    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + defaultProductIdentifier.hashCode()
        return result
    }

    companion object {
        const val REMOTE_CONFIG_PATH = "subscriptionRemoteConfig_6_1"
        const val LOCAL_FILE_PATH = "subscription_remote_config.json"
    }
}
