/*
 * Builds an event from a Server with its name, tier, nasIdentifier and protocol; a null
 * protocolSettings or vpnProtocol gives "n/a", and proxy_protocol is always "no_proxy".
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class ServerConnected(
    server: Server,
) : AnalyticEvent(
    mapOf(
        "slag" to server.name,
        "type" to if (server.isPremium) "premium" else "free",
        "server" to server.nasIdentifier,
        "vpn_protocol" to (server.protocolSettings?.vpnProtocol ?: "n/a"),
        "proxy_protocol" to "no_proxy",
    )
)
