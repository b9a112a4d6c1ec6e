package com.norravan.vpn.data.entities.analytics

//User GEO country
class GeoCountry(value: String) : Attribute(value)
