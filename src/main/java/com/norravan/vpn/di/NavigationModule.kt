/*
 * Keeps one Cicerone instance per module and exposes its Router and NavigatorHolder as singletons.
 * Because both come from the same instance, commands sent through the injected Router reach
 * whichever navigator is set on the injected holder.
 */
package com.norravan.vpn.di

import com.norravan.vpn.ui.navigation.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

@Module
class NavigationModule {
    private val cicerone: Cicerone<Router> = Cicerone.create(Router())

    @Provides
    @Singleton
    fun provideRouter(): Router {
        return cicerone.router
    }

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }
}
