/*
 * Holds one cluster record whose fields Gson maps from the JSON keys named in the SerializedName
 * annotations; userId is the only mutable field and has no annotation.
 */
package com.norravan.vpn.data.entities.server

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Cluster(
    @SerializedName("id")
    val id: String,
    @SerializedName("nasIdentifier")
    val nasIdentifier: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("vpnProtocol")
    val vpnProtocol: VpnProtocol,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date,
    var userId: String = ""
)
