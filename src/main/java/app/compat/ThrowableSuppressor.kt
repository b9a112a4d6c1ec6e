/*
 * Routes suppressed-exception recording to Throwable.addSuppressed when the runtime allows it, and
 * otherwise to the inherited PlatformSupport behaviour. The nested holder object reads the SDK
 * level once, on first use.
 */
package app.compat

import platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    private fun isAtLeastSdk(minSdkInt: Int): Boolean {
        // An unknown SDK counts as new enough, so off Android the direct call is always taken.
        val sdk = SdkVersionHolder.sdkInt ?: return true
        return sdk >= minSdkInt
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when not on Android or not positive.
    private object SdkVersionHolder {
        val sdkInt: Int?
        init {
            sdkInt = try {
                val buildClazz = Class.forName("android.os.Build\$VERSION")
                val sdkField = buildClazz.getField("SDK_INT")
                val value = sdkField.get(null)
                value as? Int
            } catch (_: Throwable) {
                null
            }.takeIf { it != null && it > 0 }
        }
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
