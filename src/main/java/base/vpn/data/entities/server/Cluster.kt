/*
 * Server cluster record parsed by Gson, with protocol, optional exception list and timestamps.
 */
package base.vpn.data.entities.server

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Cluster(
    @SerializedName("id") val id: String,
    @SerializedName("nasIdentifier") val nasIdentifier: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("vpnProtocol") val vpnProtocol: VpnProtocol,
    @SerializedName("exceptionList") val exceptionList: List<String>?,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("updatedAt") val updatedAt: Date,
    var userId: String = ""
)
