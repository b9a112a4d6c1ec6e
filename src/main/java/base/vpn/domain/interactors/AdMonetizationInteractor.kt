/*
 * Fetches the ad-monetization settings from the remote config source and logs each value it gets
 * back. The source is subscribed on the io scheduler, and the result is delivered on the ui
 * scheduler.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import io.reactivex.Single
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import logging.Logger

class AdMonetizationInteractor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val schedulerProvider: SchedulerProvider
) {

    private fun logAdMonetizationConfig(config: AdMonetizationRemoteConfig) {
        Logger.log("getAdMonetizationRemoteConfig: $config")
    }

    /**
     * A failed lookup reaches the subscriber as an error and is not logged, because doOnSuccess
     * runs only on success.
     */
    fun getAdMonetizationConfig(): Single<AdMonetizationRemoteConfig> {
        return remoteConfigRepository.getAdMonetizationConfig()
                .doOnSuccess { logAdMonetizationConfig(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

}
