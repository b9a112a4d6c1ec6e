/*
 * Shows the invitation screen and lets the user share an invitation link. The link comes from the
 * view model's flow and is cached in `link`, and the invite button hands that cached value to the
 * share sheet. `shareButtonClicked` joins the tap to the next `onResume`, which then asks the view
 * model to finish the flow. Every resume and pause is also logged, so leaving for the share sheet
 * logs a dismissal and coming back logs another showing.
 */
package com.norravan.vpn.ui.presentation.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.databinding.FragmentInvitationBinding
import app.util.shareLink

class InvitationFragment : BaseFragment<FragmentInvitationBinding>() {
    private val viewModel: InvitationViewModel by viewModels()
    /**
     * Set by the invite tap and cleared on the next resume, so only the first resume after a share
     * calls `onShareComplete`.
     */
    private var shareButtonClicked = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvitationBinding = FragmentInvitationBinding::inflate
    /**
     * Holds the latest link the flow has emitted. It stays empty until the first emission, and a
     * null emission also turns into an empty string that would then be shared.
     */
    var link = ""

    companion object {
        fun newInstance(): InvitationFragment {
            return InvitationFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logShareScreenShowed()
        // Returning from the share sheet completes the invitation flow.
        if (shareButtonClicked) {
            shareButtonClicked = false
            // Posted to the view's queue so it runs after the current resume pass. If there is no
            // view, nothing is posted, but the flag has already been cleared.
            view?.post { viewModel.onShareComplete() }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.logShareScreenDismissed()
    }

    override fun setupUi() {
        val binding = binding
        // Collection is suspended while the view lifecycle is below STARTED and is cancelled with
        // that lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.link.collect {
                link = it ?: ""
            }
        }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.inviteButton.setOnClickListener {
            requireActivity().shareLink(link, "")
            shareButtonClicked = true
            viewModel.logInviteButtonTapped()
        }
    }
}
