/*
 * Shows the server list in a RecyclerView and forwards server taps to ServersPresenter. It obtains
 * the presenter from a ServersModule subcomponent via moxyPresenter, so the presenter outlives
 * configuration changes. The loading state is shown only by hiding the list while loading and
 * showing it again afterward.
 */
package com.norravan.vpn.ui.presentation.servers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.vpn.data.entities.server.ServerListItem
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.FragmentServersBinding
import com.norravan.vpn.ui.adapters.servers.ServersAdapter
import moxy.ktx.moxyPresenter

class ServersFragment : BaseFragment<FragmentServersBinding>(), ServersView {

    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent
                .plus(ServersModule())
                .presenter
    }
    /**
     * Built lazily on first access in setupUi, because requireContext() needs the fragment to be
     * attached.
     */
    private val adapter by lazy {
        ServersAdapter(requireContext())
                .apply {
                    onServerClick = presenter::onServerClick
                }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentServersBinding
        get() = FragmentServersBinding::inflate

    override fun hideLoading() {
        binding.rvServers.isVisible = true
    }

    override fun setupUi() {
        binding.apply {
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            rvServers.layoutManager = LinearLayoutManager(requireContext())
            rvServers.adapter = adapter
        }
    }

    override fun showLoading() {
        binding.rvServers.isVisible = false
    }

    override fun showSelectedServerId(id: String) {
        // Setting selectedId on the adapter is how the highlighted server changes; the presenter
        // calls this both after loading and as soon as a save starts.
        adapter.selectedId = id
    }

    override fun showServers(servers: List<ServerListItem>) {
        adapter.setItems(servers)
    }

    companion object {
        fun newInstance() = ServersFragment()
    }
}
