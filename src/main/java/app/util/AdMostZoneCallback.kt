/*
 * Logs each AdMost full-screen ad event, such as ready, shown, clicked, completed, rewarded,
 * dismissed, failed, revenue paid or status changes, tagged with the zone it belongs to. The class
 * is abstract, so each ad zone uses a subclass, which can override single events and still inherit
 * logging for the rest. Every handler only builds one message and passes it to Logger.log, with no
 * other effect.
 */
package app.util

import admost.sdk.listener.AdMostFullScreenCallBack
import logging.Logger

/**
 * zoneId is set once at construction and goes into every log line, so messages from different
 * zones can be told apart.
 */
abstract class AdMostZoneCallback(private val zoneId: String) : AdMostFullScreenCallBack() {

    override fun onAdNetworkRewarded(rewardAmount: Double) {
        Logger.log(
            ("---- onAdNetworkRewarded zoneId=[" + zoneId + "], rewardAmount=[" + rewardAmount + "]")
        )
    }

    override fun onAdRevenuePaid(impressionData: AdMostFullScreenCallBack.AdMostImpressionData) {
        // impressionData is logged through its string conversion, so the detail shown depends on
        // that type's toString.
        Logger.log(
            ("---- onAdRevenuePaid zoneId=[" + zoneId + "], impressionData=[" + impressionData + "]")
        )
    }

    override fun onClicked(network: String) {
        Logger.log(
            ("---- onClicked zoneId=[" + zoneId + "], network=[" + network + "]")
        )
    }

    override fun onComplete(network: String) {
        Logger.log(
            ("---- onComplete zoneId=[" + zoneId + "], network=[" + network + "]")
        )
    }

    override fun onDismiss(message: String) {
        Logger.log(
            ("---- onDismiss zoneId=[" + zoneId + "], message=[" + message + "]")
        )
    }

    override fun onFail(errorCode: Int) {
        Logger.log(
            ("---- onFail zoneId=[" + zoneId + "], errorCode=[" + errorCode + "]")
        )
    }

    override fun onReady(network: String, ecpm: Int) {
        Logger.log(
            (("---- onReady zoneId=[" + zoneId + "], network=[" + network) + "], ecpm=[" + ecpm + "]")
        )
    }

    override fun onShown(network: String) {
        Logger.log(
            ("---- onShown zoneId=[" + zoneId + "], network=[" + network + "]")
        )
    }

    override fun onStatusChanged(status: Int) {
        Logger.log(
            ("---- onStatusChanged zoneId=[" + zoneId + "], status=[" + status + "]")
        )
    }
}
