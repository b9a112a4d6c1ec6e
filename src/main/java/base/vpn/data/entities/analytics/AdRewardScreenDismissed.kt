package base.vpn.data.entities.analytics

/**
 * Sent as "adRewardScreenDismissed" and carries no attributes or revenue.
 */
object AdRewardScreenDismissed : AnalyticEvent()
