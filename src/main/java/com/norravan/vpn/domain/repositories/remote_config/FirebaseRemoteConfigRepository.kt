/*
 * Supplies the app's configuration objects, either from Firebase Remote Config or from JSON files
 * bundled as assets. In the DEV environment each public getter reads only the bundled asset. In
 * any other environment it fetches the remote key and falls back to the same asset on any error,
 * including a failed parse. Every remote read goes through fetchFirebaseConfig, which applies the
 * fetch settings and then calls fetchAndActivate before the key is read. Results are returned as
 * lazy RxJava Singles, so the work repeats on each subscription.
 */
package com.norravan.vpn.domain.repositories.remote_config

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import base.vpn.data.Environment as Env
import com.norravan.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import com.norravan.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import com.norravan.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import com.norravan.vpn.data.entities.firebase.LaunchRemoteConfig
import com.norravan.vpn.data.entities.firebase.RemoteConfigObject
import com.norravan.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import com.norravan.vpn.data.entities.firebase.ServerRemoteConfig
import com.norravan.vpn.data.entities.firebase.SubscriptionRemoteConfig
import com.norravan.vpn.data.entities.firebase.TutorialRemoteConfig
import com.norravan.vpn.data.preference.api.IApiPreference
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException

/**
 * Implements IFirebaseRemoteConfigRepository over one FirebaseRemoteConfig instance, using context
 * only to reach the bundled assets and apiPreference only to store the fetched API URL.
 */
