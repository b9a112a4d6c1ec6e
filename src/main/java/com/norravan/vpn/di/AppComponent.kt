/*
 * Root Dagger graph for the application. create builds it from the Application. The inject methods
 * fill the @Inject fields of the listed activities and of the Application. The get...Component
 * methods open screen-level subcomponents, each built from its own module instance, which can also
 * use every binding of the modules listed here. @Singleton bindings live as long as this component
 * instance, so one instance per process gives one copy of each.
 */
package com.norravan.vpn.di

import android.app.Application

import com.norravan.vpn.data.network.NetworkModule
import com.norravan.vpn.data.preference.PreferenceModule
import com.norravan.vpn.data.vpn.VpnModule
import com.norravan.vpn.domain.repositories.RepositoriesModule
import com.norravan.vpn.domain.rx.RxModule
import com.norravan.vpn.ui.presentation.dialog.DialogComponent
import com.norravan.vpn.ui.presentation.dialog.DialogModule
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent
import com.norravan.vpn.ui.presentation.drawer.DrawerModule
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.main.MainComponent
import com.norravan.vpn.ui.presentation.main.MainModule
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingComponent
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumComponent
import com.norravan.vpn.ui.presentation.premium.UpgrateToPremiumModule
import com.norravan.vpn.ui.presentation.servers.ServersComponent
import com.norravan.vpn.ui.presentation.servers.ServersModule
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import com.norravan.vpn.ui.presentation.splash.SplashComponent
import com.norravan.vpn.ui.presentation.splash.SplashModule
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebInfoComponent
import com.norravan.vpn.ui.presentation.web.WebInfoModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        NavigationModule::class,
        RepositoriesModule::class,
        RxModule::class,
        NetworkModule::class,
        VpnModule::class,
        PreferenceModule::class
    ]
)
interface AppComponent {

    fun inject(application: Application)
    fun inject(mainActivity: MainActivity)
    /**
     * Dagger tells these overloads apart by parameter type; the parameter names play no part.
     */
    fun inject(inAppBrowserActivity: AcceptPrivacyActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(onBoardingActivity: OnBoardingActivity)
    fun inject(inAppBrowserActivity: InAppBrowserActivity)
    fun inject(webInfoActivity: WebInfoActivity)

    fun getSplashComponent(splashModule: SplashModule): SplashComponent

    fun getOnBoardingComponent(onBoardingModule: OnBoardingModule): OnBoardingComponent

    fun getMainComponent(mainModule: MainModule): MainComponent

    fun getDrawerComponent(drawerModule: DrawerModule): DrawerComponent

    fun getServersComponent(serversModule: ServersModule): ServersComponent

    fun getWebInfoComponent(webInfoModule: WebInfoModule): WebInfoComponent

    fun getDialogComponent(dialogModule: DialogModule): DialogComponent

    fun getUpgradeToPremiumComponent(upgrateToPremiumModule: UpgrateToPremiumModule): UpgradeToPremiumComponent

    companion object {
        /**
         * Only AppModule is handed in, because it needs the Application. Modules with no-arg
         * constructors, such as VpnModule and NavigationModule, are created by the builder itself.
         */
        fun create(application: Application): AppComponent {
            return DaggerAppComponent.builder()
                .appModule(AppModule(application))
                .build()
        }
    }

}
