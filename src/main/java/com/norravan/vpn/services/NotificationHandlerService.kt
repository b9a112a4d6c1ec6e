/*
 * Routes a tap on the promotional notification into the app, choosing the entry activity by
 * whether the app already has a task. The incoming action is copied onto the started activity.
 */
package com.norravan.vpn.services

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity

class NotificationHandlerService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A non-empty appTasks list is taken to mean the app is already running.
        val isActivityRunning =
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).appTasks.isNotEmpty()
        if (isActivityRunning) {
            // Starting an activity from a service requires NEW_TASK. CLEAR_TOP with SINGLE_TOP
            // hands the intent to an existing OnBoardingActivity instead of creating another one.
            val newIntent = Intent(applicationContext, OnBoardingActivity::class.java)
                .setAction(intent?.action)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(newIntent)
        } else {
            val newIntent = Intent(applicationContext, SplashActivity::class.java)
                .setAction(intent?.action)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(newIntent)
        }
        return START_NOT_STICKY
    }
}
