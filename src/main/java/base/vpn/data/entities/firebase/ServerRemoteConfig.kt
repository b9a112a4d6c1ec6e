package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

/**
 * Describes one server entry that Gson decodes, with its category, plus the remote config key and
 * local JSON file name. Hand-written equality and hashing cover all four fields, just as
 * data-class defaults would.
 */
data class ServerRemoteConfig(
    @SerializedName("name") val name: String,
    @SerializedName("nasIdentifier") val nasIdentifier: String,
    @SerializedName("isPremium") val isPremium: Boolean,
    @SerializedName("category") val category: Category):RemoteConfigObject() {

    /**
     * Categories compare by name and weight. A weight absent from the JSON stays null.
     */
    data class Category(
        @SerializedName("name") val name: String,
        @SerializedName("weight") val weight: Int?
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerRemoteConfig) return false

        if (name != other.name) return false
        if (nasIdentifier != other.nasIdentifier) return false
        if (isPremium != other.isPremium) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + nasIdentifier.hashCode()
        // isPremium adds 1 or 0 to the running hash.
        result = 31 * result + (if (isPremium) 1 else 0)
        result = 31 * result + category.hashCode()
        return result
    }

    companion object {
        const val REMOTE_CONFIG_PATH = "serversRemoteConfig"
        const val LOCAL_FILE_PATH = "servers_remote_config.json"
    }
}
