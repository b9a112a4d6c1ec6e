package base.vpn.data.entities.business

/** A free user asked for a premium location: offer the ways to premium access. */
class ShowAccessPremium : BusinessEvent()
