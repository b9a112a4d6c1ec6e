/*
 * Attribute keyed "currentSelectedServer" that holds the server's nasIdentifier string.
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class CurrentSelectedServer(server: Server) : Attribute(server.nasIdentifier)
