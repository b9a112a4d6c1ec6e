/*
 * Tells Dagger how each preference interface is built, binding it to its concrete class. Every
 * provider is scoped @Singleton, so within one component all callers share a single instance. This
 * matters most for IfConfigPreference, which keeps its value only in memory. All providers except
 * the if-config one take a Context that the graph must supply and pass it on to BasePreference.
 */
package com.norravan.vpn.data.preference

import android.content.Context
import com.norravan.vpn.data.preference.api.ApiPreference
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.business_logic.BusinessPreference
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference
import com.norravan.vpn.data.preference.ifconfig.IfConfigPreference
import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference
import com.norravan.vpn.data.preference.onboarding.OnBoardingPreference
import com.norravan.vpn.data.preference.server.IServerPreference
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.data.preference.ssl.ISslPreference
import com.norravan.vpn.data.preference.ssl.SslPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import com.norravan.vpn.data.preference.user.UserPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreferenceModule {
    @Provides
    @Singleton
    fun provideApiPreference(context: Context): IApiPreference {
        return ApiPreference(context)
    }

    /**
     * No Context here: this implementation never touches SharedPreferences, and its value lives
     * only as long as this singleton.
     */
    @Provides
    @Singleton
    fun provideIfConfigPreference(): IIfConfigPreference {
        return IfConfigPreference()
    }

    @Provides
    @Singleton
    fun provideUserPreference(context: Context): IUserPreference {
        return UserPreference(context)
    }

    @Provides
    @Singleton
    fun provideOnBoardingPreference(context: Context): IOnBoardingPreference {
        return OnBoardingPreference(context)
    }

    @Provides
    @Singleton
    fun provideServerPreference(context: Context): IServerPreference {
        return ServerPreference(context)
    }

    @Provides
    @Singleton
    fun provideSslPreference(context: Context): ISslPreference {
        return SslPreference(context)
    }

    @Provides
    @Singleton
    fun provideBusinessPreference(context: Context): IBusinessPreference {
        return BusinessPreference(context)
    }
}
