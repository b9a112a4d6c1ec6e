/*
 * Turns raw launch-sequence strings into LaunchStep constants by exact, case-sensitive match on
 * value, dropping unknown strings but keeping their order and duplicates.
 */
package base.vpn.data.entities.firebase

import logging.Logger

enum class LaunchStep(val value: String) {
    TUTORIAL("tutorial"),
    SUBSCRIPTION("subscription"),
    INTERSTITIAL_AD("interstitialAd"),
    PRIVACY("privacy");

    companion object {
        fun fromValues(values: List<String>): List<LaunchStep> {
            Logger.d("getLaunchSequence raw values: $values")
            return values.mapNotNull { str -> LaunchStep.values().find { it.value == str } }
        }
    }
}
