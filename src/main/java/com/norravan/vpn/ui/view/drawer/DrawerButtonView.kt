/*
 * Inflates a row with an icon and a title and fills both from the view's XML attributes. The
 * drawable at styleable index 0 goes to the icon and the string at index 1 to the title, and then
 * the typed array is recycled.
 */
package com.norravan.vpn.ui.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.norravan.vpn.R

/**
 * Drawer button with an icon and a title.
 */
class DrawerButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_drawer_button, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.DrawerButtonView).apply {
            findViewById<AppCompatImageView>(R.id.ivIcon)!!.setImageDrawable(getDrawable(0))
            findViewById<TextView>(R.id.tvTitle)!!.text = getString(1)
            recycle()
        }
    }
}
