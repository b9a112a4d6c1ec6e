/*
 * Inflates a row with an icon, a title and a switch. Like the other drawer rows, it fills the icon
 * and title from styleable indices 0 and 1, and it passes switch clicks to a callback that the
 * owner sets.
 */
package com.norravan.vpn.ui.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.norravan.vpn.R

/**
 * Drawer switch with an icon and a title.
 */
class DrawerSwitchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var onCheckChanged: ((isChecked: Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_drawer_switch, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.DrawerSwitchView).apply {
            findViewById<AppCompatImageView>(R.id.ivIcon)!!.setImageDrawable(getDrawable(0))
            findViewById<TextView>(R.id.tvTitle)!!.text = getString(1)
            recycle()
        }

        val switchButton = findViewById<SwitchCompat>(R.id.switchButton)!!
        // This is a click listener, not a checked-change listener, so only user taps are reported.
        // The switch has already toggled by then, so isChecked holds the new state.
        switchButton.setOnClickListener { onCheckChanged?.invoke(switchButton.isChecked) }
    }
}
