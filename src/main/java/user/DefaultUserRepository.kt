/*
 * Keeps the device's user record in step with the server through RxJava calls, and the stored user
 * id decides which path each call takes. loginOrCreateUser calls the create API only when no id is
 * stored. Creation writes the id, device-info hash and tokens before emitting. updateUser sends a
 * patch only when the DeviceInfo hash differs from the stored one.
 */
package user

import app.api.ApiProvider
import base.vpn.data.entities.Optional
import base.vpn.data.entities.processApiResponse
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.CreateUser
import base.vpn.data.entities.user.DeviceInfo
import base.vpn.data.entities.user.User
import io.reactivex.Completable
import io.reactivex.Single
import com.norravan.vpn.data.preference.user.IUserPreference as UserPreference
import session.SessionStore
import timber.log.Timber

class DefaultUserRepository(
    private val apiFactory: ApiProvider,
    private val userPreference: UserPreference,
    private val apiPreference: SessionStore,
) : UserRepository {

    companion object {
        /**
         * Every updateUser call made before a user id exists emits this single shared exception
         * instance.
         */
        private val notInitializedError = RuntimeException("User is not initialized")
    }

    /**
     * Creates user on the server side.
     * If everything is ok, hash code is saved, along with user id.
     * Access token and refresh token (if any) are saved as a session.
     */
    private fun createUser(deviceInfo: DeviceInfo): Single<Pair<User, Optional<List<Server>>>> =
        apiFactory
            .userApi()
            .createUser(deviceInfo)
            .processApiResponse()
            .map {
                storeNewUser(deviceInfo, it)
            }

    /**
     * Saves the new user's id, device info hash and tokens
     */
    private fun storeNewUser(deviceInfo: DeviceInfo, response: CreateUser): Pair<User, Optional<List<Server>>> {
        val user = response.user
        val tokens = response.accessToken
        userPreference.userId = user.id
        // Storing the hash here means a later updateUser with the same DeviceInfo skips the patch.
        userPreference.setDeviceInfoHash(deviceInfo.hashCode())
        apiPreference.setAccessToken(tokens.accessToken)
        // The refresh token is optional, and when it is null the refresh token setter is not
        // called at all.
        tokens.refreshToken?.let {
            apiPreference.setRefreshToken(it)
        }
        return Pair(user, Optional(response.servers))
    }

    private fun toUserIdAndServers(pair: Pair<User, Optional<List<Server>>>): Pair<String, Optional<List<Server>>> {
        val (user, servers) = pair
        return Pair(user.id, servers)
    }

    private fun saveDeviceInfoHash(deviceInfo: DeviceInfo) {
        userPreference.setDeviceInfoHash(deviceInfo.hashCode())
    }

    override fun loginOrCreateUser(deviceInfo: DeviceInfo): Single<Pair<String, Optional<List<Server>>>> {
        val userId = userPreference.userId
        // Both a null and an empty id take the create path.
        return if (userId.isNullOrEmpty()) {
            createUser(deviceInfo).map(::toUserIdAndServers)
        } else {
            // An existing user gets an empty Optional, so servers are only delivered when a user
            // is created.
            Single.just(Pair(userId, Optional<List<Server>>(null)))
        }
    }

    override fun updateUser(deviceInfo: DeviceInfo): Completable {
        val userId = userPreference.userId
        return when {
            userId.isNullOrEmpty() -> Completable.error(notInitializedError)
            // This compares hashCode values, so two different DeviceInfo objects with equal hashes
            // count as unchanged.
            deviceInfo.hashCode() != userPreference.getDeviceInfoHash() -> {
                Timber.d("patching user...")
                // The hash is saved only after the patch completes, so a failed patch keeps the
                // old hash and the next call patches again.
                apiFactory.userApi().updateUser(
                    userId = userId,
                    deviceInfo = deviceInfo,
                ).doOnComplete {
                    saveDeviceInfoHash(deviceInfo)
                }
            }
            else -> {
                Timber.d("no need to patch user as device info doesn't changed")
                Completable.complete()
            }
        }
    }

    /**
     * A missing id yields an empty string rather than an error.
     */
    override fun getUserId(): Single<String> = Single.just(userPreference.userId ?: "")
}
