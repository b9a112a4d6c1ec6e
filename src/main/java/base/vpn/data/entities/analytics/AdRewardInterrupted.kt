package base.vpn.data.entities.analytics

/**
 * Sent as "adRewardInterrupted" and carries no attributes or revenue.
 */
object AdRewardInterrupted : AnalyticEvent()
