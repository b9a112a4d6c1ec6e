/*
 * Declares what the app needs from the VPN layer: streams of state, errors, permission intents and
 * elapsed connection time, plus connect, disconnect and a synchronous state read.
 */
package com.norravan.vpn.domain.repositories.vpn

import android.content.Intent
import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.server.Cluster
import io.reactivex.Observable

interface IVpnRepository {

    fun subscribeChangeVpnState(): Observable<VpnState>

    fun subscribeOnRequestVpnPermissions(): Observable<Intent>

    fun subscribeVpnConnectionError(): Observable<String>

    fun subscribeVpnConnectionTimer(): Observable<Long>

    fun connect(cluster: Cluster)

    fun disconnect()

    fun getVpnState(): VpnState

}
