/*
 * Runs the splash-screen startup steps as RxJava streams, each doing its repository work on the io
 * scheduler and delivering on the ui scheduler. Some steps also feed the analytics repository as
 * values pass: ifconfig data, the AppsFlyer conversion and the API user id. initServers takes the
 * Optional server list that initUser emits and either stores it or fetches servers instead.
 * emitDelayed holds a value back before handing it to the ui thread.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.firebase.TutorialRemoteConfig
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository
import com.norravan.vpn.domain.repositories.user.IUserRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashInteractor(
    private val appsFlyerRepository: IAppsFlyerRepository,
    private val remoteConfigRepository: IFirebaseRemoteConfigRepository,
    private val storageRepository: IFirebaseStorageRepository,
    private val ifConfigRepository: IIfConfigRepository,
    private val deviceInfoRepository: IDeviceInfoRepository,
    private val userRepository: IUserRepository,
    private val serversRepository: IServersRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val schedulerProvider: ISchedulerProvider
) {

    /**
     * Completes or fails with the remote config fetch and carries no value.
     */
    fun fetchApiUrl(): Completable {
        return remoteConfigRepository.fetchApiUrl()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    @Deprecated("ssl pinning disabled for now")
    fun fetchSslCertificate(): Completable {
        return storageRepository.fetchSslCertificate()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * setIfConfig runs on the io thread after the value has gone downstream, and ignoreElement
     * then drops the value, so callers see only completion or an error.
     */
    fun fetchIfConfig(): Completable {
        return ifConfigRepository.getIfConfig()
            .doAfterSuccess { analyticsRepository.setIfConfig(it) }
            .ignoreElement()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The conversion is logged, then stored in analytics after it has been handed on; both hooks
     * run on the io thread.
     */
    fun getAppsFlyerConversion(): Single<AppsFlyerConversion> {
        return appsFlyerRepository.getAppsFlyerConversion()
            .doOnSuccess { Timber.d("getAppsFlyerConversion: $it") }
            .doAfterSuccess { analyticsRepository.setAfConversion(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getTutorialRemoteConfig(): Single<TutorialRemoteConfig> {
        return remoteConfigRepository.getTutorialRemoteConfig()
            .doOnSuccess { Timber.d("getTutorialRemoteConfig: $it") }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Fetches device info and registers the user with it, records the returned user id in
     * analytics, then waits for updateUserIfNeed to complete before emitting the server list from
     * initUser. An error in any step fails the whole Single.
     */
    fun initUser(): Single<Optional<List<Server>>> {
        return deviceInfoRepository.getDeviceInfo()
            .flatMap { deviceInfo ->
                userRepository.initUser(deviceInfo)
                    .flatMap { (userId, maybeServerList) ->
                        analyticsRepository.setApiUserId(userId)
                        userRepository.updateUserIfNeed(deviceInfo)
                            .andThen(Single.just(maybeServerList))
                    }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    /**
     * With an empty Optional the servers come from serversRepository; otherwise the given list is
     * stored and emitted as is. setServers runs when this method is called, on the caller's
     * thread, because it sits outside the Single that subscribeOn moves to io.
     */
    fun initServers(maybeServers: Optional<List<Server>>): Single<List<Server>> {
        return if (maybeServers.isEmpty) serversRepository.getServers()
        else {
            serversRepository.setServers(maybeServers.value!!)
            Single.just(maybeServers.value!!)
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Single.delay waits on RxJava's computation scheduler and observeOn then moves the value to
     * ui, so emitDelayed(x) reaches a ui subscriber about 500 ms after subscription.
     */
    fun <T> emitDelayed(obj: T, delay: Long = 500): Single<T> {
        return Single.just(obj)
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui())
    }

}
