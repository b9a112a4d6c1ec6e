package base.vpn.domain.interactors

import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import ee.a_2
import io.reactivex.Single
import scheduler.SchedulerProvider
import remoteconfig.RemoteConfigRepository

class AdMonetizationInteractor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val schedulerProvider: SchedulerProvider
) {

    private fun logAdMonetizationConfig(config: AdMonetizationRemoteConfig) {
        a_2.a.a("getAdMonetizationRemoteConfig: $config")
    }

    /**
     * A config is logged only on success, before delivery moves to the UI scheduler. Failures pass
     * through unlogged.
     */
    fun getAdMonetizationConfig(): Single<AdMonetizationRemoteConfig> {
        return remoteConfigRepository.getAdMonetizationConfig()
                .doOnSuccess { logAdMonetizationConfig(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

}
