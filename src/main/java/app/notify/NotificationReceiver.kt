/*
 * Base broadcast receiver that unpacks a NotificationState from the intent's PREF_KEY extra and
 * hands it to the subclass.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class NotificationReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or one of any other type, is ignored silently.
        intent.getSerializableExtra("PREF_KEY").let {
            if (it is NotificationState) {
                onNotification(context, it)
            }
        }
    }

    abstract fun onNotification(context: Context, state: NotificationState)
}
