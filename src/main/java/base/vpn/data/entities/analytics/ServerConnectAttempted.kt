/*
 * Builds an event from a Server, mapping its name to "slag" and isPremium to "premium" or "free".
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class ServerConnectAttempted(
    server: Server,
) : AnalyticEvent(
    mapOf(
        "slag" to server.name,
        "type" to if (server.isPremium) "premium" else "free",
    )
)
