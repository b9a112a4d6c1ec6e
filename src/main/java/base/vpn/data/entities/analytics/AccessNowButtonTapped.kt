package base.vpn.data.entities.analytics

/**
 * Sent as "accessNowButtonTapped" and carries no attributes or revenue.
 */
object AccessNowButtonTapped : AnalyticEvent()
