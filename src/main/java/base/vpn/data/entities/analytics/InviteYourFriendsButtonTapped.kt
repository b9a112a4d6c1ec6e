package base.vpn.data.entities.analytics

/**
 * Sent as "inviteYourFriendsButtonTapped" and carries no attributes or revenue.
 */
object InviteYourFriendsButtonTapped : AnalyticEvent()
