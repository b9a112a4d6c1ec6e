/*
 * Contract for obtaining the API URL and each typed remote configuration as RxJava streams, so
 * callers stay independent of where values come from, whether Firebase, bundled assets or a
 * substitute.
 */
package app.remoteconfig

import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.data.entities.firebase.AdRewardsRemoteConfig
import base.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.data.entities.firebase.LaunchRemoteConfig
import base.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import base.vpn.data.entities.firebase.SubscriptionRemoteConfig
import base.vpn.data.entities.firebase.TutorialRemoteConfig
import io.reactivex.Completable
import io.reactivex.Single

interface RemoteConfigSource {

    /**
     * Emits no value, so its only effect is a side effect of the implementation, such as storing
     * the fetched URL.
     */
    fun loadApiUrl(): Completable

    /**
     * Each getter emits one parsed config or an error.
     */
    fun getAdMonetizationConfig(): Single<AdMonetizationRemoteConfig>

    fun getLaunchConfig(): Single<LaunchRemoteConfig>

    fun getConnectedOnboardingConfig(): Single<ConnectedOnboardingRemoteConfig>

    fun getTutorialConfig(): Single<TutorialRemoteConfig>

    fun getServerProtocolSettingsConfig(): Single<ServerProtocolSettingsRemoteConfig>

    fun getSubscriptionConfig(): Single<SubscriptionRemoteConfig>

    fun getBusinessFlowConfig(): Single<BusinessFlowRemoteConfig>

    fun getAdRewardsConfig(): Single<AdRewardsRemoteConfig>
}
