/*
 * Builds the data-layer objects: each provider takes its dependencies as parameters and returns a
 * new concrete implementation typed as an interface, so callers depend only on the returned
 * interface. Nothing is cached here, and each call constructs a fresh instance, so any sharing or
 * scoping has to come from whatever calls these methods. The remote config and user repository
 * providers both take a SessionStore, so passing one store to both links the two.
 */
package app.di2

import android.content.Context
import app.api.ApiProvider
import app.ifconfigprefs.IfConfigPreference
import app.serverprefs.ServerPreference
import app.userprefs.UserPreference
import app.tls.TlsProvider
import session.SessionStore
import app.prefs.ClipBoardRepository
import app.resources.ConnectionRepository
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.FirebaseRemoteConfigSource
import app.storage.StorageRepository
import app.storage.StorageImpl
import app.ifconfig.IfConfigRepository
import app.ifconfig.IfConfigRepositoryImpl
import user.UserRepository
import user.DefaultUserRepository
import app.vpn.VpnRepository
import app.vpn.VpnConnectionManagerImpl
import app.prefs.PreferenceStoreImpl
import app.resources.ResourceStoreImpl
import base.vpn.data.Environment
import base.vpn.data.vpn.VpnConnection
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage

abstract class DataModule {

    fun providePreferenceStore(context: Context): ClipBoardRepository {
        return PreferenceStoreImpl(context)
    }

    fun provideResourceStore(context: Context): ConnectionRepository {
        return ResourceStoreImpl(context)
    }

    /**
     * The Environment is passed through beside the Firebase client and session store, and the
     * returned source is a FirebaseRemoteConfigSource whatever env holds.
     */
    fun provideRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        apiPreference: SessionStore,
        env: Environment
    ): RemoteConfigSource {
        return FirebaseRemoteConfigSource(context, firebaseRemoteConfig, apiPreference, env)
    }

    /**
     * urlPrefix is a plain String handed to StorageImpl as given, so an empty or malformed prefix
     * reaches storage unchanged.
     */
    fun provideStorage(
        context: Context,
        firebaseStorage: FirebaseStorage,
        sslPreference: TlsProvider,
        urlPrefix: String
    ): StorageRepository {
        return StorageImpl(context, firebaseStorage, sslPreference, urlPrefix)
    }

    fun provideIfConfigRepository(
        apiFactory: ApiProvider,
        ifConfigPreference: IfConfigPreference
    ): IfConfigRepository {
        return IfConfigRepositoryImpl(apiFactory, ifConfigPreference)
    }

    fun provideUserRepository(
        apiFactory: ApiProvider,
        userPreference: UserPreference,
        apiPreference: SessionStore
    ): UserRepository {
        return DefaultUserRepository(apiFactory, userPreference, apiPreference)
    }

    /**
     * Both connections have the same VpnConnection type, so only their argument position tells
     * them apart, and a swapped call still compiles. They are forwarded to
     * VpnConnectionManagerImpl in the order received.
     */
    fun provideVpnConnectionManager(
        openVpnConnection: VpnConnection,
        strongswanConnection: VpnConnection,
        serverPreference: ServerPreference,
    ): VpnRepository {
        return VpnConnectionManagerImpl(openVpnConnection, strongswanConnection, serverPreference)
    }

}
