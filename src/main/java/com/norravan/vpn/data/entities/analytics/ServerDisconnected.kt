/*
 * Records a disconnect event that carries only the server identifier, with no protocol details.
 */
package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

class ServerDisconnected(server: Server) : AnalyticEvent(mapOf(
    "server" to server.nasIdentifier))
