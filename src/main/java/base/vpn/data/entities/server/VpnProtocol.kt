/*
 * Holds one protocol's connection details as parsed by Gson: address, port, raw configuration
 * lines, and optional ovpn and fullChain text. The JSON key "ovpn" fills ovpnConfiguration; both
 * optional fields are null when absent.
 */
package base.vpn.data.entities.server

import com.google.gson.annotations.SerializedName

data class VpnProtocol(
    @SerializedName("protocol")
    val protocol: String,
    @SerializedName("portProtocol")
    val portProtocol: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("rawConfiguration")
    val rawConfiguration: List<String>,
    @SerializedName("ovpn")
    val ovpnConfiguration: String?,
    @SerializedName("fullChain")
    val fullChain: String?
)
