/*
 * Event for a connection attempt, recording the server name, whether it is premium or free, and
 * its nasIdentifier.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class AttemptedToConnectPremium(server: Server) : AnalyticEvent(
    mapOf(
        "slag" to server.name,
        "type" to (if (server.isPremium) "premium" else "free"),
        "server" to server.nasIdentifier
    )
)
