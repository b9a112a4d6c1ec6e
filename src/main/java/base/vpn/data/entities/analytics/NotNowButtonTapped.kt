package base.vpn.data.entities.analytics

/**
 * Sent as "notNowButtonTapped" and carries no attributes or revenue.
 */
object NotNowButtonTapped : AnalyticEvent()
