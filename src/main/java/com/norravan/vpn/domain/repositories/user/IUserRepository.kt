package com.norravan.vpn.domain.repositories.user

import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.entities.user.DeviceInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Registration is skipped when a user id is already stored, so device info is only sent on first
 * launch.
 */
interface IUserRepository {

    /**
     * Register device info on backend if the user is not initialized yet
     *
     * @param deviceInfo information about user's device
     * @return user id and the servers received on registration
     */
    fun initUser(deviceInfo: DeviceInfo): Single<Pair<String, Optional<MutableList<Server>>>>

    fun getUserId(): Single<String>

    /**
     * Fails when no user exists; otherwise contacts the backend only when device info changed.
     */
    fun updateUserIfNeed(deviceInfo: DeviceInfo) : Completable
}
