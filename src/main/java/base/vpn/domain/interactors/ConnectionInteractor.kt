/*
 * Exposes two reactive streams for the UI layer: a Completable that fetches the current IP
 * configuration and reports it to analytics, and a Flowable that emits Unit on network type
 * changes that happen while the VPN controller reports the disconnected state. Both subscribe on
 * the io scheduler and deliver on the ui scheduler.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.NetworkType
import base.vpn.data.entities.VpnState
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository as ConnectionRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import io.reactivex.Completable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import norviza.VpnController as VpnRepository

class ConnectionInteractor(
    private val vpnRepository: VpnRepository,
    private val connectionRepository: ConnectionRepository,
    private val ifConfigRepository: IfConfigRepository,
    private val analyticsRepository: AnalyticsLogger,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Errors from getIfConfig are not swallowed here, so the subscriber receives them; the fetched
     * value is dropped once it has been logged.
     */
    fun updateIfConfig(): Completable {

        val ifCompletable = ifConfigRepository.getIfConfig()
                .doOnSuccess { logIfConfig(it) }
                .ignoreElement()

        return ifCompletable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun observeDisconnectedNetwork(): Flowable<Unit> {
        // LATEST keeps only the newest pending change if the ui consumer falls behind; each change
        // is reduced to Unit and passes only if the VPN state is DISCONNECTED when it arrives.
        return connectionRepository
                .subscribeOnNetworkTypeChanged().toFlowable(BackpressureStrategy.LATEST)
                .map { toNoNetwork(it) }
                .filter { isDisconnected(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    // Only the fact of a network change is passed on, not its type
    private fun toNoNetwork(networkType: NetworkType) {

    }

    /**
     * The argument is ignored; the result depends solely on the controller's state at the moment
     * of each event.
     */
    private fun isDisconnected(unit: Unit) = vpnRepository.currentState() == VpnState.DISCONNECTED

    private fun logIfConfig(ifConfig: IfConfig) {
        analyticsRepository.logIpInfo(ifConfig)
    }
}
