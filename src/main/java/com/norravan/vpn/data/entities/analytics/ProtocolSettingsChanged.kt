package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

//Protocol settings changed

//TODO probbably better to use enums and define their semantics
class ProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings) : AnalyticEvent(
    mapOf(
        "vpn_protocol" to protocolSettings.vpnProtocol,
        "vpn_port_protocol" to protocolSettings.vpnPortProtocol,
        // Proxy settings are not reported yet
        "proxy_protocol" to "N/a",
        "proxy_over_nas" to "N/a",
    )
)
