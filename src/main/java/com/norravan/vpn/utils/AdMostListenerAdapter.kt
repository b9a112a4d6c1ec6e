/*
 * Gives every ad listener callback a default body that only writes a debug log line, so a subclass
 * overrides just the events it acts on. The log lines for failures and status changes include the
 * error code and the status.
 */
package com.norravan.vpn.utils

import admost.sdk.listener.AdMostAdListener

import timber.log.Timber

abstract class AdMostListenerAdapter : AdMostAdListener {
    override fun onFail(errorCode: Int) {
        Timber.d("---- onFail: $errorCode")
    }

    override fun onReady(network: String, ecpm: Int) {
        Timber.d("---- onReady")
    }

    override fun onShown(network: String) {
        Timber.d("---- onShown")
    }

    override fun onClicked(network: String) {
        Timber.d("---- onClicked")
    }

    override fun onComplete(s: String) {
        Timber.d("---- onComplete")
    }

    override fun onDismiss(message: String) {
        Timber.d("---- onDismiss")
    }

    override fun onStatusChanged(status: Int) {
        Timber.d("---- onStatusChanged $status")
    }
}
