/*
 * Wraps the server repository for saving and reading the selected server and for loading the
 * server list. Every stream runs on the io scheduler and delivers on the ui scheduler. getServers
 * turns the flat server list into a grouped list, with a header before each category's servers.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.data.entities.server.GroupItem
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.entities.server.ServerItem
import com.norravan.vpn.data.entities.server.ServerListItem
import com.norravan.vpn.domain.repositories.servers.IServersRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Completable
import io.reactivex.Single

class ServersInteractor(
    private val serversRepository: IServersRepository,
    private val schedulerProvider: ISchedulerProvider
) {

    fun saveSelectedServer(server: Server, shouldConnectImmediately: Boolean): Completable {
        return serversRepository.saveSelectedServer(server, shouldConnectImmediately)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getSelectedServer(): Single<Server?> {
        return serversRepository.getSelectedServer()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getServers(): Single<List<ServerListItem>> {
        return serversRepository.getServers()
            .map {
                // toSet removes duplicate categories by equality, then the categories are sorted
                // with the highest weight first.
                val groups = it.map { it.category }
                    .toSet()
                    .sortedByDescending { it.weight }
                val items = ArrayList<ServerListItem>()
                // For example, A(X, weight 2), B(Y, weight 5), C(X) gives header Y, B, header X,
                // A, C. Servers keep their repository order within each group.
                groups.forEach { category ->
                    items.add(
                        GroupItem(
                            category.name
                        )
                    )
                    items.addAll(
                        it
                            .filter { it.category.name == category.name }
                            .map {
                                ServerItem(
                                    it
                                )
                            }
                    )
                }
                // toList returns a read-only copy of the built list.
                items.toList()
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
