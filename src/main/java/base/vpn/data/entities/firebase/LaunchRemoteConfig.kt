/*
 * Gson fills this class with one ordered list of strings read from the "sequence" key, and it
 * carries two string constants.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class LaunchRemoteConfig(
    @SerializedName("sequence")
    val sequence: List<String>
) : RemoteConfigObject() {

    companion object {
        const val REMOTE_CONFIG_PATH = "launchRemoteConfig"
        const val LOCAL_FILE_PATH = "launch_remote_config.json"
    }
}
