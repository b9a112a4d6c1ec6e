/*
 * Creates the app's preference stores and its TLS provider. Each call builds a new instance, so
 * callers that need one shared store must keep the first result.
 */
package app.prefs

import android.content.Context
import app.tls.AndroidTlsProvider
import app.tls.TlsProvider
import businesspref.BusinessPreference
import businesspref.BusinessPreferenceImpl
import ifconfig.IfConfigPreference
import ifconfig.IfConfigPreferenceImpl
import onboardingpref.OnBoardingPreference
import onboardingpref.OnBoardingPreferenceImpl
import serverpref.ServerPreference
import serverpref.ServerPreferenceImpl
import userpref.UserPreference
import userpref.UserPreferenceImpl
import session.SessionPreferences
import session.SessionStore

abstract class ServiceFactory {

    fun createUserStore(context: Context): SessionStore {
        return SessionPreferences(context)
    }
    fun createBusinessStore(context: Context): BusinessPreference {
        return BusinessPreferenceImpl(context)
    }

    /**
     * The only creator here that takes no Context.
     */
    fun createSettingsStore(): IfConfigPreference {
        return IfConfigPreferenceImpl()
    }

    /**
     * Returns an OnBoardingPreference. The SessionStore comes from createUserStore.
     */
    fun createSessionStore(context: Context): OnBoardingPreference {
        return OnBoardingPreferenceImpl(context)
    }

    fun createVpnStore(context: Context): ServerPreference {
        return ServerPreferenceImpl(context)
    }

    /**
     * Returns a TlsProvider, built as an AndroidTlsProvider from the context.
     */
    fun createServerStore(context: Context): TlsProvider {
        return AndroidTlsProvider(context)
    }

    fun createConfigStore(context: Context): UserPreference {
        return UserPreferenceImpl(context)
    }
}
