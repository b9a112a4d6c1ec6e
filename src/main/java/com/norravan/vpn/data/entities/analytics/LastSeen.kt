package com.norravan.vpn.data.entities.analytics

//Last Seen User Event
class LastSeen(timestamp: Long) : Attribute(timestamp)
