/*
 * Shows the VPN connection screen (status text, connect button, selected server, connection timer
 * and trial banner) and forwards every tap to ConnectionPresenter, which calls back through the
 * ConnectionView methods. The presenter is built lazily from the application component with a
 * PresenterModule bound to the host activity. VPN permission is a round trip: the presenter hands
 * over the system intent, requestVpnPermissions starts it with a fixed request code, and
 * onActivityResult reports the outcome back to the presenter.
 */
package com.norravan.vpn.ui.presentation.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norravan.vpn.utils.flip
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Server
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.FragmentConnectionBinding
import app.util.loadServerIcon
import moxy.ktx.moxyPresenter

class ConnectionFragment : BaseFragment<FragmentConnectionBinding>(), ConnectionView {

  companion object {

    /**
     * Must match in requestVpnPermissions and onActivityResult, or the permission result is never
     * reported.
     */
    private const val INTENT_REQUEST_CODE_START_PROFILE_EMBEDDED = 329

    fun createFragment(): ConnectionFragment {
      return ConnectionFragment()
    }

  }

  private val presenter by moxyPresenter {
    ApplicationLauncher.appComponent.plus(PresenterModule(requireActivity())).presenter()
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConnectionBinding
    get() = FragmentConnectionBinding::inflate

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results with other request codes are ignored, and result codes other than OK and CANCELED
    // report nothing.
    if (requestCode == INTENT_REQUEST_CODE_START_PROFILE_EMBEDDED) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          presenter.setVpnPermissionResult(true)
          // withDelay makes the presenter wait 800 ms before connecting.
          presenter.connect(withDelay = true)
        }

        Activity.RESULT_CANCELED -> {
          presenter.setVpnPermissionResult(false)
        }
      }
    }
  }

  override fun setupUi() {
    binding.toolbar.apply {
      setNavigationOnClickListener { presenter.onMenuClick() }
      inflateMenu(R.menu.menu_upgrade)
      setOnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
          R.id.menuUpgrade -> presenter.onUpgradeMenuClick()
        }
        // Returning false leaves the click not marked as consumed.
        false
      }
    }

    // The button passes true when a connection is wanted. False goes to reconnectToSelected, which
    // tracks a disconnect and runs the interactor's disconnect.
    binding.btnConnection.onConnectOrDisconnectClick = { isConnectNeeded ->
      if (isConnectNeeded) {
        presenter.connect()
      } else {
        presenter.reconnectToSelected()
      }
    }

    binding.vgServer.setOnClickListener { presenter.onServerClick() }

    binding.vgAccessPremium.setOnClickListener { presenter.onAccessPremiumClick() }

    binding.invitationButton.setOnClickListener { presenter.onInvitationClick() }
  }

  override fun showConnectionState(state: VpnState, withAnimation: Boolean) {

    // The animated path runs the status update inside flip on vgStatus. States other than the
    // three listed leave the text unchanged, but the button still receives every state below.
    if (withAnimation) {

      when (state) {
        VpnState.CONNECTED -> binding.vgStatus.flip {
          applyStatusConnected()
        }

        VpnState.DISCONNECTED -> binding.vgStatus.flip {
          applyStatusDisconnected()
        }

        VpnState.CONNECTING -> binding.vgStatus.flip {
          applyStatusConnecting()
        }

        else -> {}
      }
    } else {
      when (state) {
        VpnState.CONNECTED -> applyStatusConnected()
        VpnState.DISCONNECTED -> applyStatusDisconnected()
        VpnState.CONNECTING -> applyStatusConnecting()

        else -> {}
      }

    }
    binding.btnConnection.setConnectionState(state, withAnimation)
  }


  override fun requestVpnPermissions(intent: Intent?) {
    // The intent is passed through as received, including null.
    startActivityForResult(intent, INTENT_REQUEST_CODE_START_PROFILE_EMBEDDED)
  }

  override fun showSelectedServer(server: Server) {
    binding.ivServerIcon.loadServerIcon(server)
    binding.tvServerName.text = server.name
  }

  override fun updateConnectionTime(time: Long) {
    binding.btnConnection.updateConnectionTime(time)
  }

  override fun showOrHideTrial(show: Boolean) {
    // This relies on the menu inflated in setupUi. findItem returns null if the item is absent,
    // and this line would then throw.
    binding.toolbar.menu.findItem(R.id.menuUpgrade).isVisible = show

    // GONE rather than INVISIBLE, so the banner takes no space when hidden.
    binding.vgAccessPremium.visibility = if (show) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun applyStatusConnected() {
    // Skips the update once the view binding is gone, so neither binding nor requireContext is
    // touched after the view is destroyed.
    if (isViewBindingAlive) {
      binding.tvStatus.setText(R.string.connected)
      binding.tvStatus.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.connection_state_connected)
      )
    }
  }

  private fun applyStatusConnecting() {
    // Same guard as applyStatusConnected, with the connecting text and colour.
    if (isViewBindingAlive) {
      binding.tvStatus.setText(R.string.connecting)
      binding.tvStatus.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.connection_state_connecting)
      )
    }
  }

  private fun applyStatusDisconnected() {
    // Same guard, with the disconnected text and colour.
    if (isViewBindingAlive) {
      binding.tvStatus.setText(R.string.tv_disconnected)
      binding.tvStatus.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.connection_state_disconnected)
      )
    }
  }
}
