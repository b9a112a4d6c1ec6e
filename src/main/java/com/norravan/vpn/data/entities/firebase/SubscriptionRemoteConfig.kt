/*
 * Holds the subscription product list and its default product identifier as Gson-mapped fields,
 * with constants naming the remote config key and local JSON file.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class SubscriptionRemoteConfig(
    @SerializedName("products") val products: List<Product>,
    @SerializedName("defaultProductIdentifier") val defaultProductIdentifier: String
) : RemoteConfigObject() {
    companion object {
        const val REMOTE_CONFIG_PATH = "subscriptionRemoteConfig_6_1"
        const val LOCAL_FILE_PATH = "subscription_remote_config.json"
    }
}
