/*
 * Keeps a reference to the activity most recently seen through lifecycle callbacks. It records
 * activities only after it is registered with the Application as lifecycle callbacks.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null
    /**
     * Returns null until the first create, start, resume or pause event.
     */
    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Stop and destroy events leave the field as it is, so it keeps the last activity that was
     * created, started, resumed or paused.
     */
    override fun onActivityStopped(activity: Activity) {
        //no-op
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        //no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //no-op
    }
}
