/*
 * Supplies typed configuration objects and a backend API URL. It reads them from Firebase Remote
 * Config or from JSON files bundled in the app's assets. Each getter chooses by env: DEV reads
 * only the asset, and every other environment fetches a remote key, parses it with Gson and, on
 * any error, resumes with the matching asset. Every remote read goes through
 * applySettingsAndFetch, which applies fetch settings, calls fetchAndActivate and completes an
 * RxJava Single from the task listener. loadApiUrl is the one path that reads a plain string and
 * persists it in SessionStore instead of returning it.
 */
package app.remoteconfig

import android.content.Context
import base.vpn.data.Environment
import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.data.entities.firebase.AdRewardsRemoteConfig
import base.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.data.entities.firebase.LaunchRemoteConfig
import base.vpn.data.entities.firebase.RemoteConfigObject
import base.vpn.data.entities.firebase.ServerProtocolSettingsRemoteConfig
import base.vpn.data.entities.firebase.SubscriptionRemoteConfig
import base.vpn.data.entities.firebase.TutorialRemoteConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import logging.Logger
import session.SessionStore

/**
 * context is used only to reach the asset manager, apiPreference only receives a fetched API URL,
 * and env decides whether Firebase is consulted at all.
 */
class FirebaseRemoteConfigSource(
    private val context: Context,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val apiPreference: SessionStore,
    private val env: Environment
) : RemoteConfigSource {

    /**
     * One Gson instance parses both remote JSON strings and asset contents into the requested
     * class.
     */
    private val gson: Gson = Gson()

    /**
     * Completes once the string is fetched and handled, and an empty value still completes without
     * being stored. A failed fetch surfaces as the IOException from emitFetchRemoteString, with no
     * local fallback on this path.
     */
    override fun loadApiUrl(): Completable {
        return fetchRemoteString("apiURLV2")
            .doOnSuccess { apiUrl -> logApiUrl(apiUrl) }
            .map { apiUrl -> storeApiUrl(apiUrl) }
            .ignoreElement()
    }

    /**
     * The remote key and the asset name differ per config, and both must be kept in step with the
     * entity class. DEV never touches Firebase.
     */
    override fun getAdMonetizationConfig(): Single<AdMonetizationRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    AdMonetizationRemoteConfig::class.java,
                    "ad_monetization_remote_config.json"
                )
            }

            else -> {
                // Falls back to the bundled asset when the remote fetch fails
                fetchFromRemote(
                    AdMonetizationRemoteConfig::class.java,
                    "adMonetizationRemoteConfig_8_9"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            AdMonetizationRemoteConfig::class.java,
                            "ad_monetization_remote_config.json"
                        )
                    )

            }
        }


    }


    override fun getLaunchConfig(): Single<LaunchRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    LaunchRemoteConfig::class.java,
                    "launch_remote_config.json"
                )
            }

            else -> {
                // Both a failed fetch and unparsable remote JSON switch to the asset. If the asset
                // is also missing or malformed, the caller receives that IOException instead.
                fetchFromRemote(
                    LaunchRemoteConfig::class.java,
                    "launchRemoteConfig"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            LaunchRemoteConfig::class.java,
                            "launch_remote_config.json"
                        )
                    )
            }
        }

    }

    override fun getConnectedOnboardingConfig(): Single<ConnectedOnboardingRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    ConnectedOnboardingRemoteConfig::class.java,
                    "connected_onboarding_remote_config.json"
                )
            }

            else -> {
                fetchFromRemote(
                    ConnectedOnboardingRemoteConfig::class.java,
                    "connectedOnboardingRemoteConfig"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            ConnectedOnboardingRemoteConfig::class.java,
                            "connected_onboarding_remote_config.json"
                        )
                    )
            }
        }
    }

    override fun getTutorialConfig(): Single<TutorialRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    TutorialRemoteConfig::class.java,
                    "tutorial_remote_config.json"
                )
            }

            else -> {
                // The fallback Single is built eagerly here, but Single.create defers its work, so
                // the asset is read only when the remote Single errors.
                fetchFromRemote(
                    TutorialRemoteConfig::class.java,
                    "tutorialRemoteConfig_7_5"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            TutorialRemoteConfig::class.java,
                            "tutorial_remote_config.json"
                        )
                    )
            }
        }
    }

    override fun getServerProtocolSettingsConfig(): Single<ServerProtocolSettingsRemoteConfig> {
         return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    ServerProtocolSettingsRemoteConfig::class.java,
                    "server_protocol_settings_remote_config.json"
                )
            }

            else -> {
                fetchFromRemote(
                    ServerProtocolSettingsRemoteConfig::class.java,
                    "serverProtocolSettingsRemoteConfig_7_1"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            ServerProtocolSettingsRemoteConfig::class.java,
                            "server_protocol_settings_remote_config.json"
                        )
                    )
            }
        }
    }

    override fun getSubscriptionConfig(): Single<SubscriptionRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    config = SubscriptionRemoteConfig::class.java,
                    filePath = "subscription_remote_config.json"
                )
            }
            else -> {
                fetchFromRemote(
                    config = SubscriptionRemoteConfig::class.java,
                    configKey = "subscriptionRemoteConfig_6_1"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            SubscriptionRemoteConfig::class.java,
                            "subscription_remote_config.json"
                        )
                    )
            }
        }
    }

    override fun getAdRewardsConfig(): Single<AdRewardsRemoteConfig> {
        return when (env) {
            // Unlike the other getters, the asset name and remote key come from constants on the
            // entity class.
            Environment.DEV -> loadFromLocal(AdRewardsRemoteConfig::class.java, AdRewardsRemoteConfig.LOCAL_FILE_PATH)
            else -> fetchFromRemote(AdRewardsRemoteConfig::class.java, AdRewardsRemoteConfig.REMOTE_CONFIG_PATH)
                .onErrorResumeNext(loadFromLocal(AdRewardsRemoteConfig::class.java, AdRewardsRemoteConfig.LOCAL_FILE_PATH))
        }
    }

    override fun getBusinessFlowConfig(): Single<BusinessFlowRemoteConfig> {
        return when (env) {
            Environment.DEV -> {
                loadFromLocal(
                    config = BusinessFlowRemoteConfig::class.java,
                    filePath = "business_flow_remote_config.json"
                )
            }
            else -> {
                fetchFromRemote(
                    config = BusinessFlowRemoteConfig::class.java,
                    configKey = "businessFlowRemoteConfig_7_5"
                )
                    .onErrorResumeNext(
                        loadFromLocal(
                            BusinessFlowRemoteConfig::class.java,
                            "business_flow_remote_config.json"
                        )
                    )
            }
        }
    }

    private fun logApiUrl(apiUrl: String) {
        Logger.tree.log("api url: $apiUrl")
    }

    /**
     * Returns the input unchanged so map keeps the value. getString yields an empty string when
     * the key has no value, and that case leaves any previously stored URL in place.
     */
    private fun storeApiUrl(apiUrl: String): String {
        return apiUrl.also {
            if (it.isNotEmpty()) {
                apiPreference.setApiUrl(it)
            }
        }
    }    private fun fetchRemoteString(path: String): Single<String> {
        // Nothing runs until subscription, and each subscription applies settings and fetches
        // again.
        return Single.create { emitFetchRemoteString(path, this, it) }
    }

    private fun emitFetchRemoteString(
        path: String,
        source: FirebaseRemoteConfigSource,
        emitter: SingleEmitter<String>
    ) {
        Logger.tree.log("fetch from $path")

        // Used only to log the elapsed time of the fetch once the task completes.
        val startTime = System.currentTimeMillis()
        applySettingsAndFetch(source.firebaseRemoteConfig) { task ->
            if (!task.isSuccessful) {
                Logger.tree.log("task completed with exception: ${task.exception}")
                emitter.onError(IOException("Failed to fetch config"))
                return@applySettingsAndFetch
            }

            // Reads the activated value, so it reflects whatever fetchAndActivate applied,
            // including values cached from an earlier fetch.
            val fetchedData = source.firebaseRemoteConfig.getString(path)
            Logger.tree.log("fetched in ${System.currentTimeMillis() - startTime} ms")

            emitter.onSuccess(fetchedData)
        }
    }

    /**
     * Deferred like fetchRemoteString, so retries or repeated subscriptions each trigger a fetch
     * and a parse.
     */
    private fun <T : RemoteConfigObject> fetchFromRemote(config: Class<T>, configKey: String): Single<T> {
        return Single.create { emitter ->
            emitFetchRemoteObject(source = this, config, configKey, emitter)
        }
    }

    private fun <T : RemoteConfigObject> emitFetchRemoteObject(
        source: FirebaseRemoteConfigSource,
        config: Class<T>,
        configKey: String,
        emitter: SingleEmitter<T>
    ) {
        Logger.tree.log("fetch ${config.simpleName} from $configKey")

        val startTime = System.currentTimeMillis()
        applySettingsAndFetch(source.firebaseRemoteConfig) { task ->
            if (!task.isSuccessful) {
                Logger.tree.log("task completed with exception: ${task.exception}")
                emitter.onError(IOException("Failed to fetch config"))
                return@applySettingsAndFetch
            }

            // The raw JSON is logged in full before parsing.
            val configJsonStr = source.firebaseRemoteConfig.getString(configKey)
            Logger.tree.log("raw data is: $configJsonStr")

            // Parse failures are turned into the same IOException as fetch failures, so
            // onErrorResumeNext in the getters falls back to the asset either way.
            val configObject = try {
                source.gson.fromJson(configJsonStr, config)
            } catch (e: Exception) {
                Logger.tree.log("failed to parse ${config.simpleName}: $e")
                emitter.onError(IOException("Failed to fetch config"))
                return@applySettingsAndFetch
            }
            Logger.tree.log(
                "${config.simpleName} fetched in ${System.currentTimeMillis() - startTime} ms"
            )

            emitter.onSuccess(configObject)
        }
    }

    private fun <T : RemoteConfigObject> loadFromLocal(config: Class<T>, filePath: String): Single<T> {
        return Single.create { emitLocalConfig(source = this, config, filePath, it) }
    }

    /**
     * Reports every failure as an IOException and does not fall back any further.
     */
    private fun <T : RemoteConfigObject> emitLocalConfig(
        source: FirebaseRemoteConfigSource,
        config: Class<T>,
        filePath: String,
        emitter: SingleEmitter<T>
    ) {
        Logger.tree.log("fetch ${config.simpleName} from local file $filePath")

        val assetManager = source.context.assets
        // Only root-level asset names are listed, so filePath must be a bare file name. For
        // example, "configs/launch_remote_config.json" would never match and would yield "file not
        // found".
        val fileList = assetManager.list("") ?: emptyArray()
        if (!fileList.contains(filePath)) {
            emitter.onError(IOException("Failed to fetch local config: file not found"))
            return
        }

        // Any exception here, including an I/O error while opening or reading, is reported as
        // "malformed json".
        try {
            val inputStr = assetManager.open(filePath).bufferedReader().use { reader ->
                reader.readText()
            }
            val configObject = source.gson.fromJson(inputStr, config)
            emitter.onSuccess(configObject)
        } catch (e: Exception) {
            emitter.onError(IOException("Failed to fetch local config: file is malformed json"))
        }
    }

    /**
     * Both calls are issued on every fetch. The listener receives the fetchAndActivate task, whose
     * success is checked by the callers.
     */
    private fun applySettingsAndFetch(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        onResult: (Task<Boolean>) -> Unit
    ) {
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FetchSettings.MIN_FETCH_INTERVAL_SECONDS)
                .setFetchTimeoutInSeconds(FetchSettings.FETCH_TIMEOUT_SECONDS)
                .build()
        )
        // Within the minimum interval the library serves cached values instead of contacting the
        // server, and the task still succeeds.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(onResult)
    }

    private companion object FetchSettings {
        /**
         * 10 × 60 = 600 seconds, so remote values are refreshed from the server at most once every
         * 10 minutes.
         */
        private const val MIN_FETCH_INTERVAL_SECONDS = 10L * 60L
        /**
         * A fetch still pending after 13 seconds fails the task, which triggers the asset fallback
         * in the getters.
         */
        private const val FETCH_TIMEOUT_SECONDS = 13L
    }

}
