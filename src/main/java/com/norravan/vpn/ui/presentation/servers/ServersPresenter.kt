/*
 * Loads the server list together with the currently selected server on first attach, and saves a
 * tapped server as the new selection. The view is put in its loading state around the combined
 * load, and a load failure is only logged. A successful save closes the screen through the drawer
 * router.
 */
package com.norravan.vpn.ui.presentation.servers

import app.drawer.DrawerActions
import app.ui.click.doOnStartAndStopSingle
import app.ui.click.zipToPair
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.server.ServerListItem
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.ServerListInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import timber.log.Timber

@InjectViewState
class ServersPresenter(
    private val interactor: ServerListInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val businessInteractor: BusinessInteractor,
    private val router: DrawerActions
) : BasePresenter<ServersView>() {

    private fun loadServers() {
        // The start hook hides the list and the stop hook shows it again, so the list reappears
        // whether loading succeeds or fails.
        val disposable = zipToPair(interactor.getServerList(), interactor.getSelectedServer())
            .doOnStartAndStopSingle(
                onStartF = { viewState.showLoading() },
                onStopF = { viewState.hideLoading() }
            )
            .subscribe(::onServersLoaded, ::onLoadError)

        addDisposable(disposable)
    }

    private fun onServersLoaded(pair: Pair<List<ServerListItem>, Server>) {
        val (servers, selectedServer) = pair
        viewState.showServers(servers)
        viewState.showSelectedServerId(selectedServer.id)
    }

    private fun onLoadError(e: Throwable) {
        Timber.e(e)
    }

    private fun saveSelectedServer(server: Server) {
        val serverId = server.id
        // BusinessInteractor decides availability here, before the save, and the result is handed
        // to saveServer along with the server.
        val isAvailable = businessInteractor.isServerAvailable(server)

        val disposable = interactor.saveServer(server, isAvailable)
            .doOnSubscribe {
                // Runs when the save is subscribed, before it completes, so the tapped id reaches
                // the view at once.
                onServerSaved(serverId, it)
            }
            .subscribe(::onSelectionSaved, ::onSaveError)

        addDisposable(disposable)
    }

    // Marks the server as selected as soon as saving starts.
    private fun onServerSaved(serverId: String, disposable: Disposable) {
        viewState.showSelectedServerId(serverId)
    }

    private fun onSelectionSaved() {
        router.exit()
    }

    private fun onSaveError(e: Throwable) {
        Timber.e(e)
        // Reloading re-reads the stored selection and undoes the early highlight set when the save
        // was subscribed.
        loadServers()
    }

    fun onServerClick(server: Server) {
        // The tap is tracked before the save begins, whether or not the save later succeeds.
        analyticsInteractor.trackServerSelected(server)
        saveSelectedServer(server)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadServers()
    }
}
