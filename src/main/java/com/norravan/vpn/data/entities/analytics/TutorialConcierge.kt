/*
 * Packs five caller-supplied strings into one analytics event.
 */
package com.norravan.vpn.data.entities.analytics

/**
 * Each string is stored unchanged under a map key that matches its parameter name.
 */
class TutorialConcierge(
    afStatus : String,
    afName : String,
    afMediaSource: String,
    conciergeType: String,
    conciergeItems: String) : AnalyticEvent(mapOf(
    "afStatus" to afStatus,
    "afName" to afName,
    "afMediaSource" to afMediaSource,
    "conciergeType" to conciergeType,
    "conciergeItems" to conciergeItems))
