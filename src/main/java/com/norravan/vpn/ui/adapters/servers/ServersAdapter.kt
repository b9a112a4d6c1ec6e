/*
 * Shows a list of group headers and servers, followed by one logo footer row, and tracks which
 * server is selected. setItems replaces the whole list and full binds fill rows from it. Changing
 * selectedId triggers partial rebinds that only flip the selector state of the old and new rows.
 * Row clicks are forwarded to onServerClick with the tapped Server. Position mapping assumes the
 * footer is always at itemCount - 1, so items indexes line up with adapter positions for every row
 * before it.
 */
package com.norravan.vpn.ui.adapters.servers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import base.vpn.data.entities.server.GroupItem
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.server.ServerItem
import base.vpn.data.entities.server.ServerListItem
import com.norravan.vpn.R
import com.norravan.vpn.databinding.ItemServerDefaultBinding
import com.norravan.vpn.databinding.ItemServerGroupBinding
import com.norravan.vpn.databinding.ItemServerLogoBinding
import app.util.loadServerIcon
import app.util.setThrottledClickListener

class ServersAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept in adapter order; each index here is also the adapter position of that row.
     */
    private var items: List<ServerListItem> = emptyList()
    var onServerClick: ((Server) -> Unit)? = null
    /**
     * Looks up the rows for the id before and after the change, so only those two rows rebind,
     * with a payload that makes them update just the selector instead of doing a full bind.
     */
    var selectedId: String = ""
        set(value) {
            val lastSelectedIndex = items.indexOfFirst { it is ServerItem && it.server.id == field }
            field = value
            val newSelectedIndex = items.indexOfFirst { it is ServerItem && it.server.id == field }
            notifyItemChanged(lastSelectedIndex, PAYLOAD_SERVER_CHANGED)
            notifyItemChanged(newSelectedIndex, PAYLOAD_SERVER_CHANGED)
        }

    // The extra last item is the logo footer
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first because items has no element at the last position; with an
        // empty list, position 0 is the footer.
        if (position == itemCount - 1) return TYPE_LOGO

        return when (items[position]) {
            is GroupItem -> TYPE_GROUP
            is ServerItem -> TYPE_SERVER
        }
    }

    /**
     * Only the first payload is read; with no payload the call falls back to the full bind below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val item = items[position]
        val payload = payloads[0] as Int

        if (payload == PAYLOAD_SERVER_CHANGED && holder is DefaultViewHolder && item is ServerItem) {
            // Recomputed from the current selectedId, so the row losing the selection ends up
            // unselected and the new one selected.
            holder.binding.ivSelector.isSelected = item.server.id == selectedId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_GROUP -> {
                val binding = ItemServerGroupBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding)
            }

            TYPE_SERVER -> {
                val binding = ItemServerDefaultBinding.inflate(inflater, parent, false)
                DefaultViewHolder(binding)
            }

            TYPE_LOGO -> {
                val binding = ItemServerLogoBinding.inflate(inflater, parent, false)
                LogoViewHolder(binding)
            }

            else -> throw RuntimeException("Unknown item viewType: $viewType")
        }
    }

    fun setItems(items: List<ServerListItem>) {
        this.items = items
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val binding = holder.binding
            val item = items[position] as GroupItem
            binding.tvTitle.setText(item.name)
        } else if (holder is DefaultViewHolder) {
            val binding = holder.binding
            val item = items[position] as ServerItem
            val server = item.server

            binding.tvTitle.setText(server.name)
            // The description is hidden with GONE when null or empty, so the row collapses instead
            // of keeping a blank line.
            binding.tvDescription.setVisibility(if (!server.description.isNullOrEmpty()) View.VISIBLE else View.GONE)
            binding.tvDescription.setText(server.description)
            val ivIcon = binding.ivIcon
            ivIcon.loadServerIcon(server)
            binding.ivSpeed.setImageResource(getSpeedImageResId(server.isFree))
            binding.ivSelector.isSelected = server.id == selectedId
            // The listener is set again on each bind so it captures the server now shown by this
            // recycled row.
            binding.root.setThrottledClickListener {
                onServerClick?.invoke(server)
            }
        }
    }

    @DrawableRes
    private fun getSpeedImageResId(isFree: Boolean): Int {
        return if (isFree) R.drawable.ic_fast else R.drawable.ic_speed
    }

    private class GroupViewHolder(val binding: ItemServerGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class DefaultViewHolder(val binding: ItemServerDefaultBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class LogoViewHolder(binding: ItemServerLogoBinding) :
        RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_GROUP = 1
        const val TYPE_SERVER = 2
        const val TYPE_LOGO = 3

        const val PAYLOAD_SERVER_CHANGED = 1
    }
}
