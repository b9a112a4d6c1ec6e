/*
 * Holds the chosen VPN, VPN port and proxy protocol settings, the NAS-related proxy setting, and
 * the VPN and proxy protocols on offer, each under the JSON key named in its annotation. The
 * companion holds two path constants for this config.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.annotations.SerializedName

data class ServerProtocolSettingsRemoteConfig(
    @SerializedName("vpnProtocol")
    val vpnProtocol: String,
    @SerializedName("vpnPortProtocol")
    val vpnPortProtocol: String,
    @SerializedName("proxyProtocol")
    val proxyProtocol: String?,
    @SerializedName("proxyOverNAS")
    val proxyOverNAS: String?,
    @SerializedName("availableVpnProtocols")
    val availableVpnProtocols: List<String>,
    @SerializedName("availableProxyProtocols")
    val availableProxyProtocols: List<String>
) : RemoteConfigObject() {

    companion object {
        const val REMOTE_CONFIG_PATH = "serverProtocolSettingsRemoteConfig_7_1"
        const val LOCAL_FILE_PATH = "server_protocol_settings_remote_config.json"
    }

    // The available protocol lists are not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        return if (other is ServerProtocolSettingsRemoteConfig) {
            // The nullable proxy fields compare equal when both are null.
            vpnProtocol == other.vpnProtocol && vpnPortProtocol == other.vpnPortProtocol && proxyProtocol == other.proxyProtocol && proxyOverNAS == other.proxyOverNAS
        } else {
            false
        }
    }

    /**
     * Kept in step with equals, so equal objects always share a hash code; hashing a list field
     * here would break that rule. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = vpnProtocol.hashCode()
        result = 31 * result + vpnPortProtocol.hashCode()
        result = 31 * result + (proxyProtocol?.hashCode() ?: 0)
        result = 31 * result + (proxyOverNAS?.hashCode() ?: 0)
        return result
    }
}
