/*
 * Keeps the user's id and a device-info hash in user preferences and the API tokens in api
 * preferences. createOrGetUser returns a stored id with no servers, or creates the user through
 * the API, stores the id, hash and tokens, and returns the new id with the servers from the
 * response. updateUser2 needs a stored id and patches the user only when the device-info hash
 * differs from the saved one.
 */
package user.repository

import app.network.ApiProvider
import apiprefs.ApiPreference
import base.vpn.data.entities.Optional
import base.vpn.data.entities.processApiResponse
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.CreateUser
import base.vpn.data.entities.user.DeviceInfo
import base.vpn.data.entities.user.User
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import userprefs.UserPreference

class DefaultUserRepository(
    private val apiFactory: ApiProvider,
    private val userPreference: UserPreference,
    private val apiPreference: ApiPreference
) : UserRepository {

    override fun getUserId(): Single<String> {
        // A missing id is emitted as an empty string rather than an error.
        return Single.just(userPreference.getUserId() ?: "")
    }

    override fun createOrGetUser(deviceInfo: DeviceInfo): Single<Pair<String, Optional<List<Server>>>> {
        return userPreference
            .getUserId()
            .let { userId ->
                if (userId.isNullOrEmpty()) {
                    createUser2(deviceInfo).map { toUserIdPair(it) }
                } else {
                    // Servers come only from creation, so an existing user gets an empty Optional.
                    Single.just(userId to Optional<List<Server>>(null))
                }
            }
    }

    override fun updateUser2(deviceInfo: DeviceInfo): Completable {
        val userId = userPreference.getUserId()
        return if (userId.isNullOrEmpty()) {
            Completable.error(NOT_INITIALIZED_ERROR)
        } else {
            // Change detection relies on DeviceInfo.hashCode; the hash is saved only after the
            // patch completes, so a failed patch is tried again on the next call.
            if (deviceInfo.hashCode() != userPreference.getDeviceInfoHash()) {
                Timber.d("patching user...")
                apiFactory.userApi()
                    .updateUser(userId, deviceInfo)
                    .doOnComplete { saveDeviceInfoHash(deviceInfo) }
            } else {
                Timber.d("no need to patch user as device info doesn't changed")
                Completable.complete()
            }
        }
    }

    private fun createUser2(deviceInfo: DeviceInfo): Single<Pair<User, Optional<List<Server>>>> {
        return apiFactory.userApi().createUser(deviceInfo).processApiResponse()
            .map { mapCreateUserResponse(deviceInfo, it) }
    }

    private fun mapCreateUserResponse(
        deviceInfo: DeviceInfo,
        createUser: CreateUser
    ): Pair<User, Optional<List<Server>>> {
        val user = createUser.user
        val accessToken = createUser.accessToken
        // These writes happen inside map, so they take effect only when the creation response
        // succeeds.
        userPreference.setUserId(user.id)
        userPreference.setDeviceInfoHash(deviceInfo.hashCode())
        apiPreference.setAccessToken(accessToken.accessToken)
        // A null refresh token leaves any previously stored refresh token in place.
        accessToken.refreshToken?.let { rt -> apiPreference.setRefreshToken(rt) }
        return user to Optional(createUser.servers)
    }

    private fun toUserIdPair(it: Pair<User, Optional<List<Server>>>): Pair<String, Optional<List<Server>>> =
        it.first.id to (it.second)

    private fun saveDeviceInfoHash(deviceInfo: DeviceInfo) =
        userPreference.setDeviceInfoHash(deviceInfo.hashCode())

    companion object {
        // The same exception instance is shared by every failed updateUser2 call.
        private val NOT_INITIALIZED_ERROR = RuntimeException("User is not initialized")
    }
}
