/*
 * Coordinates startup data loading for the VPN: the remote API URL, the IP configuration, device
 * registration and the server list, each running on the io scheduler and delivering on the ui
 * scheduler. getServersForDevice reads device info, logs in or creates the user, updates the user
 * record and then yields the optional server list returned by the login. getServers then either
 * stores that list in the servers repository or falls back to the repository's own list.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.Optional
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.DeviceInfo
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.deviceinfo.DeviceInfoSource as DeviceInfoRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.remoteconfig.RemoteConfigSource
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository as StorageRepository
import user.UserRepository

abstract class VpnDataInteractor(
    private val remoteConfigRepository: RemoteConfigSource,
    private val storageRepository: StorageRepository,
    private val ifConfigRepository: IfConfigRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val userRepository: UserRepository,
    private val serversRepository: ServersRepository,
    private val analyticsRepository: AnalyticsLogger,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Since no scheduler is given, RxJava's delay waits on its computation scheduler before the
     * value moves to ui. For example, delayedJust(x, 500) emits x about half a second after
     * subscription.
     */
    fun <T> delayedJust(obj: T, delay: Long): Single<T> {
        return Single
                .just(obj)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
    }

    fun fetchRemoteConfig(): Completable {
        val updateCompletable = remoteConfigRepository
                .loadApiUrl()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

        return updateCompletable
    }

    /**
     * onErrorComplete turns any lookup failure into normal completion, so a chain using this never
     * fails on it; analytics is logged only when the lookup succeeds.
     */
    fun fetchIfConfig(): Completable {
        val ifCompletable = ifConfigRepository
                .getIfConfig()
                .doOnSuccess { trackIfConfig(it) }
                .ignoreElement()
                .onErrorComplete()

        return ifCompletable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getServersForDevice(): Single<Optional<List<Server>>> {
        val servers = deviceInfoRepository
                .getDeviceInfo()
                .flatMap { loadUserServers(it) }

        return servers
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getServers(maybeServers: Optional<List<Server>>): Single<List<Server>> {
        // A present list takes precedence and is saved to the repository at call time rather than
        // on subscription, then emitted unchanged; an empty Optional falls back to the
        // repository's stored servers.
        val servers = if (!maybeServers.isEmpty()) {
            serversRepository.setServers(maybeServers.value!!)
            Single.just(maybeServers.value!!)
        } else {
            serversRepository.getServers()
        }

        return servers
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun loadUserServers(deviceInfo: DeviceInfo): Single<Optional<List<Server>>> {
        return userRepository
                .loginOrCreateUser(deviceInfo)
                .flatMap { storeUserAndServers(deviceInfo, it) }
    }

    /**
     * The pair holds the user id and the servers from the login; those servers are emitted only
     * after updateUser completes, and if the update fails the Single errors instead.
     */
    private fun storeUserAndServers(deviceInfo: DeviceInfo, pair: Pair<String, Optional<List<Server>>>): Single<Optional<List<Server>>> {
        val userId = pair.first
        val servers = pair.second

        analyticsRepository.logError(userId)

        return userRepository
                .updateUser(deviceInfo)
                .andThen(Single.just(servers))
    }

    private fun trackIfConfig(ifConfig: IfConfig) {
        analyticsRepository.logIpInfo(ifConfig)
    }
}
