package com.norravan.vpn.data.entities.analytics

import com.norravan.vpn.data.entities.server.Server

//User TRIES to connect to premium server that is not allowed (for a free user)
class AttemptedToConnectPremium(server: Server) :
    AnalyticEvent(
        mapOf(
            "server" to server.nasIdentifier,
        )
    )
