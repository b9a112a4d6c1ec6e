package com.norravan.vpn.data.entities

/**
 * Connection kinds, each carrying a display label; NONE's label is "Unknown".
 */
enum class NetworkType(val reachibility: String) {
    WIFI("WiFi"),
    CELLULAR("Cellular"),
    NONE("Unknown")
}
