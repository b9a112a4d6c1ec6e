package base.vpn.data.entities.analytics

/**
 * Sent as "accessPremiumBannerTapped" and carries no attributes or revenue.
 */
object AccessPremiumBannerTapped : AnalyticEvent()
