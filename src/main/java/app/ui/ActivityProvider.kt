/*
 * Gives callers one read-only Activity, supplied by whatever implements it.
 */
package app.ui

import android.app.Activity

interface ActivityProvider {
    val activity: Activity
}
