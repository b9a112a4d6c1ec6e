/*
 * Declares the dependency graph's public surface. One call turns an Application into a built
 * graph. Screens then ask that graph for their presenter holder by passing their own module, and
 * activities, view models and the application ask it to fill their injected members. The graph is
 * created once through the companion's create, and every other method is called on that instance.
 * Several module types can be reached under more than one method name, and each name returns the
 * same holder type.
 */
package app.di

import android.app.Application
import app.presenter.DialogPresenterModule
import app.presenter.DialogPresenters
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumModule
import com.norravan.vpn.ui.presentation.access_premium.PresenterFactory as AccessPremiumComponent
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent
import com.norravan.vpn.ui.presentation.drawer.DrawerModule
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.main.MainComponent
import com.norravan.vpn.ui.presentation.main.PresenterModule
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingFactory
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterProvider
import com.norravan.vpn.ui.presentation.premium.PremiumComponent
import com.norravan.vpn.ui.presentation.premium.PremiumModule
import com.norravan.vpn.ui.presentation.servers.ServersComponent
import com.norravan.vpn.ui.presentation.servers.ServersModule
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import com.norravan.vpn.ui.presentation.splash.SplashComponent
import com.norravan.vpn.ui.presentation.splash.SplashPresenterFactory
import com.norravan.vpn.ui.presentation.tutorial.TutorialViewModel
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import com.norravan.vpn.ui.presentation.web.PresenterComponent
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.PresenterModule as WebModule

/**
 * Graph entry point. Component methods take a screen's module and return that screen's presenter
 * holder, and inject methods fill a target's injected members. The method names are the ones the
 * screens call; `plus` and `presenterComponent` are overloads by module type.
 */
interface AppComponent {
    fun splashComponent(module: SplashPresenterFactory): SplashComponent
    fun presenterComponent(module: PresenterModule): MainComponent
    /**
     * Takes the same module and returns the same type as presenterComponent(PresenterModule)
     * above, so either name yields a MainComponent.
     */
    fun plus(module: PresenterModule): MainComponent
    fun plus(module: ServersModule): ServersComponent
    fun drawerComponent(module: DrawerModule): DrawerComponent
    fun onBoardingComponent(module: OnBoardingFactory): OnBoardingPresenterProvider
    fun premiumComponent(module: PremiumModule): PremiumComponent
    /**
     * AccessPremiumComponent is the import alias of the access_premium PresenterFactory, so this
     * method returns that factory type.
     */
    fun accessPremiumComponent(module: AccessPremiumModule): AccessPremiumComponent
    fun plus(module: AccessPremiumModule): AccessPremiumComponent
    /**
     * Three names take DialogPresenterModule and return DialogPresenters: plus, presenterComponent
     * and dialogComponent.
     */
    fun plus(module: DialogPresenterModule): DialogPresenters
    fun presenterComponent(module: DialogPresenterModule): DialogPresenters
    fun dialogComponent(module: DialogPresenterModule): DialogPresenters
    /**
     * WebModule is the alias of the web package's PresenterModule, which is a different type from
     * the main-screen PresenterModule. Overload resolution picks between them by that type.
     */
    fun presenterComponent(module: WebModule): PresenterComponent
    fun inAppBrowser(module: WebModule): PresenterComponent

    /**
     * The inject overloads are chosen by the static type of target at compile time, so each caller
     * passes its own concrete class.
     */
    fun inject(target: SplashActivity)
    fun inject(target: MainActivity)
    fun inject(target: OnBoardingActivity)
    fun inject(target: AcceptPrivacyActivity)
    fun inject(target: WebInfoActivity)
    fun inject(target: InAppBrowserActivity)
    fun inject(target: RedeemSubscriptionViewModel)
    fun inject(target: TutorialViewModel)
    fun inject(target: InvitationViewModel)
    fun inject(target: GenericPaywallViewModel)

    fun injectApplication(application: Application)

    companion object Factory {
        // Builds a new graph on every call, so callers keep the result to share its singletons.
        // The application is bound before build, which lets any binding that needs Application be
        // provided.
        fun create(application: Application): AppComponent {
            return DaggerAppComponent.builder()
                .application(application)
                .build()
        }
    }
}
