/*
 * Models one server record read from JSON, each property bound to its key by a Gson
 * @SerializedName annotation, with the cluster, category and optional protocol settings as nested
 * records. Only isPremium and protocolSettings are mutable, so a parsed instance can have those
 * changed in place while the rest stay fixed after construction.
 */
package base.vpn.data.entities.server

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Server(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("nasIdentifier")
    val nasIdentifier: String,
    @SerializedName("isPremium")
    var isPremium: Boolean,
    @SerializedName("iconStorageName")
    val iconStorageName: String?,
    @SerializedName("category")
    val category: Category,
    @SerializedName("protocolSettings")
    var protocolSettings: ProtocolSettings?,
    @SerializedName("cluster")
    val cluster: Cluster,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date
) {

    /**
     * Computed on every read rather than stored, so it stays the inverse of isPremium even after
     * that var is reassigned.
     */
    val isFree: Boolean
        get() = !isPremium

    /**
     * Its nasIdentifier is a separate field from the server's own nasIdentifier.
     */
    data class Cluster(
        @SerializedName("countryISO")
        val countryISO: String,
        @SerializedName("nasIdentifier")
        val nasIdentifier: String,
        @SerializedName("supportedPortProtocols")
        val supportedPortProtocols: List<String>,
        @SerializedName("supportedProtocols")
        val supportedProtocols: List<String>,
        @SerializedName("supportedProxies")
        val supportedProxies: List<String>
    )

    data class ProtocolSettings(
        @SerializedName("vpnProtocol")
        var vpnProtocol: String,
        @SerializedName("vpnPortProtocol")
        val vpnPortProtocol: String
    )

    data class Category(
        @SerializedName("name")
        val name: String,
        @SerializedName("weight")
        val weight: Float
    )

    /**
     * Unlike the other nested records it has no annotations, and Server holds no Location
     * property.
     */
    data class Location(
        val name: String,
        val countryIso: String
    )

}
