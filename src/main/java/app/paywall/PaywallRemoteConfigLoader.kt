/*
 * Reads a JSON string from Firebase Remote Config under the subclass's configKey, parses it with
 * Gson, and caches the model. adaptyWallId reads the wall id from that cache.
 */
package app.paywall

import base.vpn.data.entities.subscription.SubscriptionFirebaseRemoteConfigModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

abstract class PaywallRemoteConfigLoader(
    firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigHolder(firebaseRemoteConfig) {
    /**
     * Stays null while parsing fails or has not yet produced a model, so a later loadConfig tries
     * again.
     */
    private var config: SubscriptionFirebaseRemoteConfigModel? = null

    init {
        loadConfig()
    }

    /**
     * Empty while config is null.
     */
    val adaptyWallId: String get() = config?.adaptyWallId.orEmpty()

    abstract val configKey: String

    fun loadConfig() {
        // Once a model is cached, later calls do nothing, so later remote values are not read.
        if (config == null) {
            val remoteConfig = firebaseRemoteConfig.getString(this.configKey)
            config = try {
                val type = ConfigModelTypeToken().type
                val gson = GsonBuilder().create()
                gson.fromJson<SubscriptionFirebaseRemoteConfigModel?>(remoteConfig, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    class ConfigModelTypeToken : TypeToken<SubscriptionFirebaseRemoteConfigModel>()
}
