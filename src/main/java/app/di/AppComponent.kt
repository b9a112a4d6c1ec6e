package app.di

import android.app.Application
import app.presenter.DialogPresenterModule
import app.presenter.DialogPresenters
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenterProvider
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.main.PresenterModule
import com.norravan.vpn.ui.presentation.main.PresenterProvider
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterProvider
import com.norravan.vpn.ui.presentation.premium.PresenterArgs
import com.norravan.vpn.ui.presentation.premium.PremiumComponent
import com.norravan.vpn.ui.presentation.servers.ServersModule
import com.norravan.vpn.ui.presentation.servers.ServersPresenterProvider
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import com.norravan.vpn.ui.presentation.splash.SplashComponent
import com.norravan.vpn.ui.presentation.splash.SplashModule
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import com.norravan.vpn.ui.presentation.web.PresenterComponent
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebModule

/**
 * Graph entry point. Provide methods take a screen's module and return that screen's presenter
 * holder, and inject methods fill a target's injected members.
 */
interface AppComponent {
    fun provideSplashPresenter(module: SplashModule): SplashComponent
    fun providePremiumPresenter(args: PresenterArgs): PremiumComponent
    fun provideSubscriptionPresenter(module: DialogPresenterModule): DialogPresenters

    fun provideOnBoardingPresenter(module: OnBoardingModule): OnBoardingPresenterProvider
    fun provideMainPresenter(module: PresenterModule): PresenterProvider
    fun provideServersPresenter(module: ServersModule): ServersPresenterProvider
    fun provideWebPresenter(module: WebModule): PresenterComponent
    fun provideDrawerPresenter(module: DrawerComponent): DrawerPresenterProvider

    /**
     * Each inject call must run before the target reads any injected member, or those members are
     * still unset.
     */
    fun injectSplash(target: SplashActivity)
    fun injectOnBoarding(target: OnBoardingActivity)
    fun injectMain(target: MainActivity)

    fun injectWebInfo(target: WebInfoActivity)
    fun injectInAppBrowser(target: InAppBrowserActivity)
    fun injectAcceptPrivacy(target: AcceptPrivacyActivity)
    fun injectInvitation(target: InvitationViewModel)
    fun injectRedeemSubscription(target: RedeemSubscriptionViewModel)

    /**
     * Injects members into the Application subclass instance that is passed in.
     */
    fun injectApplication(application: Application)

    companion object Factory {
        // Each call builds a separate graph, so Singleton-scoped objects are shared only within
        // the component it returns.
        fun create(application: Application): AppComponent {
            return DaggerAppComponent.builder()
                .appModule(AppModule(application))
                .build()
        }
    }
}
