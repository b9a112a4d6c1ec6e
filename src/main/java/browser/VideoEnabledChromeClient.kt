package browser

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * A WebChromeClient that plays a page's full-screen video (an HTML5 video's full-screen button) in
 * [videoLayout]: while the video is full screen, [nonVideoLayout] (the page) is hidden and the
 * listener hears true; when the video leaves full screen (the page, or a back press through
 * [handleBackPressed]) the page comes back and the listener hears false.
 */
class VideoEnabledChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var fullscreenListener: ((Boolean) -> Unit)? = null

    /** True while a video is shown full screen. */
    val isVideoFullscreen: Boolean
        get() = customView != null

    fun setFullscreenListener(listener: (isFullscreen: Boolean) -> Unit) {
        fullscreenListener = listener
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            // Only one full-screen view at a time: the new one is refused.
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoLayout.visibility = View.VISIBLE
        fullscreenListener?.invoke(true)
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        val callback = customViewCallback
        customView = null
        customViewCallback = null
        videoLayout.visibility = View.INVISIBLE
        videoLayout.removeView(view)
        nonVideoLayout.visibility = View.VISIBLE
        // Tells the WebView that the full-screen view is gone (it then leaves full screen).
        callback?.onCustomViewHidden()
        fullscreenListener?.invoke(false)
    }

    /**
     * Leaves full screen when a video is shown there; returns whether the back press was used.
     */
    fun handleBackPressed(): Boolean {
        if (!isVideoFullscreen) return false
        onHideCustomView()
        return true
    }
}
