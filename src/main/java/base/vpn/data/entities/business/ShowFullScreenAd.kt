package base.vpn.data.entities.business

/**
 * A full-screen ad to show: the AdMost zone, its kind, and the remote-config rule that asked for it.
 * With forceShow the ad appears as soon as it loads.
 */
class ShowFullScreenAd(
    val zoneId: String,
    val type: AdType,
    val from: String,
    val forceShow: Boolean = false
) {
    /** The launch sequence goes on once this ad is dismissed or fails. */
    var continueLaunchSequenceAfter = false

    enum class AdType { APP_OPEN, INTERSTITIAL, REWARDED }
}
