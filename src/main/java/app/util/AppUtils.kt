/*
 * Context and Activity helpers for screen sizes, permission checks, layout direction, Play in-app
 * review, opening the store listing and sharing a link. The review helpers run as a chain: request
 * a review flow, launch it if the request succeeded, then report true or false once through the
 * caller's callback.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale

/**
 * Scales by the screen's physical horizontal dpi over 160, then rounds. For example, 10 dp on a
 * 320 xdpi screen gives 10 × 2 = 20 px.
 */
fun Context.dpToPx(dp: Int): Int {
    return Math.round(dp * (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

fun Context.getNavigationBarHeight(): Int {
    val resources = resources
    // getIdentifier returns 0 when the system has no such dimen, and then the height falls back to
    // 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    return when {
        resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
        else -> 0
    }
}

fun Context.getStatusBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    return when {
        resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
        else -> 0
    }
}

fun Context.hasPermission(permission: String): Boolean {
    val status = ContextCompat.checkSelfPermission(this, permission)
    return status == PackageManager.PERMISSION_GRANTED
}

/**
 * Computed from the default locale on each access, so it follows locale changes while the app
 * runs.
 */
val isRtlLayout: Boolean
    get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

fun Activity.launchInAppReview(callback: (Boolean) -> Unit) {
    val reviewManager: ReviewManager = ReviewManagerFactory.create(this)
    reviewManager.requestReviewFlow()
        .addOnCompleteListener { request -> requestReviewFlow(reviewManager, this, callback, request) }
}

/**
 * When the request fails, the callback gets false right away and no review UI is launched.
 */
private fun requestReviewFlow(
    reviewManager: ReviewManager,
    activity: Activity,
    callback: (Boolean) -> Unit,
    taskInfo: Task<ReviewInfo>
) {
    if (taskInfo.isSuccessful) {
        reviewManager.launchReviewFlow(activity, taskInfo.result)
            .addOnCompleteListener { onReviewFlowComplete(callback, it) }
            .addOnFailureListener { onReviewFlowFailure(callback, it) }
    } else {
        callback.invoke(false)
    }
}

private fun onReviewFlowFailure(callback: (Boolean) -> Unit, e: Exception) {
    callback.invoke(false)
}

/**
 * A failed launch task also reaches onReviewFlowFailure, so doing nothing here on failure keeps
 * the callback to a single false.
 */
private fun onReviewFlowComplete(
    callback: (Boolean) -> Unit,
    task: Task<Void>
) {
    if (task.isSuccessful) callback.invoke(true)
}

fun Activity.openStorePage() {
    try {
        // Tries the market: scheme first and falls back to the web store URL when no app handles
        // it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
            )
        )
    }
}

/**
 * Only the link goes into the shared text, and message becomes the chooser title. A missing share
 * target is silently ignored.
 */
fun Activity.shareLink(link: String, message: CharSequence) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, message))
    } catch (e: ActivityNotFoundException) {
        //no-op
    }
}
