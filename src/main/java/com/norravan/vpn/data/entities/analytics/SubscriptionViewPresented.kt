/*
 * Reports that a subscription screen was shown, using the caller's tag as the "view" value.
 */
package com.norravan.vpn.data.entities.analytics

class SubscriptionViewPresented(viewTag: String) :
    AnalyticEvent(mapOf("view" to viewTag))
