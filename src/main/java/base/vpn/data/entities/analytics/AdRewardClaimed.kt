package base.vpn.data.entities.analytics

/**
 * Sent as "adRewardClaimed" and carries no attributes or revenue.
 */
object AdRewardClaimed : AnalyticEvent()
