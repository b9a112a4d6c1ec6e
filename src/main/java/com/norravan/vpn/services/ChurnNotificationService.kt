/*
 * Posts one promotional notification each time the service is started. A tap on it starts
 * NotificationHandlerService with the action "churn_gift", which that service copies onto the
 * activity it opens. The notification id comes from a resource integer, so a repeated start
 * replaces the earlier notification instead of adding a second one.
 */
package com.norravan.vpn.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.norravan.vpn.R

class ChurnNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            resources.getInteger(R.integer.notification_churn_id),
            buildNotification()
        )
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed, so no extra notification is posted on restart.
        return START_NOT_STICKY
    }

    private fun buildNotification(): Notification {
        val intent = Intent(this, NotificationHandlerService::class.java)
            .setAction("churn_gift")
        // Request code 0 and a fixed action make every build resolve to the same PendingIntent.
        // Below Android 12, FLAG_CANCEL_CURRENT replaces the old one and FLAG_ONE_SHOT lets it
        // fire once. From Android 12 a mutability flag is required, and FLAG_MUTABLE is given.
        val pendingIntent = PendingIntent.getService(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val title = getString(R.string.gift_message_title_0)
        val message = getString(R.string.gift_message_subtitle)
        // The raw sound is addressed by resource id through the android.resource scheme. From
        // Android 8 the channel's own sound setting takes precedence over this one.
        val uri: Uri =
            Uri.parse("android.resource://$packageName/" + R.raw.notification_sound)
        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.notification_channel_promotion))
                .setSmallIcon(R.drawable.logo_64_dark)
                .setColor(ContextCompat.getColor(this, R.color.icon_primary))
                .setContentTitle(title)
                .setContentText(message)
                .setSound(uri, AudioManager.STREAM_NOTIFICATION)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle(title)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        return notificationBuilder.build()
    }
}
