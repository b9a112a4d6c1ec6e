/*
 * Holds a VPN server record as read from JSON by Gson, with each property bound to its key through
 * SerializedName. Server nests a Category, an optional ProtocolSettings and a Cluster.
 * protocolSettings and its vpnProtocol are var, so they can be replaced after parsing.
 */
package com.norravan.vpn.data.entities.server

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Server(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("nasIdentifier") val nasIdentifier: String,
    @SerializedName("isPremium") val isPremium: Boolean,
    @SerializedName("iconStorageName") val iconStorageName: String?,
    @SerializedName("category") val category: Category,
    @SerializedName("protocolSettings") var protocolSettings: ProtocolSettings?,
    @SerializedName("cluster") val cluster: Cluster,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("updatedAt") val updatedAt: Date
) {
    /**
     * Just the negation of isPremium, so each server counts as exactly one of free or premium.
     */
    fun isFree(): Boolean = !isPremium

    data class Category(
        @SerializedName("name") val name: String,
        @SerializedName("weight") val weight: Float
    )

    data class ProtocolSettings(
        @SerializedName("vpnProtocol") var vpnProtocol: String,
        @SerializedName("vpnPortProtocol") val vpnPortProtocol: String
    )

    /**
     * Carries its own nasIdentifier, separate from the one on Server; the three deprecated lists
     * are still bound to their JSON keys.
     */
    data class Cluster(
        @SerializedName("countryISO") val countryISO: String,
        @SerializedName("nasIdentifier") val nasIdentifier: String,
        @Deprecated("decided not to use it")
        @SerializedName("supportedPortProtocols") val supportedPortProtocols: List<String>,
        @Deprecated("decided not to use it")
        @SerializedName("supportedProtocols") val supportedProtocols: List<String>,
        @Deprecated("not using it on android")
        @SerializedName("supportedProxies") val supportedProxies: List<String>
    )

    data class Location(
        val name: String,
        val countryIso: String
    )

}
