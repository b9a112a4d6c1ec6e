/*
 * Gives subclasses a remote config source and a scheduler provider through protected constructor
 * fields.
 */
package base.vpn.domain.interactors

import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import app.remoteconfig.RemoteConfigSource

abstract class BaseRemoteConfigInteractor(
    protected val remoteConfigRepository: RemoteConfigSource,
    protected val schedulerProvider: SchedulerProvider,
)
