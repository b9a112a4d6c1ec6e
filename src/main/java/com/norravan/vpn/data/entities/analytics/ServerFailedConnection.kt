/*
 * Builds a failed-connection analytics event with the server identifier, protocol fields and the
 * caller's error text.
 */
package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

/**
 * Protocol fields fall back to "n/a" and "no_proxy" as in the connect event; the error string is
 * passed through unchanged.
 */
class ServerFailedConnection(server: Server, error: String) : AnalyticEvent(mapOf(
    "server" to server.nasIdentifier,
    "vpn_protocol" to (server.protocolSettings?.vpnProtocol ?: "n/a"),
    "proxy_protocol" to "no_proxy",
    "error" to error))
