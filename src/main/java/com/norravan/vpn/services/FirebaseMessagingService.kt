/*
 * Receives Firebase Cloud Messaging traffic and splits it between Pushwoosh and a local fallback.
 * PushwooshFcmHelper decides which messages are its own and receives every token refresh. Any
 * other message that carries a notification payload is shown by showNotification as a notification
 * that opens MainActivity.
 */
package com.norravan.vpn.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.firebase.PushwooshFcmHelper
import com.pushwoosh.firebase.R as PushwooshR
import com.norravan.vpn.R
import com.norravan.vpn.ui.presentation.main.MainActivity

@SuppressLint("Registered")
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    companion object {}

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Pushwoosh payloads are handled entirely by its helper. Only other messages reach the
        // local notification path, and only when they carry a notification.
        if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage)) {
            PushwooshFcmHelper.onMessageReceived(this, remoteMessage)
        } else {
            remoteMessage.notification?.let { showNotification(it.body) }
        }
    }

    /**
     * Each new token is forwarded to Pushwoosh so it can keep addressing this device. Only a fixed
     * text is logged, not the token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushwooshFcmHelper.onTokenRefresh(token)
        Log.e("NEW_TOKEN", "Token refreshed")
    }

    /**
     * The message is null when the push notification has no body. The notification is still
     * posted, just without content text.
     */
    private fun showNotification(message: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity already exists in its task, CLEAR_TOP removes the activities above it so
        // the tap lands on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 357 together with the intent identifies this PendingIntent. Below Android
        // 12 it fires only once; from Android 12 a mutability flag is mandatory.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                357,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else
                    PendingIntent.FLAG_ONE_SHOT
            )
        val channelId = this.getString(R.string.push_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_64_dark)
            .setColor(ContextCompat.getColor(this, R.color.icon_primary))
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
            .setContentTitle(getString(PushwooshR.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A constant id of 0 means each fallback push replaces the previous one instead of
        // stacking.
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
