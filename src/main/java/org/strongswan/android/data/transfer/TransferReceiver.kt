/*
 * Base receiver that reads a TransferEvent from the broadcast Intent's PREF_KEY extra and passes
 * it to the subclass's onTransferReceive.
 */
package org.strongswan.android.data.transfer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class TransferReceiver : BroadcastReceiver() {
    companion object {
        const val PREF_KEY = "PREF_KEY"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The as? cast gives null when the extra is missing or of another type, and such
        // broadcasts are ignored.
        val transferEvent = intent.getSerializableExtra(PREF_KEY) as? TransferEvent
        transferEvent?.let {
            onTransferReceive(context, it)
        }
    }

    abstract fun onTransferReceive(context: Context, transferEvent: TransferEvent)
}
