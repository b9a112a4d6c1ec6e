/*
 * Stateless extension helpers on Context and Activity for the clipboard, pixel and system bar
 * sizes, permission checks, layout direction, the Play in-app review, the store page and text
 * sharing.
 */
package app.ui.click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale
import kotlin.math.roundToInt

fun Context.copyToClipboard(label: String, text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Scales by horizontal physical dpi over the 160 dpi baseline, then rounds. At an xdpi of 320, 10
 * dp gives 20 px.
 */
fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    val px = dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
    return px.roundToInt()
}

/**
 * Looks up the platform dimen by name. getIdentifier returns 0 when the dimen is missing, and this
 * then returns 0 instead of failing. The status bar helper below works the same way.
 */
fun Context.getNavigationBarHeight(): Int {
    val resourceId = this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0)
        this.resources.getDimensionPixelSize(resourceId)
    else
        0
}

fun Context.getStatusBarHeight(): Int {
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0)
        this.resources.getDimensionPixelSize(resourceId)
    else
        0
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Judges direction from the JVM default locale, not from any context's configuration.
 */
fun isRtl(): Boolean {
    return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}

/**
 * Launches the review flow only after the info request succeeds. The callback gets true when the
 * launched flow completes, and false when the request is unsuccessful or either task fails.
 */
fun Activity.launchInAppReview(callback: ((Boolean) -> Unit)) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)

            flow.addOnCompleteListener { _ ->
                callback(true)
            }

            flow.addOnFailureListener {
                callback(false)
            }

        } else {
            callback(false)
        }
    }

    request.addOnFailureListener {
        callback(false)
    }
}

/**
 * Tries the market scheme first. If no app handles it, opens the store's web page for the same
 * package.
 */
fun Activity.openStore() {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * If no app can take the share, nothing happens and the caller gets no signal.
 */
fun Activity.shareLink(link: String, message: CharSequence) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, link)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, message))
    } catch (e: ActivityNotFoundException) {
        // No app can handle the share intent
    }
}
