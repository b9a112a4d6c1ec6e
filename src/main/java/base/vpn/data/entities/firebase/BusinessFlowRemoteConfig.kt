/*
 * Holds business rules for free users mapped by Gson: an optional day limit after signup, whether
 * they may connect to free locations, and when they see purchase screens. Its fields are var, so
 * an instance can change after parsing.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class BusinessFlowRemoteConfig(
    @SerializedName("freeUsersCantConnectToFreeLocationsAfterDaysOfSignup") var freeUsersCantConnectToFreeLocationsAfterDaysOfSignup: Int?,
    @SerializedName("freeUsersCanConnectToFreeLocations") var freeUsersCanConnectToFreeLocations: Boolean,
    @SerializedName("freeUsersShouldSeePurchaseScreenOnBoot") var freeUsersShouldSeePurchaseScreenOnBoot: Boolean,
    @SerializedName("freeUsersShouldSeePurchaseScreenOnDisconnect") var freeUsersShouldSeePurchaseScreenOnDisconnect: Boolean,
) : RemoteConfigObject() {

    companion object {
        /**
         * These are const, so they are compile-time constants that can be used inside annotations.
         */
        const val REMOTE_CONFIG_PATH = "businessFlowRemoteConfig_7_5"
        const val LOCAL_FILE_PATH = "business_flow_remote_config.json"
    }
}
