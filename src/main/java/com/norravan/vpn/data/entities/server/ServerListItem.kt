/*
 * Sealed base for server list entries, so a when over its subclasses can be exhaustive.
 */
package com.norravan.vpn.data.entities.server

sealed class ServerListItem
