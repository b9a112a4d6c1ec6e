/*
 * Describes a public IP address with its country, region, city, postal code and network owner
 * (ASN), mapped by Gson from snake_case JSON keys; ip and countryEu are declared non-null.
 */
package base.vpn.data.entities

import com.google.gson.annotations.SerializedName

data class IfConfig(
    @SerializedName("ip") val ip: String,
    @SerializedName("country") val country: String?,
    @SerializedName("country_iso") val countryIso: String?,
    @SerializedName("country_eu") val countryEu: Boolean,
    @SerializedName("region_name") val regionName: String?,
    @SerializedName("region_code") val regionCode: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("asn") val asn: String?,
    @SerializedName("asn_org") val asnOrg: String?
)
