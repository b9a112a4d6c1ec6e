package base.vpn.data.entities.analytics

/**
 * Sent as "watchAdButtonTapped" and carries no attributes or revenue.
 */
object WatchAdButtonTapped : AnalyticEvent()
