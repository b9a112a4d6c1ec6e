package com.norravan.vpn.data.entities.analytics

//User GEO region code
class RegionCode(value: String) : Attribute(value)
