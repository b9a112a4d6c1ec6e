/*
 * Holds the startup steps shared by subclasses: refreshing the API URL from remote config, loading
 * and tracking the ifconfig data, logging in or creating the user, and resolving the server list.
 * Each public method moves the work to the io scheduler and delivers results on the ui scheduler.
 * getUserServers yields an optional list, and getServersRequest uses that list if it is present or
 * fetches one if it is empty.
 */
package base.vpn.domain.interactors

import app.deviceinfo.DeviceInfoSource
import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.Optional
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.user.DeviceInfo
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import io.reactivex.Completable
import io.reactivex.Single
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import user.UserRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository as StorageRepository
import java.util.concurrent.TimeUnit

abstract class ConfigInteractor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val storageRepository: StorageRepository,
        private val ifConfigRepository: IfConfigRepository,
        private val deviceInfoRepository: DeviceInfoSource,
        private val userRepository: UserRepository,
        private val serversRepository: ServersRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val schedulerProvider: SchedulerProvider
) {

    private fun trackIfConfig(config: IfConfig) {
        analyticsRepository.applyIfConfig(config)
    }

    /**
     * The login result is destructured into the user id and the optional server list; the id goes
     * to analytics before the user record is updated.
     */
    private fun fetchServersForDevice(deviceInfo: DeviceInfo) =
        userRepository.loginOrCreateUser(deviceInfo)
            .flatMap { (userId, servers) ->
                analyticsRepository.setApiUserId(userId)
                // The servers are emitted only after updateUser completes, so if the update fails,
                // the whole Single fails and no list is delivered.
                userRepository.updateUser(deviceInfo)
                    .andThen(Single.just(servers))
            }

    /**
     * Without a scheduler argument, RxJava's delay waits on its computation scheduler; observeOn
     * then moves delivery of the value to the ui scheduler.
     */
    fun <T> delayedJust(value: T, delayMillis: Long): Single<T> {
        return Single.just(value)
            .delay(delayMillis, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui())
    }

    fun refreshRemoteConfig(): Completable {
        return remoteConfigRepository.loadApiUrl()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * onErrorComplete turns any ifconfig failure into plain completion, so a startup chain that
     * waits on this step is never stopped by it.
     */
    fun loadIfConfig(): Completable {
        return ifConfigRepository.getIfConfig()
                .doOnSuccess { trackIfConfig(it) }
                .ignoreElement()
                .onErrorComplete()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * With an empty Optional, the list is loaded from the repository; with a present value, that
     * list is stored and then emitted unchanged.
     */
    fun getServersRequest(maybeServers: Optional<List<Server>>): Single<List<Server>> {
        val req = if (maybeServers.isEmpty()) {
            serversRepository.getServers()
        } else {
            // This runs at once, on the caller's thread, when the method is called, not when the
            // Single is subscribed and not on the io scheduler.
            serversRepository.setServers(maybeServers.value!!)
            Single.just(maybeServers.value!!)
        }
        return req.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    /**
     * The device info feeds the login and update steps, and the result is the optional server list
     * that the login returned.
     */
    fun getUserServers(): Single<Optional<List<Server>>> =
        deviceInfoRepository.getDeviceInfo()
            .flatMap(::fetchServersForDevice)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


}
