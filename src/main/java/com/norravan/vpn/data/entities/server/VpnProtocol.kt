/*
 * Holds one connection option for a server as Gson reads it from JSON: protocol, transport,
 * address and port, plus configuration text.
 */
package com.norravan.vpn.data.entities.server

import com.google.gson.annotations.SerializedName

/**
 * The property ovpnConfiguration is filled from the JSON key "ovpn". It and fullChain are the only
 * nullable fields, so either key may be absent.
 */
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
