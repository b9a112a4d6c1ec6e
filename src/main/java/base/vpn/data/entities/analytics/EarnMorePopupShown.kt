package base.vpn.data.entities.analytics

/**
 * Sent as "earnMorePopupShown" and carries no attributes or revenue.
 */
object EarnMorePopupShown : AnalyticEvent()
