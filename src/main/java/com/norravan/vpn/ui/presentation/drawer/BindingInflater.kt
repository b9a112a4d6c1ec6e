/*
 * Adapts FragmentDrawerBinding.inflate to a plain three-argument function type, so code expecting
 * an inflater lambda can build the drawer fragment's binding.
 */
package com.norravan.vpn.ui.presentation.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norravan.vpn.databinding.FragmentDrawerBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawerBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
        FragmentDrawerBinding.inflate(inflater, group, attachToParent)
}
