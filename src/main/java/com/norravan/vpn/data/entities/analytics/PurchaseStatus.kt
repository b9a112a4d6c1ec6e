package com.norravan.vpn.data.entities.analytics

//User Purchase Status
class PurchaseStatus(value: String) : Attribute(value)
