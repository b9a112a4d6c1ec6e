/*
 * Saves a server as the selected one, but only while the VPN controller reports DISCONNECTED; in
 * any other state both public methods return an already-completed Completable.
 * connectToSelectedServer reads the selected server and re-saves it if it is premium, otherwise it
 * replaces it with the "fastest server" entry. connectToAnyFreeServer picks a free server instead.
 * Both public chains turn every error into completion and run their work on the io scheduler,
 * delivering on ui.
 */
package app.business

import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Server
import io.reactivex.Completable
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import norviza.VpnController

class ServerConnectInteractor(
    private val serversRepository: ServersRepository,
    private val vpnRepository: VpnController,
    private val schedulerProvider: SchedulerProvider,
) {

    fun connectToSelectedServer(): Completable {
        // The state is read once, when the method is called, not when the Completable is
        // subscribed.
        return if (vpnRepository.currentState() == VpnState.DISCONNECTED) {
            // onErrorComplete also swallows a NoSuchElementException from first() on an empty
            // list, so callers cannot tell a failed selection from a successful one.
            serversRepository.getSelectedServer()
                .flatMapCompletable { server ->
                    connectPremiumOrFastest(server)
                }
                .onErrorComplete()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        } else {
            Completable.complete()
        }
    }

    fun connectToAnyFreeServer(): Completable {
        return if (vpnRepository.currentState() == VpnState.DISCONNECTED) {
            serversRepository.getServers()
                .flatMapCompletable { servers ->
                    selectFreeServer(servers)
                }
                .onErrorComplete()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        } else {
            Completable.complete()
        }
    }

    private fun connectPremiumOrFastest(server: Server): Completable {
        // A premium selection is saved again unchanged, and the server list is never fetched.
        return if (server.isPremium) {
            serversRepository.saveSelectedServer(server, true)
        } else {
            serversRepository.getServers()
                .flatMapCompletable { servers ->
                    selectFastestServer(servers)
                }
        }
    }

    private fun selectFastestServer(servers: List<Server>): Completable {
        // Matching ignores case, so "Fastest Server" matches; if nothing matches, the first server
        // in the list is used.
        val fastestServer = servers.find { it.name.lowercase() == "fastest server" }
        return serversRepository.saveSelectedServer(fastestServer ?: servers.first(), true)
    }

    private fun selectFreeServer(servers: List<Server>): Completable {
        // The first free server in list order wins; with no free server, the first server is saved
        // even if it is not free.
        val freeServer = servers.find { it.isFree }
        return serversRepository.saveSelectedServer(freeServer ?: servers.first(), true)
    }
}
