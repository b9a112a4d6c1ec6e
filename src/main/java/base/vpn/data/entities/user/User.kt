/*
 * Gson model of a user record; each property maps by @SerializedName to the same-named JSON key,
 * and both timestamps parse as Date.
 */
package base.vpn.data.entities.user

import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date
)
