package base.vpn.data.entities.analytics

/**
 * Sent as "accessPremiumScreenDismissed" and carries no attributes or revenue.
 */
object AccessPremiumScreenDismissed : AnalyticEvent()
