package com.norravan.vpn.data.entities

/**
 * The three VPN connection states, from disconnected through connecting to connected.
 */
enum class VpnState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
