/*
 * Contract for observing changes of the device's network type.
 */
package com.norravan.vpn.domain.repositories.connection

import base.vpn.data.entities.NetworkType
import io.reactivex.Observable

interface IConnectionRepository {

    fun subscribeOnNetworkTypeChanged(): Observable<NetworkType>
}
