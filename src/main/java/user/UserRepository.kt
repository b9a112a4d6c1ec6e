package user

import base.vpn.data.entities.Optional
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.DeviceInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps one user id on the device; a stored id that is null or empty counts as no user.
 */
interface UserRepository {
    /**
     * Creates user if no user id is stored yet, otherwise returns the stored one.
     * Servers are only returned when a new user was created.
     *
     * Saves user id and returns it
     */
    fun loginOrCreateUser(deviceInfo: DeviceInfo): Single<Pair<String, Optional<List<Server>>>>

    /**
     * Updates user info if it's changed and needs to be patched
     *
     * If user doesn't exists, error is emitted
     */
    fun updateUser(deviceInfo: DeviceInfo): Completable

    /**
     * Emits the stored id without a request; loginOrCreateUser stores it on creation.
     */
    fun getUserId(): Single<String>
}
