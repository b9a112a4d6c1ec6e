/*
 * Describes the device's identifiers, push token, language and region for Gson serialization.
 */
package com.norravan.vpn.data.entities.user

import com.google.gson.annotations.SerializedName

/**
 * advertiserId and regionCode may be null, while the other four strings are declared non-null.
 */
data class DeviceInfo(
    @SerializedName("appsflyerId")
    val appsflyerId: String,
    @SerializedName("advertiserId")
    val advertiserId: String?,
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("firebaseAppInstanceId")
    val firebaseAppInstanceId: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("regionCode")
    val regionCode: String?
)
