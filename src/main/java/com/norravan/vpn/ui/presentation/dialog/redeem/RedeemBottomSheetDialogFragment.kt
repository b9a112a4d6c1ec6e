/*
 * Shows a bottom sheet that previews a redeem code's subscription and lets the user redeem it. The
 * view model's preview and redeem state flows are collected, and each state is passed through
 * onLoading and then onSuccess, so only Loading or Result states change the UI. Failed or missing
 * responses open an error dialog that closes the sheet. A successful redeem opens a dialog that
 * relaunches the app from SplashActivity.
 */
package com.norravan.vpn.ui.presentation.dialog.redeem

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.RedeemModel
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomRedeemBinding
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RedeemBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogBottomRedeemBinding>() {

    companion object {
        /**
         * The token is stored in the fragment arguments under the key "redeemToken", which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(redeemToken: String): RedeemBottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putString("redeemToken", redeemToken)
            val fragment = RedeemBottomSheetDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: RedeemSubscriptionViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomRedeemBinding
        get() = DialogBottomRedeemBinding::inflate

    override fun setupUi() {
        // Collection runs only while the view lifecycle is at least STARTED. The two child
        // launches let both flows be collected at the same time, and collectLatest cancels an
        // unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { viewModel.previewSubscription.collectLatest { setupSubscription(it) } }
            launch { viewModel.redeemSubscription.collectLatest { subscriptionRedeemed(it) } }
        }
        binding.redeemButton.setOnClickListener {
            viewModel.redeemSubscription()
        }
    }

    /**
     * Returns true after showing an error dialog. A null response takes the default code 400,
     * which falls through to the generic message.
     */
    private fun hasErrors(response: ApiResponse<RedeemModel>?): Boolean {
        if (response == null) {
            showError()
            return true
        }
        Logger.tree.log("hasError: ${response.code}")
        if (!response.success) {
            showError(response.code)
            return true
        }
        return false
    }

    private fun setupSubscription(state: RedeemSubscriptionViewModel.RedeemState) {
        // onLoading acts only on Loading and returns the state unchanged, so the outer onSuccess
        // acts only on Result; any other state changes nothing.
        onSuccess(onLoading(state) {
            binding.redeemButton.isEnabled = false
        }) { response ->
            binding.redeemButton.isEnabled = true
            val redeemModel = response?.data
            Logger.tree.log("setupSubscription: $response")
            if (hasErrors(response)) {
                return@onSuccess
            }
            redeemModel?.let {
                binding.devicesAllowedTv.text = it.deviceLimit.toString()
                binding.devicesInUseTv.text = it.devicesLinked.toString()
                val expiresAt = it.expiresAt
                if (expiresAt != null) {
                    try {
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        // The last five characters are dropped before parsing with a pattern that
                        // has no fraction or zone, so the time is read in the device's default
                        // zone. If parsing throws, the field keeps its earlier text.
                        val date = format.parse(expiresAt.dropLast(5))
                        val current = Calendar.getInstance().time
                        // This is now minus expiry, so it is negative for a future expiry. For an
                        // expiry 36 hours ahead, -129600000 ms becomes -1 day after toDays
                        // truncates toward zero, and abs shows 1. A past expiry also shows a
                        // positive count.
                        val mills = current.time - date.time
                        val time = mills
                        val time2 = TimeUnit.MILLISECONDS.toDays(time)
                        Logger.tree.log("setupSubscription_time: $time2")
                        binding.expiresInTv.text =
                            "${Math.abs(time2)} ${getString(R.string.label_days)}"
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * The OK button calls the fragment's dismiss, so closing the error also closes the bottom
     * sheet. Codes other than 410 and 411 show the generic error.
     */
    private fun showError(code: Int? = 400) {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_eula)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dismiss()
            }.create()

        val message = when (code) {
            410 -> {
                getString(R.string.label_redeem_code_expired)
            }
            411 -> {
                getString(R.string.label_redeem_code_max_apply)
            }
            else -> getString(R.string.label_error)
        }
        dialog.setMessage(message)
        dialog.show()
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out.
     */
    private fun showSuccessDialog(deviceLeft: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_success)
            .setMessage(getString(R.string.label_code_redeemed, deviceLeft.toString()))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val mStartActivity = Intent(requireActivity(), SplashActivity::class.java)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(mStartActivity)
                requireActivity().finish();
                // After the new task is started and the activity is finished, the process exits,
                // so the app starts fresh from SplashActivity.
                Runtime.getRuntime().exit(0);

            }
            .create().show()
    }

    private fun subscriptionRedeemed(state: RedeemSubscriptionViewModel.RedeemState) {
        // While loading, the button is hidden and disabled and the progress bar is shown. A Result
        // reverses this before any error check.
        onSuccess(onLoading(state) {
            binding.redeemButton.isEnabled = false
            binding.redeemButton.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }) { response ->
            binding.redeemButton.isEnabled = true
            binding.progressBar.visibility = View.INVISIBLE
            binding.redeemButton.visibility = View.VISIBLE
            if (hasErrors(response)) {
                return@onSuccess
            }
            response?.data?.let { redeemModel ->
                val leftDevices = redeemModel.devicesLinked ?: return@onSuccess
                // With deviceLimit 5 and devicesLinked 2, the dialog reports 3. A null limit
                // reports 0.
                showSuccessDialog(redeemModel.deviceLimit?.let { it - leftDevices } ?: 0)
            }
        }
    }

    /**
     * Both helpers return the state they receive, so one can be passed into the other.
     */
    private fun onSuccess(
        state: RedeemSubscriptionViewModel.RedeemState,
        l: (ApiResponse<RedeemModel>?) -> Unit
    ): RedeemSubscriptionViewModel.RedeemState {
        if (state is RedeemSubscriptionViewModel.RedeemState.Result) l(state.response)
        return state
    }

    private fun onLoading(
        state: RedeemSubscriptionViewModel.RedeemState,
        l: () -> Unit
    ): RedeemSubscriptionViewModel.RedeemState {
        if (state is RedeemSubscriptionViewModel.RedeemState.Loading) l()
        return state
    }
}
