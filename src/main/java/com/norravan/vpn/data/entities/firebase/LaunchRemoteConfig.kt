/*
 * Maps a configured list of step strings, read from the "sequence" key, to launch steps.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class LaunchRemoteConfig(
    @SerializedName("sequence")
    val values: List<String>
) : RemoteConfigObject() {
    /**
     * Unmatched strings are dropped and order is kept, so ["privacy", "x", "tutorial"] yields
     * PRIVACY, TUTORIAL.
     */
    fun getLaunchSequence(): List<LaunchStep> =
        values.mapNotNull { value ->
            LaunchStep.values().find { it.value == value }
        }

    companion object {
        const val REMOTE_CONFIG_PATH = "launchRemoteConfig"
        const val LOCAL_FILE_PATH = "launch_remote_config.json"
    }
}
