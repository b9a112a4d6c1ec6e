/*
 * Loads servers from the repository and flattens them into a list of group headers followed by
 * their servers for display, and saves the user's server choice. All calls run on io and deliver
 * on ui.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.server.GroupItem
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.server.ServerItem
import base.vpn.data.entities.server.ServerListItem
import io.reactivex.Completable
import io.reactivex.Single
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

class ServerListInteractor(
    private val serversRepository: ServersRepository,
    private val schedulerProvider: SchedulerProvider
) {

    fun getSelectedServer(): Single<Server> {
        return serversRepository.getSelectedServer()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getServerList(): Single<List<ServerListItem>> {
        return serversRepository.getServers()
            .map(::groupServersByCategory)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Unique categories are ordered by descending weight, and each adds a GroupItem named after it
     * followed by a ServerItem for every server whose category has that name. For example, A and C
     * in Free (weight 1) and B in Premium (weight 5) give [Premium, B, Free, A, C].
     */
    private fun groupServersByCategory(servers: List<Server>): List<ServerListItem> {
        return servers.map { it.category }
            .toSet()
            .sortedByDescending { it.weight }
            .mapIndexed { index, category ->
                val groupName = category.name
                // Servers are matched by category name, not by the category object, and keep their
                // original order within each group.
                val group = servers.filter { it.category.name == groupName }
                listOf(groupName).map(::GroupItem) + group.map(::ServerItem)
            }.flatten()
    }

    fun saveServer(server: Server, selectForCurrentRegion: Boolean): Completable {
        return serversRepository.saveSelectedServer(server, selectForCurrentRegion)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

}
