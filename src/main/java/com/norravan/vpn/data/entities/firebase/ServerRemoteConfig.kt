/*
 * Describes one server's name, NAS identifier, premium flag and weighted category. The class is
 * marked deprecated, so Kotlin flags its uses.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

@Deprecated("not used currently")
data class ServerRemoteConfig(
    @SerializedName("name")
    val name: String,
    @SerializedName("nasIdentifier")
    val nasIdentifier: String,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("category")
    val category: Category
) : RemoteConfigObject() {

    /**
     * Weight is nullable, so a category whose JSON has no weight key ends up with a null weight.
     */
    data class Category(
        @SerializedName("name")
        val name: String,
        @SerializedName("weight")
        val weight: Int?
    )

    companion object {
        const val REMOTE_CONFIG_PATH = "serversRemoteConfig"
        const val LOCAL_FILE_PATH = "servers_remote_config.json"
    }
}
