/*
 * Base bottom sheet dialog fragment that uses a transparent theme, logs creation and destruction,
 * and opens fully expanded. After the first layout pass it reads the activity's decor view height,
 * expands the sheet, and sets its peek height to that same height.
 */
package com.norravan.vpn.ui.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpBottomSheetDialogFragment
import com.norravan.vpn.R

import timber.log.Timber

abstract class BaseBottomSheetDialogFragment : MvpBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the dialog, which is built later, picks up this theme.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
        Timber.d("---------- onCreate ${javaClass.simpleName}")
    }

    override fun onDestroy() {
        Timber.d("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the sheet is sized on the first layout pass only and not on
                // later ones.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val screenHeight =
                    requireActivity().window?.decorView?.measuredHeight ?: 0
                val dialog = dialog as BottomSheetDialog
                val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                // Requires the dialog to contain the design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = screenHeight
                }
            }
        })
    }

    fun show(fragmentActivity: FragmentActivity) {
        // Uses the concrete class name as the fragment manager tag.
        show(fragmentActivity.supportFragmentManager, javaClass.simpleName)
    }
}
