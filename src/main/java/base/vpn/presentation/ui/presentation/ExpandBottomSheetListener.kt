/*
 * A one-shot layout listener that opens a fragment's bottom sheet dialog fully after its first
 * layout pass.
 */
package base.vpn.presentation.ui.presentation

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Once laid out, expands the sheet and uses the window height as its peek height.
class ExpandBottomSheetListener(
    private val view: View,
    private val fragment: BaseBottomSheetDialogFragment<*>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so layout passes set off by the changes below don't run this again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Falls back to 0 when no window exists, giving a zero peek height.
        val parent = fragment.requireActivity().window?.decorView?.measuredHeight ?: 0
        // Throws if the dialog is null or not a BottomSheetDialog.
        val bottomSheetDialog = fragment.dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.peekHeight = parent
    }
}
