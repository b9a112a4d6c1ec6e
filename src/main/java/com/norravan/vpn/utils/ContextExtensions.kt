/*
 * Helpers on Context and Activity for system bar sizes, theme attribute lookups, dp conversion,
 * layout direction, permission checks, and opening the app's store page or review prompt. None of
 * them keep state; each one reads resources, the theme or system services at the time of the call.
 */
package com.norravan.vpn.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Locale

val Context.statusBarHeight: Int get() {
    // getIdentifier returns 0 when the platform has no such dimension, and in that case the height
    // is reported as 0.
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (identifier > 0) result = resources.getDimensionPixelSize(identifier)
    return result
}

val Context.navigationBarHeight: Int get() {
    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    var result = 0
    if (identifier > 0) result = resources.getDimensionPixelSize(identifier)
    return result
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // data holds the raw color value only when the attribute resolves to a color. Callers can pass
    // their own TypedValue to reuse one across lookups.
    return typedValue.data
}

fun Context.getResFromAttr(
    @AttrRes resId: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(resId, typedValue, resolveRefs)
    return typedValue.resourceId
}

fun Context.dpToPx(dp: Int): Int {
    // Scales by the horizontal pixel density divided by 160. For example, with xdpi 320, 10 dp
    // becomes 20 px.
    return Math.round(dp * (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

fun isRtl(): Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

fun Activity.launchGoogleInAppReview(callback: (Boolean) -> Unit) {
    val reviewManager = ReviewManagerFactory.create(this)
    // The request must succeed first, because launchReviewFlow needs the ReviewInfo that it
    // returns. Any failure of the request reports false.
    reviewManager.requestReviewFlow()
        .addOnCompleteListener { result ->
            if (result.isSuccessful) {
                reviewManager.launchReviewFlow(this, result.result)
                    .addOnCompleteListener { callback(true) }
                    .addOnFailureListener { callback(false) }
            } else {
                callback(false)
            }
        }
        .addOnFailureListener { callback(false) }
}

fun Activity.launchGooglePlay() {
    try {
        // The market scheme opens the store app. If no app can handle it, the web address is
        // opened instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
