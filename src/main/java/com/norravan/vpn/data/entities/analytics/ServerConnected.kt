/*
 * Builds an analytics event from a server, reporting its identifier, VPN protocol and a fixed
 * proxy value.
 */
package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

/**
 * If either protocolSettings or its vpnProtocol is null, "n/a" is reported; "proxy_protocol" is
 * always "no_proxy".
 */
class ServerConnected(server: Server) : AnalyticEvent(mapOf(
    "server" to server.nasIdentifier,
    "vpn_protocol" to (server.protocolSettings?.vpnProtocol ?: "n/a"),
    "proxy_protocol" to "no_proxy"))
