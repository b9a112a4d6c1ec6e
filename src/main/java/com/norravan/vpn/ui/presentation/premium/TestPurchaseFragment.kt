/*
 * Shows a debug screen with six fixed buttons, each of which buys one hard-coded sku through
 * TestPurchasePresenter. The presenter comes from Moxy's delegate under a fixed key, so it is
 * created through the premium component only when no presenter is stored under that key. Failures
 * come back through showError as a long toast.
 */
package com.norravan.vpn.ui.presentation.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.FragmentTestPurchaseBinding
import moxy.ktx.MoxyKtxDelegate

internal class TestPurchaseFragment : BaseFragment<FragmentTestPurchaseBinding>(), TestPurchaseView {

    /**
     * The key is the presenter class name plus ".presenter". Moxy builds a new presenter from the
     * lambda only when none is stored under that key.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, TestPurchasePresenter::class.java.name + ".presenter") {
        ApplicationLauncher.component
            .premiumComponent(PremiumModule())
            .testPurchasePresenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTestPurchaseBinding
        get() = FragmentTestPurchaseBinding::inflate

    override fun setupUi() {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Each button's label is the same string it passes to purchase, so the visible text names
        // the exact sku being bought.
        binding.purchase1.text = "trials.oneyeargold"
        binding.purchase1.setOnClickListener { presenter.purchase("trials.oneyeargold") }
        binding.purchase2.text = "trials.oneyeardiamond"
        binding.purchase2.setOnClickListener { presenter.purchase("trials.oneyeardiamond") }
        binding.purchase3.text = "trials.oneweek"
        binding.purchase3.setOnClickListener { presenter.purchase("trials.oneweek") }

        binding.purchase4.text = "instants.oneyearruby"
        binding.purchase4.setOnClickListener { presenter.purchase("instants.oneyearruby") }
        binding.purchase5.text = "instants.oneweek"
        binding.purchase5.setOnClickListener { presenter.purchase("instants.oneweek") }
        binding.purchase6.text = "trials.oneweekcheap"
        binding.purchase6.setOnClickListener { presenter.purchase("trials.oneweekcheap") }
    }

    /**
     * A long toast shows the failure text as given; an empty message gives an empty toast.
     */
    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        fun newInstance() = TestPurchaseFragment()
    }
}
