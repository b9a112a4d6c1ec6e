/*
 * Reports a disconnect, tagging the event with the server name, the premium-or-free tier and the
 * nasIdentifier under the key server.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class ServerDisconnected(server: Server) : AnalyticEvent(
    mapOf(
        "slag" to server.name,
        "type" to if (server.isPremium) "premium" else "free",
        "server" to server.nasIdentifier
    )
)
