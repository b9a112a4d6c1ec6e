/*
 * Holds free-user access and purchase-screen flags parsed by Gson, with the companion naming a
 * remote key and a local JSON file for the same shape.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed instance stays mutable; only the days threshold is nullable.
 */
data class BusinessFlowRemoteConfig(
    @SerializedName("freeUsersCantConnectToFreeLocationsAfterDaysOfSignup") var freeUsersCantConnectToFreeLocationsAfterDaysOfSignup: Int?,
    @SerializedName("freeUsersCanConnectToFreeLocations") var freeUsersCanConnectToFreeLocations: Boolean,
    @SerializedName("freeUsersShouldSeePurchaseScreenOnBoot") var freeUsersShouldSeePurchaseScreenOnBoot: Boolean,
    @SerializedName("freeUsersShouldSeePurchaseScreenOnDisconnect") var freeUsersShouldSeePurchaseScreenOnDisconnect: Boolean
): RemoteConfigObject(){
    companion object{
        const val REMOTE_CONFIG_PATH = "businessFlowRemoteConfig_7_5"
        const val LOCAL_FILE_PATH = "business_flow_remote_config.json"
    }
}
