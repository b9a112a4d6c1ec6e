package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

/** Rewarded ads for premium access: whether they are offered, and how long one reward lasts, in seconds. */
data class AdRewardsRemoteConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("rewardDuration") val rewardDuration: Int
) : RemoteConfigObject() {
    companion object {
        const val REMOTE_CONFIG_PATH = "adRewardsRemoteConfig"
        const val LOCAL_FILE_PATH = "ad_rewards_remote_config.json"
    }
}
