/*
 * Holds a purchase receipt together with device and attribution identifiers, serialized by Gson
 * under the annotated JSON keys.
 */
package base.vpn.data.entities.subscription

import base.vpn.data.entities.AppsFlyerConversion
import com.google.gson.annotations.SerializedName

/**
 * Only appsflyerId, advertiserId and regionCode may be null, while receipt, firebaseAppInstanceId
 * and afConversion are required.
 */
data class SubscriptionRequest(
        @SerializedName("receipt") val receipt: String,
        @SerializedName("appsflyerId") val appsflyerId: String?,
        @SerializedName("advertiserId") val advertiserId: String?,
        @SerializedName("firebaseAppInstanceId") val firebaseAppInstanceId: String,
        @SerializedName("regionCode") val regionCode: String?,
        @SerializedName("afConversion") val afConversion: AppsFlyerConversion
)
