package base.vpn.data.entities.analytics

/**
 * Sent as "accessUnlimitedButtonTapped" and carries no attributes or revenue.
 */
object AccessUnlimitedButtonTapped : AnalyticEvent()
