package base.vpn.domain.interactors

import remoteconfig.RemoteConfigRepository
import scheduler.SchedulerProvider

/**
 * Holds shared dependencies only, with no lifecycle handling, unlike CompositeInteractor.
 */
abstract class BaseInteractor(
    protected val remoteConfigRepository: RemoteConfigRepository,
    protected val schedulerProvider: SchedulerProvider
)
