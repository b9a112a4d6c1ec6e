/*
 * Event named "explicitContentConfirmed", with no attributes and no revenue.
 */
package com.norravan.vpn.data.entities.analytics

object ExplicitContentConfirmed : AnalyticEvent()
