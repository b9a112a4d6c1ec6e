/*
 * Holds the VPN and proxy protocol settings that Gson decodes, with names for a remote config key
 * and a local JSON file. Equality and hashing compare only the four chosen protocol fields, so two
 * configs that differ only in their available protocol lists count as equal.
 */
package base.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class ServerProtocolSettingsRemoteConfig(
    @SerializedName("vpnProtocol") val vpnProtocol: String,
    @SerializedName("vpnPortProtocol") val vpnPortProtocol: String,
    @SerializedName("proxyProtocol") val proxyProtocol: String?,
    @SerializedName("proxyOverNAS") val proxyOverNAS: String?,
    @SerializedName("availableVpnProtocols") val availableVpnProtocols: List<String>,
    @SerializedName("availableProxyProtocols") val availableProxyProtocols: List<String>) : RemoteConfigObject() {

    override fun equals(other: Any?): Boolean {
        return other is ServerProtocolSettingsRemoteConfig &&
                vpnProtocol == other.vpnProtocol &&
                vpnPortProtocol == other.vpnPortProtocol &&
                proxyProtocol == other.proxyProtocol &&
                proxyOverNAS == other.proxyOverNAS
    }

    override fun hashCode(): Int {
        var result = vpnProtocol.hashCode()
        result = 31 * result + vpnPortProtocol.hashCode()
        // Calling hashCode on a nullable value gives 0 for null, so a missing proxyProtocol still
        // hashes without an exception.
        result = 31 * result + proxyProtocol.hashCode()
        result = 31 * result + proxyOverNAS.hashCode()
        return result
    }

    companion object {
        const val REMOTE_CONFIG_PATH = "serverProtocolSettingsRemoteConfig_7_1"
        const val LOCAL_FILE_PATH = "server_protocol_settings_remote_config.json"
    }
}
