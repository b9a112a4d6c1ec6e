/*
 * Keeps the backend user for this device. initUser registers the device once and stores the
 * returned id, the device-info hash and the tokens in preferences. getUserId reads the stored id.
 * updateUserIfNeed compares the current device info hash with the stored one and sends a patch
 * only when they differ, so it expects initUser to have succeeded first and otherwise emits an
 * error.
 */
package com.norravan.vpn.domain.repositories.user

import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.processApiResponse
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.entities.user.DeviceInfo
import com.norravan.vpn.data.entities.user.User
import com.norravan.vpn.data.network.api.IApiFactory
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class UserRepository(
    private val apiFactory: IApiFactory,
    private val userPreference: IUserPreference,
    private val apiPreference: IApiPreference
) : IUserRepository {

    companion object {
        /**
         * One shared exception instance is emitted by every failing updateUserIfNeed call instead
         * of a new one each time.
         */
        private val USER_IS_NOT_INITIALIZED = RuntimeException("User is not initialized")
    }

    override fun getUserId(): Single<String> {
        // Emits an empty string rather than failing when no id has been stored yet.
        return Single.just(userPreference.getUserId() ?: "")
    }

    override fun initUser(
        deviceInfo: DeviceInfo): Single<Pair<String, Optional<MutableList<Server>>>> {
        val currentUserId = userPreference.getUserId()

        // A null or empty stored id means the device was never registered; servers only come back
        // from a fresh registration, so an already registered user gets Optional(null) and no
        // network call is made.
        return if (currentUserId.isNullOrEmpty()) {
            createUser(deviceInfo).map { (user, servers) -> Pair(user.id, servers) }
        } else {
            Single.just(Pair(currentUserId, Optional(null)))
        }
    }

    private fun createUser(
        deviceInfo: DeviceInfo): Single<Pair<User, Optional<MutableList<Server>>>> {
        return apiFactory.userApi().createUser(deviceInfo)
                .processApiResponse()
                .map { createUserModel ->
                    val user = createUserModel.user
                    val accessToken = createUserModel.accessToken
                    // Preferences are written inside map, so they change only after
                    // processApiResponse lets a successful response through; a failed request
                    // leaves the user unregistered and initUser will try again.
                    userPreference.setUserId(user.id)
                    userPreference.setDeviceInfoHashCode(deviceInfo.hashCode())
                    apiPreference.setAccessToken(accessToken.accessToken)
                    // The refresh token is stored only when the response contains one, otherwise
                    // any previously stored refresh token is kept.
                    accessToken.refreshToken?.let { apiPreference.setRefreshToken(it) }
                    Pair(user, Optional(createUserModel.servers))
                }
    }

    @Deprecated("no reason to use it as we may take user info on refresh token update")
    private fun getUser(userId: String): Single<User> {
        return apiFactory.userApi().getUser(userId)
                .processApiResponse()
    }

    override fun updateUserIfNeed(deviceInfo: DeviceInfo): Completable {
        val currentUserId = userPreference.getUserId()
        return when {
            currentUserId.isNullOrEmpty() -> Completable.error(USER_IS_NOT_INITIALIZED)
            // Example: if the device info is unchanged since registration, the hashes match and
            // the call completes without a request; the new hash is saved only in doOnComplete, so
            // a failed patch is retried on the next call.
            deviceInfo.hashCode() != userPreference.getDeviceInfoHashCode() -> {
                Timber.d("patching user...")
                apiFactory.userApi().updateUser(currentUserId, deviceInfo)
                        .doOnComplete { userPreference.setDeviceInfoHashCode(deviceInfo.hashCode()) }
            }
            else -> {
                Timber.d("no need to patch user as device info doesn't changed")
                Completable.complete()
            }
        }
    }

}
