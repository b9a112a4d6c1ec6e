/*
 * Gives a concrete interactor with no members of its own. It takes eight sources, covering remote
 * config, storage, device info, servers, analytics and schedulers, and hands each to
 * VpnDataInteractor unchanged, so all behaviour comes from that superclass.
 */
package app.business

import app.remoteconfig.RemoteConfigSource
import base.vpn.domain.interactors.VpnDataInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.deviceinfo.DeviceInfoSource as DeviceInfoRepository
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository as IfConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository as StorageRepository
import user.UserRepository

/**
 * The parameters have no val, so they are not kept as properties here. They are passed by
 * position, so their order must match VpnDataInteractor's constructor.
 */
class SessionInteractor(
    remoteConfigRepository: RemoteConfigSource,
    storageRepository: StorageRepository,
    ifConfigRepository: IfConfigRepository,
    deviceInfoRepository: DeviceInfoRepository,
    userRepository: UserRepository,
    serversRepository: ServersRepository,
    analyticsRepository: AnalyticsLogger,
    schedulerProvider: SchedulerProvider
) : VpnDataInteractor(
    remoteConfigRepository,
    storageRepository,
    ifConfigRepository,
    deviceInfoRepository,
    userRepository,
    serversRepository,
    analyticsRepository,
    schedulerProvider
)
