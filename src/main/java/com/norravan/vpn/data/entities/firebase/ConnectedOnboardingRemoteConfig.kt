/*
 * Carries connected onboarding settings parsed by Gson, with a companion naming a remote key and a
 * local JSON file.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig.App

/**
 * The JSON key "values" fills apps, so the SerializedName string, not the property name, must
 * match the payload.
 */
data class ConnectedOnboardingRemoteConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("showPurchaseScreenAfter") val showPurchaseScreenAfter: Int?,
    @SerializedName("disconnectFromVPNAfterShowingPurchaseScreen") val disconnectFromVPNAfterShowingPurchaseScreen: Boolean,
    @SerializedName("values") val apps: List<App>
) : RemoteConfigObject(){
    companion object{
        const val REMOTE_CONFIG_PATH = "connectedOnboardingRemoteConfig"
        const val LOCAL_FILE_PATH = "connected_onboarding_remote_config.json"
    }
}
