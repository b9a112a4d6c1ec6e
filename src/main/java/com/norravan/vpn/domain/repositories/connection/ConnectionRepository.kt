/*
 * Reports changes of the device's network type as a stream. A network callback registered in the
 * constructor reads the current type through getNetworkType whenever a network becomes available
 * or is lost, and pushes it into a PublishSubject. Subscribers only see values pushed after they
 * subscribe, with NONE and consecutive repeats dropped.
 */
package com.norravan.vpn.domain.repositories.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import base.vpn.data.entities.NetworkType
import base.vpn.data.entities.NetworkType.NONE
import com.norravan.vpn.data.network.getNetworkType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ConnectionRepository(private val context: Context) : IConnectionRepository {

    private val subscriptionChangeNetworkType = PublishSubject.create<NetworkType>()
    private var networkType: NetworkType = NONE

    init {
        networkType = context.getNetworkType()
    }

    /**
     * This is declared before the second init block because initializers run in source order, so
     * the manager must be set before the callback is registered.
     */
    private val connectivityManager =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    init {
        val monitor = ConnectivityMonitor()
        // From API 24 the callback follows only the default network; older versions register for a
        // request built with default settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(monitor)
        } else {
            val req = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(req, monitor)
        }
    }

    /**
     * The filter runs before distinctUntilChanged, so pushes of WIFI, WIFI, NONE, WIFI, MOBILE
     * reach a subscriber as WIFI, MOBILE. Each subscriber keeps its own last value.
     */
    override fun subscribeOnNetworkTypeChanged(): Observable<NetworkType> =
        subscriptionChangeNetworkType
            .filter { it != NONE }
            .distinctUntilChanged()

    private inner class ConnectivityMonitor : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            subscriptionChangeNetworkType.onNext(context.getNetworkType())
        }

        override fun onLost(network: Network) {
            subscriptionChangeNetworkType.onNext(context.getNetworkType())
        }
    }
}
