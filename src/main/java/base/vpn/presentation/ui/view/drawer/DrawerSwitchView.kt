/*
 * Drawer row with an icon, a title and a switch. Each click on the switch reports the switch's
 * current checked state to the optional onCheckChanged callback.
 */
package base.vpn.presentation.ui.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import base.vpn.presentation.R
import base.vpn.presentation.databinding.ViewDrawerSwitchBinding

class DrawerSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = ViewDrawerSwitchBinding.inflate(LayoutInflater.from(context), this)

    /**
     * While this is null, clicks are ignored. It can be assigned at any time, because the click
     * handler reads it on each click.
     */
    var onCheckChanged: ((checked: Boolean) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawerSwitchView)
        binding.ivIcon.setImageDrawable(a.getDrawable(R.styleable.DrawerSwitchView_drawerIcon))
        binding.tvTitle.setText(a.getString(R.styleable.DrawerSwitchView_drawerTitle))
        a.recycle()
        // This is a click listener, so only clicks report. Setting the switch's state from code
        // does not invoke the callback.
        binding.switchButton.setOnClickListener {
            onCheckChanged?.invoke(binding.switchButton.isChecked)
        }
    }
}
