package base.vpn.data.entities.business

/** Premium access was earned until expireAt (formatted); enableAds offers earning more. */
class ShowRewardEarnedDialog(val expireAt: String, val enableAds: Boolean) : BusinessEvent()
