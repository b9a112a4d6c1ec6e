/*
 * Reports a failed connection with the server name, tier, nasIdentifier and the caller's error
 * text.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class ServerFailedConnection(server: Server, error: String) : AnalyticEvent(
    mapOf(
        "slag" to server.name,
        "type" to if (server.isPremium) "premium" else "free",
        "server" to server.nasIdentifier,
        "vpn_protocol" to (server.protocolSettings?.vpnProtocol ?: "n/a"),
        "proxy_protocol" to "no_proxy",
        "error" to error
    )
)
