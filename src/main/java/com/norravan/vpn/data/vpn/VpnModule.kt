/*
 * Dagger module that binds two process-wide IVpnConnection implementations, one for OpenVPN and
 * one for strongSwan. Because both share one type, each injection point chooses one through the
 * matching @Named qualifier.
 */
package com.norravan.vpn.data.vpn

import android.content.Context

import androidx.lifecycle.Lifecycle

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class VpnModule {
    @Named("openvpn")
    @Singleton
    @Provides
    fun provideOpenVpnConnection(
        lifecycle: Lifecycle,
        context: Context
    ): IVpnConnection {
        return OpenVpnConnection(lifecycle, context)
    }

    @Named("strongswan")
    @Singleton
    @Provides
    fun provideStrongswanVpnConnection(
        lifecycle: Lifecycle,
        context: Context
    ): IVpnConnection {
        return StrongswanVpnConnection(lifecycle,context)
    }
}
