/*
 * Launch-sequence event naming an ad zone; forceShow defaults to false.
 */
package base.vpn.data.entities.business

class ShowInterstitialAd(
    val zoneId: String,
    val forceShow : Boolean = false
) : LaunchSequenceEvent()
