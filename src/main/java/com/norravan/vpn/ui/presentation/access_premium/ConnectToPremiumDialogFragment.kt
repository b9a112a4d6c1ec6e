/*
 * Modal dialog asking whether to connect to premium, whose two buttons hand off to
 * ConnectToPremiumPresenter. The presenter closes the dialog through its DismissibleView state.
 */
package com.norravan.vpn.ui.presentation.access_premium

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogConnectToPremiumBinding
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

class ConnectToPremiumDialogFragment : MvpAppCompatDialogFragment(), DismissibleView {
    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent.accessPremiumComponent(AccessPremiumModule()).connectToPremiumPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so a back press or an outside tap does not dismiss it; only a button
        // choice handled by the presenter closes it.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DialogConnectToPremiumBinding.inflate(LayoutInflater.from(context), null, false)
        binding.btnAccept.setOnClickListener { presenter.onAcceptClick() }
        binding.btnDecline.setOnClickListener { presenter.onDeclineClick() }

        return AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
            .setView(binding.root)
            .create()
    }

    fun show(fragmentActivity: FragmentActivity) {
        // The class simple name serves as the fragment manager tag.
        show(fragmentActivity.supportFragmentManager, ConnectToPremiumDialogFragment::class.java.simpleName)
    }

    companion object {
        fun newInstance(): ConnectToPremiumDialogFragment {
            return ConnectToPremiumDialogFragment()
        }
    }
}
