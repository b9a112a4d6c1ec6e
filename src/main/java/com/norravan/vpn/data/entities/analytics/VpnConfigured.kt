/*
 * Passes whether the VPN is configured to the attribute unchanged, as a boolean value.
 */
package com.norravan.vpn.data.entities.analytics

class VpnConfigured(value: Boolean) : Attribute(value)
