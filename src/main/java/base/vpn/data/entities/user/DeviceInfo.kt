/*
 * Holds device identifiers and settings sent as JSON under the annotated keys.
 */
package base.vpn.data.entities.user

import com.google.gson.annotations.SerializedName

/**
 * firebaseToken, firebaseAppInstanceId and language are non-null, and adaptyProfileId defaults to
 * null, so callers constructing it in Kotlin may leave it out.
 */
data class DeviceInfo(
        @SerializedName("appsflyerId") val appsflyerId: String?,
        @SerializedName("advertiserId") val advertiserId: String?,
        @SerializedName("firebaseToken") val firebaseToken: String,
        @SerializedName("firebaseAppInstanceId") val firebaseAppInstanceId: String,
        @SerializedName("language") val language: String,
        @SerializedName("regionCode") val regionCode: String?,
        @SerializedName("adaptyProfileId") val adaptyProfileId: String? = null
)
