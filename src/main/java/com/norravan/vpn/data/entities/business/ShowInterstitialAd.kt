/*
 * Launch-sequence event whose only field is optional, defaults to null and is marked deprecated.
 */
package com.norravan.vpn.data.entities.business

class ShowInterstitialAd(
    @Deprecated("not used") val interstitialZoneId: String? = null
) : LaunchSequenceEvent()
