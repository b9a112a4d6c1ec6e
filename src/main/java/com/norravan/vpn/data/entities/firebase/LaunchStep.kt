/*
 * Launch steps, each matched by its exact, case-sensitive string value.
 */
package com.norravan.vpn.data.entities.firebase

enum class LaunchStep(val value: String) {
    TUTORIAL("tutorial"),
    SUBSCRIPTION("subscription"),
    INTERSTITIAL_AD("interstitialAd"),
    PRIVACY("privacy")
}