class FirebaseRemoteConfigRepository(
    private val context: Context,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val apiPreference: IApiPreference,
    private val env: Env
) : IFirebaseRemoteConfigRepository {

    /**
     * A single Gson instance is shared by all remote and local parsers in this class.
     */
    private val gson = Gson()

    private companion object {
        // Passed to setFetchTimeoutInSeconds, so one remote fetch may take up to 13 seconds before
        // its task fails.
        @Deprecated("now only up to date versions")
        const val MAX_FETCH_REMOTE_CONFIG_TIMEOUT = 13L

        // Passed to setMinimumFetchIntervalInSeconds: within 600 seconds (ten minutes) of a
        // successful fetch, Firebase serves cached values instead of contacting the server again.
        @Deprecated("now only up to date versions")
        const val FIREBASE_STORE_CACHE_TIMEOUT = 600L


        // Remote key whose raw string fetchApiUrl stores as the API URL; unlike the object
        // configs, it has no asset fallback.
        @Deprecated("now only up to date versions")
        const val API_URL_PATH = "apiURLV2"

        // Remote key read as a plain string by getSirenEnabled.
        @Deprecated("now only up to date versions")
        const val SIREN_ENABLED_PATH = "sirenEnabled"
    }

    /**
     * Completes only after the fetched URL has been written to apiPreference; map is used for that
     * side effect and ignoreElement drops the value. A fetch failure reaches the subscriber as an
     * error and leaves the stored URL unchanged.
     */
    override fun fetchApiUrl(): Completable {
        return getRemoteConfigString(API_URL_PATH)
            .doOnSuccess {
                Timber.d("api url: $it")
            }.map {
                apiPreference.setApiUrl(it)
                it
            }.ignoreElement()
    }

    /**
     * String.toBoolean gives true only for "true" in any letter case, so any other stored value
     * yields false. A failed fetch yields true instead of an error.
     */
    override fun getSirenEnabled(): Single<Boolean> = getRemoteConfigString(SIREN_ENABLED_PATH)
            .map { it.toBoolean() }
            .onErrorReturn { true }

    /**
     * In non-DEV builds, onErrorResumeNext switches to the asset on any upstream error, whether a
     * fetch failure or a Gson exception. The asset Single is built here but reads nothing until it
     * is subscribed.
     */
    override fun getTutorialRemoteConfig(): Single<TutorialRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject<TutorialRemoteConfig>(TutorialRemoteConfig::class.java, "tutorial_remote_config.json")
        } else {
            getRemoteConfigObject(TutorialRemoteConfig::class.java, "tutorialRemoteConfig_7_5")
                .onErrorResumeNext(
                    getLocalConfigObject<TutorialRemoteConfig>(TutorialRemoteConfig::class.java, "tutorial_remote_config.json")
                )
        }
    }

    override fun getLaunchRemoteConfig(): Single<LaunchRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject(LaunchRemoteConfig::class.java, "launch_remote_config.json")
        } else {
            getRemoteConfigObject(LaunchRemoteConfig::class.java, "launchRemoteConfig")
                .onErrorResumeNext(
                    getLocalConfigObject(LaunchRemoteConfig::class.java, "launch_remote_config.json")
                )
        }
    }

    override fun getAdMonetizationRemoteConfig(): Single<AdMonetizationRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject<AdMonetizationRemoteConfig>(AdMonetizationRemoteConfig::class.java, "ad_monetization_remote_config.json")
        } else {
            getRemoteConfigObject(AdMonetizationRemoteConfig::class.java, "adMonetizationRemoteConfig_6_6")
                .onErrorResumeNext(
                    getLocalConfigObject<AdMonetizationRemoteConfig>(AdMonetizationRemoteConfig::class.java, "ad_monetization_remote_config.json")
                )
        }
    }

    override fun getBusinessFlowRemoteConfig(): Single<BusinessFlowRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject(BusinessFlowRemoteConfig::class.java, "business_flow_remote_config.json")
        } else {
            getRemoteConfigObject(BusinessFlowRemoteConfig::class.java, "businessFlowRemoteConfig_7_5")
                .onErrorResumeNext(
                    getLocalConfigObject(BusinessFlowRemoteConfig::class.java, "business_flow_remote_config.json")
                )
        }
    }

    override fun getConnectedOnboardingRemoteConfig(): Single<ConnectedOnboardingRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject(ConnectedOnboardingRemoteConfig::class.java, "connected_onboarding_remote_config.json")
        } else {
            getRemoteConfigObject(ConnectedOnboardingRemoteConfig::class.java, "connectedOnboardingRemoteConfig")
                .onErrorResumeNext(
                    getLocalConfigObject(ConnectedOnboardingRemoteConfig::class.java, "connected_onboarding_remote_config.json")
                )
        }
    }

    override fun getServerProtocolSettingsRemoteConfig(): Single<ServerProtocolSettingsRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject(ServerProtocolSettingsRemoteConfig::class.java, "server_protocol_settings_remote_config.json")
        } else {
            getRemoteConfigObject(ServerProtocolSettingsRemoteConfig::class.java, "serverProtocolSettingsRemoteConfig_7_1")
                .onErrorResumeNext(
                    getLocalConfigObject(ServerProtocolSettingsRemoteConfig::class.java, "server_protocol_settings_remote_config.json")
                )
        }
    }

    /**
     * The only list-valued config. It uses the array helpers so Gson is given a
     * List<ServerRemoteConfig> type and not a single object.
     */
    override fun getServersRemoteConfig(): Single<List<ServerRemoteConfig>> {
        return if (env == Env.DEV) {
            getLocalConfigArray(ServerRemoteConfig::class.java, "servers_remote_config.json")
        } else {
            getRemoteConfigArray(ServerRemoteConfig::class.java, "serversRemoteConfig")
                .onErrorResumeNext(
                    getLocalConfigArray(ServerRemoteConfig::class.java, "servers_remote_config.json")
                )
        }
    }

    override fun getSubscriptionRemoteConfig(): Single<SubscriptionRemoteConfig> {
        return if (env == Env.DEV) {
            getLocalConfigObject(SubscriptionRemoteConfig::class.java, "subscription_remote_config.json")
        } else {
            getRemoteConfigObject(SubscriptionRemoteConfig::class.java, "subscriptionRemoteConfig_6_1")
                .onErrorResumeNext(
                    getLocalConfigObject(SubscriptionRemoteConfig::class.java, "subscription_remote_config.json")
                )
        }
    }

    /**
     * Wraps one fetch-and-activate cycle and returns the activated value under path unparsed. The
     * elapsed time covers only the fetch and is logged. A failed task is reported as an
     * IOException, and task.exception is only logged.
     */
    private fun getRemoteConfigString(path: String): Single<String> = Single.create { emitter ->
        Timber.d("fetch from $path")
        val start = System.currentTimeMillis()
        firebaseRemoteConfig.fetchFirebaseConfig { task ->
            if (task.isSuccessful) {
                val responseJson = firebaseRemoteConfig.getString(path)
                val fetchTimeElapsed = System.currentTimeMillis() - start

                Timber.d("fetched in $fetchTimeElapsed ms")

                emitter.onSuccess(responseJson)
            } else {
                Timber.d("task completed with exception: ${task.exception}")
                emitter.onError(IOException("Failed to fetch config"))
            }
        }
    }

    /**
     * Same fetch cycle as getRemoteConfigString, but parses the value into clazz with Gson. A
     * parse exception is passed to the subscriber unchanged, so callers' onErrorResumeNext
     * fallbacks also cover malformed remote JSON.
     */
    private fun <T: RemoteConfigObject> getRemoteConfigObject(clazz: Class<T>, path: String): Single<T> = Single.create { emitter ->
        Timber.d("fetch ${clazz.simpleName} from $path")
        val start = System.currentTimeMillis()
        firebaseRemoteConfig.fetchFirebaseConfig { task ->
            if (task.isSuccessful) {
                val responseJson = firebaseRemoteConfig.getString(path)
                Timber.d("raw data is: $responseJson")
                val response = try {
                    gson.fromJson(responseJson, clazz)
                } catch (e: Exception) {
                    emitter.onError(e)
                    // Returns from the completion lambda only, so that onSuccess below is not also
                    // called after onError has already terminated the Single.
                    return@fetchFirebaseConfig
                }
                val fetchTimeElapsed = System.currentTimeMillis() - start

                Timber.d("${clazz.simpleName} fetched in $fetchTimeElapsed ms")

                emitter.onSuccess(response)
            } else {
                Timber.d("task completed with exception: ${task.exception}")
                emitter.onError(IOException("Failed to fetch config"))
            }
        }
    }

    /**
     * List counterpart of getRemoteConfigObject. It follows the same error rules: Gson exceptions
     * pass through as they are, and a failed task becomes an IOException.
     */
    private fun <T: RemoteConfigObject> getRemoteConfigArray(clazz: Class<T>, path: String): Single<List<T>> = Single.create { emitter ->
        Timber.d("fetch ${clazz.simpleName} from $path")
        val start = System.currentTimeMillis()
        firebaseRemoteConfig.fetchFirebaseConfig { task ->
            if (task.isSuccessful) {
                val responseJson = firebaseRemoteConfig.getString(path)
                Timber.d("raw data is: $responseJson")
                // element type comes from clazz, since T is erased at runtime
                val responseListType = TypeToken.getParameterized(List::class.java, clazz).type
                val response = try {
                    // The explicit List<T> argument is needed because fromJson with a Type cannot
                    // infer T.
                    gson.fromJson<List<T>>(responseJson, responseListType)
                } catch (e: Exception) {
                    emitter.onError(e)
                    return@fetchFirebaseConfig
                }
                val fetchTimeElapsed = System.currentTimeMillis() - start

                Timber.d("${clazz.simpleName} fetched in $fetchTimeElapsed ms")

                emitter.onSuccess(response)
            } else {
                Timber.d("task completed with exception: ${task.exception}")
                emitter.onError(IOException("Failed to fetch config"))
            }
        }
    }

    /**
     * Reapplies the same settings before every fetch, then hands the fetchAndActivate task to
     * result whether it succeeded or failed. Callers read values only after isSuccessful, so they
     * see the activated set.
     */
    private fun FirebaseRemoteConfig.fetchFirebaseConfig(result: (Task<Boolean>) -> Unit) {

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FIREBASE_STORE_CACHE_TIMEOUT)
            .setFetchTimeoutInSeconds(MAX_FETCH_REMOTE_CONFIG_TIMEOUT)
            .build()

        this.setConfigSettingsAsync(configSettings)

        // The listener is added without an executor, so the Tasks API runs it on the main thread.
        // The emitter calls and JSON parsing in the callers therefore run there too.
        this.fetchAndActivate().addOnCompleteListener {
            result(it)
        }
    }

    /**
     * Reads and parses a bundled asset synchronously on the subscribing thread. Any error is
     * reported as one of two IOExceptions, and the original exception is discarded.
     */
    private fun <T: RemoteConfigObject> getLocalConfigObject(clazz: Class<T>, filePath: String): Single<T> = Single.create { emitter ->
        Timber.d("fetch ${clazz.simpleName} from local file $filePath")
        val assets = context.assets
        // assets.list("") lists only the asset root, so only a bare file name in the root passes
        // this check. The orEmpty call covers a null listing.
        if (filePath !in assets.list("").orEmpty()) {
            emitter.onError(IOException("Failed to fetch local config: file not found"))
        } else {
            try {
                val json = assets.open(filePath).bufferedReader().use { it.readText() }
                emitter.onSuccess(gson.fromJson(json, clazz))
            } catch (e: Exception) {
                // Read failures are also reported under this malformed-json message, because the
                // catch covers open and readText as well as parsing.
                emitter.onError(IOException("Failed to fetch local config: file is malformed json"))
            }
        }
    }

    /**
     * List counterpart of getLocalConfigObject, used as the bundled fallback for the servers
     * config, with the same existence check and error mapping.
     */
    private fun <T: RemoteConfigObject> getLocalConfigArray(clazz: Class<T>, filePath: String): Single<List<T>> = Single.create { emitter ->
        Timber.d("fetch ${clazz.simpleName} from local file $filePath")
        val assets = context.assets
        if (filePath !in assets.list("").orEmpty()) {
            emitter.onError(IOException("Failed to fetch local config: file not found"))
        } else {
            try {
                val json = assets.open(filePath).bufferedReader().use { it.readText() }
                // Built at runtime from clazz, because T is erased and a List type written in the
                // code could not give Gson the element class.
                val listType = TypeToken.getParameterized(List::class.java, clazz).type
                emitter.onSuccess(gson.fromJson<List<T>>(json, listType))
            } catch (e: Exception) {
                emitter.onError(IOException("Failed to fetch local config: file is malformed json"))
            }
        }
    }
}
