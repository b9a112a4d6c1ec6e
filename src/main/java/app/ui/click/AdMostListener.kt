/*
 * Base AdMost ad listener that logs every callback, adding the error code for failures and the
 * status for status changes. It is abstract, so subclasses inherit this logging for any event they
 * do not override.
 */
package app.ui.click

import admost.sdk.listener.AdMostAdListener
import logging.Logger

abstract class AdMostListener : AdMostAdListener {
    override fun onFail(errorCode: Int) {
        Logger.log("---- onFail: $errorCode")
    }

    override fun onClicked(network: String) {
        Logger.log("---- onClicked")
    }

    override fun onDismiss(message: String) {
        Logger.log("---- onDismiss")
    }

    override fun onReady(network: String, status: Int) {
        Logger.log("---- onReady")
    }

    override fun onShown(network: String) {
        Logger.log("---- onShown")
    }

    override fun onStatusChanged(status: Int) {
        Logger.log("---- onStatusChanged $status")
    }

    override fun onComplete(message: String) {
        Logger.log("---- onComplete")
    }
}
