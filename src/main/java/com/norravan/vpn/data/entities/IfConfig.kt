/*
 * Gson model of an IP lookup reply: address, country with its EU flag, region, postal code, city
 * and network owner.
 */
package com.norravan.vpn.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a reply without ip can still leave that non-null
 * field null.
 */
data class IfConfig(
    @SerializedName("ip")
    val ip: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("country_iso")
    val countryIso: String?,
    @SerializedName("country_eu")
    val countryEu: Boolean,
    @SerializedName("region_name")
    val regionName: String?,
    @SerializedName("region_code")
    val regionCode: String?,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("asn")
    val asn: String?,
    @SerializedName("asn_org")
    val asnOrg: String?
)
