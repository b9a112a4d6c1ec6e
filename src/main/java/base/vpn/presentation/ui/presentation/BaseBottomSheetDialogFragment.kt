/*
 * Base bottom sheet dialog that applies a transparent theme and inflates a view binding as the
 * dialog's content. It opens the sheet fully expanded once the first layout pass finishes. The
 * binding lives from onCreateView to onDestroyView. setupUi runs after the expand listener is
 * registered, so subclasses can use binding there.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import moxy.MvpBottomSheetDialogFragment
import base.vpn.presentation.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : MvpBottomSheetDialogFragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null
    protected val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the style is in place when the dialog is later created.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
        super.onCreate(savedInstanceState)
        Logger.log("---------- onCreate ${javaClass.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        Logger.log("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once laid out, open the sheet fully expanded to the window height
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the expand runs after the first layout only, not on every
                // relayout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Falls back to 0 when the window or decor view is missing, which gives a peek
                // height of zero.
                val windowHeight: Int = requireActivity().window?.decorView?.measuredHeight ?: 0
                val bottomSheet = (dialog as BottomSheetDialog?)!!
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The sheet's behavior is taken from the design_bottom_sheet container that
                // BottomSheetDialog wraps the content in.
                BottomSheetBehavior.from(bottomSheet!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = windowHeight
                }
            }
        })
        setupUi()
    }

    protected abstract fun setupUi()

    /**
     * The class's simple name is used as the fragment tag.
     */
    fun show(fragmentActivity: FragmentActivity) {
        show(fragmentActivity.supportFragmentManager, javaClass.simpleName)
    }
}
