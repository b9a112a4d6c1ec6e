/*
 * Gson model of AppsFlyer install attribution; every field is nullable and mutable, so a missing
 * key reads as null.
 */
package com.norravan.vpn.data.entities

import com.google.gson.annotations.SerializedName

data class AppsFlyerConversion(
    @SerializedName("is_first_launch")
    var isFirstLaunch: Boolean?,
    @SerializedName("af_status")
    var status: String?,
    @SerializedName("mediaSource")
    var mediaSource: String?,
    @SerializedName("campaign")
    var campaign: String?,
    @SerializedName("adset")
    var adset: String?,
    @SerializedName("adgroup")
    var adgroup: String?,
    @SerializedName("af_channel")
    var channel: String?
) {
    /**
     * Labels for the two install kinds, to compare with the status field.
     */
    companion object {
        const val ORGANIC = "Organic"
        const val NON_ORGANIC = "Non-organic"
    }
}
