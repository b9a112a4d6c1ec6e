/*
 * Reports the selected server's nasIdentifier as attribute "currentSelectedServer".
 */
package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

class CurrentSelectedServer(server: Server) : Attribute(server.nasIdentifier)
