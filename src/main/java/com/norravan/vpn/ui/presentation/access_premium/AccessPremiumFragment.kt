/*
 * Screen offering two ways to get premium access. Its presenter is taken from the app component
 * through a new AccessPremiumModule and kept by Moxy. setupUi wires the toolbar back arrow to the
 * activity's back handling and sends each button tap to the matching presenter method, which does
 * the analytics and navigation.
 */
package com.norravan.vpn.ui.presentation.access_premium

import android.view.LayoutInflater
import android.view.ViewGroup
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.FragmentAccessPremiumBinding
import moxy.MvpView
import moxy.ktx.moxyPresenter

class AccessPremiumFragment : BaseFragment<FragmentAccessPremiumBinding>(), MvpView {
    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent.accessPremiumComponent(AccessPremiumModule()).accessPremiumPresenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccessPremiumBinding get() =
        FragmentAccessPremiumBinding::inflate

    override fun setupUi() {
        with(binding) {
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            btnEarn.setOnClickListener { presenter.onEarnClick() }
            btnAccessUnlimited.setOnClickListener { presenter.onUnlimitedClick() }
        }
    }

    companion object {
        fun create(): AccessPremiumFragment {
            return AccessPremiumFragment()
        }
    }
}
