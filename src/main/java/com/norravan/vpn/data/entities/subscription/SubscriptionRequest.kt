/*
 * Bundles a receipt with AppsFlyer, advertiser and Firebase instance identifiers, a region code
 * and an AppsFlyer conversion, with JSON keys fixed by SerializedName.
 */
package com.norravan.vpn.data.entities.subscription

import com.google.gson.annotations.SerializedName
import com.norravan.vpn.data.entities.AppsFlyerConversion

/**
 * Only advertiserId and regionCode may be null. A default Gson instance leaves null fields out of
 * the JSON it writes.
 */
data class SubscriptionRequest(

    @SerializedName("receipt")
    val receipt: String,

    @SerializedName("appsflyerId")
    val appsflyerId: String,

    @SerializedName("advertiserId")
    val advertiserId: String?,

    @SerializedName("firebaseAppInstanceId")
    val firebaseAppInstanceId: String,

    @SerializedName("regionCode")
    val regionCode: String?,

    @SerializedName("afConversion")
    val afConversion: AppsFlyerConversion

)
