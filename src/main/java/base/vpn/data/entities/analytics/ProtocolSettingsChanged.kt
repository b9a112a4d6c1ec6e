/*
 * Event recording the chosen VPN protocol and port protocol; both proxy fields are always the
 * fixed text "N/a".
 */
package base.vpn.data.entities.analytics

import base.vpn.data.entities.server.Server

class ProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings) : AnalyticEvent(
    mapOf(
        "vpn_protocol" to protocolSettings.vpnProtocol,
        "vpn_port_protocol" to protocolSettings.vpnPortProtocol,
        "proxy_protocol" to "N/a",
        "proxy_over_nas" to "N/a"
    )
)
