/*
 * Declares user-id lookup, create-or-get returning servers from creation, and device-info update
 * as Rx calls.
 */
package user.repository

import base.vpn.data.entities.Optional
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.DeviceInfo
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {
    fun getUserId(): Single<String>
    fun createOrGetUser(deviceInfo: DeviceInfo): Single<Pair<String, Optional<List<Server>>>>
    fun updateUser2(deviceInfo: DeviceInfo): Completable
}
