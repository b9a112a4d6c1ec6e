/*
 * Drawer row that shows an icon and a title, both read once from layout attributes while the view
 * is built. The class offers no way to change them afterwards.
 */
package base.vpn.presentation.ui.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import base.vpn.presentation.R
import base.vpn.presentation.databinding.ViewDrawerButtonBinding

class DrawerButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = ViewDrawerButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawerButtonView)
        // An attribute left out yields null, which leaves the icon empty or the title blank.
        binding.ivIcon.setImageDrawable(a.getDrawable(R.styleable.DrawerButtonView_drawerIcon))
        binding.tvTitle.setText(a.getString(R.styleable.DrawerButtonView_drawerTitle))
        a.recycle()
    }
}
