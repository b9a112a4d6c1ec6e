package base.vpn.data.entities.analytics

/**
 * Sent as "earnMoreButtonTapped" and carries no attributes or revenue.
 */
object EarnMoreButtonTapped : AnalyticEvent()
