/*
 * Tracks ifconfig data in analytics and emits a signal when the network type changes while the VPN
 * is disconnected. Work is subscribed on io and delivered on ui.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.VpnState
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository as ConnectionRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import norviza.VpnController

class VpnStateInteractor(
        private val vpnRepository: VpnController,
        private val connectionRepository: ConnectionRepository,
        private val ifConfigRepository: IfConfigRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val schedulerProvider: SchedulerProvider
) {

    private fun trackIfConfig(config: IfConfig) {
        analyticsRepository.applyIfConfig(config)
    }

    /**
     * Unlike the config loader, this has no error handling, so a failed ifconfig request reaches
     * the subscriber as an error.
     */
    fun loadIfConfig(): Completable {
        return ifConfigRepository.getIfConfig()
                .doOnSuccess { trackIfConfig(it) }
                .ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Each network-type change becomes a Unit, and the change is kept only if the controller
     * reports DISCONNECTED at that moment. Changes while connected or connecting are dropped.
     */
    fun observeNetworkChanges(): Observable<Unit> {
        return connectionRepository.subscribeOnNetworkTypeChanged()
                .map { Unit }
                .filter { isVpnDisconnected() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The state is read fresh for each network event and is not cached.
     */
    private fun isVpnDisconnected(): Boolean {
        return vpnRepository.currentState() == VpnState.DISCONNECTED
    }

}
