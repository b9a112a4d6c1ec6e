/*
 * Drawer row with an icon, a title and a second text line, all first filled from layout
 * attributes. Later, only the second line can be replaced, through setText; the icon and title
 * stay as the attributes set them.
 */
package base.vpn.presentation.ui.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import base.vpn.presentation.R
import base.vpn.presentation.databinding.ViewDrawerTextBinding

class DrawerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = ViewDrawerTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawerTextView)
        binding.ivIcon.setImageDrawable(a.getDrawable(R.styleable.DrawerTextView_drawerIcon))
        binding.tvTitle.setText(a.getString(R.styleable.DrawerTextView_drawerTitle))
        // If drawerText is unset, this line stays blank until setText is called.
        binding.tvText.setText(a.getString(R.styleable.DrawerTextView_drawerText))
        a.recycle()
    }

    /**
     * Overwrites whatever the drawerText attribute put in the second line and leaves the title and
     * icon untouched.
     */
    fun setText(text: CharSequence) {
        binding.tvText.setText(text)
    }
}
