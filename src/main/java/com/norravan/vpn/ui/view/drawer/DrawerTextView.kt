/*
 * Inflates a row with an icon, a title and a text, filling all three from the view's XML
 * attributes once. Afterwards, setText can replace only the text.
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
 * Drawer row with an icon, a title and an informatory text.
 */
class DrawerTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_drawer_text, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.DrawerTextView).apply {
            findViewById<AppCompatImageView>(R.id.ivIcon)!!.setImageDrawable(getDrawable(0))
            // Here the title comes from styleable index 2 and the text from index 1, so the index
            // order is not the same as in the other drawer rows.
            findViewById<TextView>(R.id.tvTitle)!!.text = getString(2)
            findViewById<TextView>(R.id.tvText)!!.text = getString(1)
            recycle()
        }
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.tvText)!!.text = text
    }
}
