package base.vpn.data.entities.analytics

/**
 * Sent as "adRewardScreenShown" and carries no attributes or revenue.
 */
object AdRewardScreenShown : AnalyticEvent()
