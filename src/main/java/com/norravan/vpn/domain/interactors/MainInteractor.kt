/*
 * Wraps the VPN, connection, if-config and analytics repositories into Rx streams for the main
 * screen. Each stream does its work on the io scheduler and delivers on the ui scheduler. One
 * stream turns network-type changes into bare signals, but only while the VPN is disconnected. The
 * other fetches the if-config result and passes it to analytics.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable

class MainInteractor(
    private val vpnRepository: IVpnRepository,
    private val connectionRepository: IConnectionRepository,
    private val ifConfigRepository: IIfConfigRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val schedulerProvider: ISchedulerProvider
) {

    fun subscribeOnIfConfigExpired(): Observable<Unit> {
        return connectionRepository.subscribeOnNetworkTypeChanged()
            .map { }
            .filter { vpnRepository.getVpnState() == VpnState.DISCONNECTED }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchIfConfig(): Completable {
        return ifConfigRepository.getIfConfig()
            .doAfterSuccess {
                // Analytics receives the value after it has passed downstream, but ignoreElement
                // means the caller only sees completion or an error.
                analyticsRepository.setIfConfig(it)
            }
            .ignoreElement()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
