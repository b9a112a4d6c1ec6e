package base.vpn.data.entities.analytics

/**
 * Sent as "accessPremiumScreenShown" and carries no attributes or revenue.
 */
object AccessPremiumScreenShown : AnalyticEvent()
