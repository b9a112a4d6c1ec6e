/*
 * Three VPN states; ordinals follow declaration order, CONNECTING in between.
 */
package base.vpn.data.entities

enum class VpnState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
