/*
 * Abstract holder that gives subclasses the remote config source and scheduler provider as
 * protected properties, with no behavior of its own.
 */
package base.vpn.domain.interactors

import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

abstract class BaseInteractor(
    protected val remoteConfigRepository: RemoteConfigRepository,
    protected val schedulerProvider: SchedulerProvider
)
