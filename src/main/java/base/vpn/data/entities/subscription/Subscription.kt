/*
 * Subscription record whose fields Gson reads from and writes to the JSON keys named in each
 * SerializedName.
 */
package base.vpn.data.entities.subscription

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Subscription(
    @SerializedName("id")
    val id: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("expiresAt")
    val expiresAt: Date,
    @SerializedName("type")
    val type: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("deviceLimit")
    val deviceLimit: Int,
    @SerializedName("devicesLinked")
    val devicesLinked: Int,
)
