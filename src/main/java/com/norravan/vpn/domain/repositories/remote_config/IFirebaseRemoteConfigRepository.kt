/*
 * Declares the remote configuration reads the app needs: a Completable that fetches the API URL
 * and yields no value, and a series of Singles, each delivering one typed configuration section.
 */
package com.norravan.vpn.domain.repositories.remote_config

import com.norravan.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import com.norravan.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import com.norravan.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import com.norravan.vpn.data.entities.firebase.LaunchRemoteConfig
import com.norravan.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import com.norravan.vpn.data.entities.firebase.ServerRemoteConfig
import com.norravan.vpn.data.entities.firebase.SubscriptionRemoteConfig
import com.norravan.vpn.data.entities.firebase.TutorialRemoteConfig

import io.reactivex.Completable
import io.reactivex.Single

interface IFirebaseRemoteConfigRepository {
    
    fun fetchApiUrl(): Completable
    
    /**
     * Marked deprecated, so each call site gets a compiler warning.
     */
    @Deprecated("not used currently")
    fun getServersRemoteConfig(): Single<List<ServerRemoteConfig>>
    
    /**
     * Each getter below emits one value or an error; a Single never emits more than once, so
     * picking up later config changes needs a new call.
     */
    fun getSubscriptionRemoteConfig(): Single<SubscriptionRemoteConfig>
    fun getLaunchRemoteConfig(): Single<LaunchRemoteConfig>
    fun getAdMonetizationRemoteConfig(): Single<AdMonetizationRemoteConfig>
    fun getServerProtocolSettingsRemoteConfig(): Single<ServerProtocolSettingsRemoteConfig>
    fun getConnectedOnboardingRemoteConfig(): Single<ConnectedOnboardingRemoteConfig>
    fun getTutorialRemoteConfig(): Single<TutorialRemoteConfig>
    fun getBusinessFlowRemoteConfig(): Single<BusinessFlowRemoteConfig>
    
    /**
     * Also deprecated; it yields one Boolean flag.
     */
    @Deprecated("not used currently")
    fun getSirenEnabled(): Single<Boolean>
}
