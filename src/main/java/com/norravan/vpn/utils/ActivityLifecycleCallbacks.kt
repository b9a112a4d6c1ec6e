/*
 * Keeps a reference to the most recent activity that was created, started, resumed or paused, for
 * code that registers this with the application and later reads currentActivity. Destroy, stop and
 * save-state events leave the field unchanged.
 */
package com.norravan.vpn.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacks() : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
