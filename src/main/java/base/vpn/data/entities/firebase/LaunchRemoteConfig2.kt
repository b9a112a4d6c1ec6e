/*
 * Same shape as LaunchRemoteConfig, but its constants have a "_2" suffix, so the two classes can
 * sit side by side.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class LaunchRemoteConfig2(
    @SerializedName("sequence")
    val sequence: List<String>
) : RemoteConfigObject() {

    companion object {
        const val REMOTE_CONFIG_PATH = "launchRemoteConfig_2"
        const val LOCAL_FILE_PATH = "launch_remote_config_2.json"
    }
}
