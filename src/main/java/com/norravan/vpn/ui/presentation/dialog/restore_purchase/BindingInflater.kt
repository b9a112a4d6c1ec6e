/*
 * Adapts DialogBottomInfoBinding.inflate to a plain three-argument function type, so code
 * expecting an inflater lambda can build this dialog's binding.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norravan.vpn.databinding.DialogBottomInfoBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomInfoBinding {
    /**
     * The flag passes straight through, so with false the inflated view is not added to group.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
        DialogBottomInfoBinding.inflate(inflater, group, attachToParent)
}
