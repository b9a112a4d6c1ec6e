/*
 * Builds and wires the app's object graph: a builder collects module objects and produces a root
 * injector, which lazily creates and caches app-wide services such as the network stack,
 * preferences, repositories and interactors. The flow is builder().appModule(...).build(), then
 * the injector constructor, then initialize. Initialize only registers 43 memoized providers, so
 * nothing is constructed until some caller asks for a value. Each provider's get() resolves any
 * dependencies by calling get() on sibling providers of the same injector, so inputs are built on
 * demand, before the value that needs them. Screen components keep a reference to the root
 * injector and cache their own interactors per component instance, while presenters are created
 * anew on each request.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import activity.ActivityProvider;
import base.vpn.domain.repositories.analytics.AnalyticsRepository;
import api.Api;
import apiprefs.ApiPreference;
import app.network.ApiProvider;
import appmodule.AppModule_ActivityProviderFactory;
import appmodule.AppModule_AdMonetizationInteractorFactory;
import appmodule.AppModule_AnalyticsInteractorFactory;
import appmodule.AppModule_AppInfoFactory;
import appmodule.AppModule_AppLifecycleProviderFactory;
import appmodule.AppModule_BaseUrlFactory;
import appmodule.AppModule_ContextFactory;
import appmodule.AppModule_DeviceIdFactory;
import appmodule.AppModule_EnvironmentProviderFactory;
import appmodule.AppModule_FirebaseAnalyticsFactory;
import appmodule.AppModule_PackageNameFactory;
import appmodule.AppModule_PreferencesProviderFactory;
import appmodule.AppModule_ResourcesProviderFactory;
import appmodule.AppModule_SessionProviderFactory;
import appmodule.AppModule_SharedPreferencesProviderFactory;
import appmodule.AppModule_UserStorageKeyFactory;
import appmodule.AppModule_VersionNameFactory;
import auth.AuthRepository;

import base.vpn.data.Environment;
import base.vpn.data.vpn.VpnComponent;
import base.vpn.data.vpn.VpnConnection;
import base.vpn.data.vpn.VpnPrimaryProvider_Factory;
import base.vpn.data.vpn.VpnSecondaryProvider_Factory;
import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import base.vpn.domain.interactors.ConnectionInteractor;
import base.vpn.domain.interactors.DrawerInteractor;
import base.vpn.domain.interactors.ServerListInteractor;
import base.vpn.domain.interactors.VpnStateInteractor;
import base.vpn.domain.repositories.analytics.AppsFlyerRepository;

import business.AccessPremiumRouter;
import app.business.OnBoardingInteractor;
import business.SplashInteractor;
import app.business.SubscriptionInteractor;
import businessprefs.BusinessPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumComponent;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumModule;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumPresenter;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumPresenterFactory;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumRouterFactory;
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumPresenter;
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumPresenterFactory;
import com.norravan.vpn.ui.presentation.access_premium.EarnMorePresenter;
import com.norravan.vpn.ui.presentation.access_premium.EarnMorePresenterFactory;
import com.norravan.vpn.ui.presentation.access_premium.RewardPickPresenter;
import com.norravan.vpn.ui.presentation.access_premium.RewardPickPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter;
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel;
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel_MembersInjector;
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter;
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule;
import com.norravan.vpn.ui.presentation.drawer.DrawerModuleProvideInteractorFactory;
import com.norravan.vpn.ui.presentation.drawer.DrawerModuleProvidePresenterFactory;
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenter;
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel;
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel_MembersInjector;
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel;
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel_MembersInjector;
import com.norravan.vpn.ui.presentation.main.ConnectionPresenter;
import com.norravan.vpn.ui.presentation.main.MainActivity;
import com.norravan.vpn.ui.presentation.main.MainActivity_MembersInjector;
import com.norravan.vpn.ui.presentation.main.MainComponent;
import com.norravan.vpn.ui.presentation.main.MainModuleProvideConnectionInteractorFactory;
import com.norravan.vpn.ui.presentation.main.MainModuleProvideConnectionPresenterFactory;
import com.norravan.vpn.ui.presentation.main.MainModuleProvideMainPresenterFactory;
import com.norravan.vpn.ui.presentation.main.MainModuleProvideVpnInteractorFactory;
import com.norravan.vpn.ui.presentation.main.MainPresenter;
import com.norravan.vpn.ui.presentation.main.PresenterModule;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingInteractorFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenter;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterProvider;
import com.norravan.vpn.ui.presentation.premium.PremiumComponent;
import com.norravan.vpn.ui.presentation.premium.PremiumModule;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenter;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenterFactory;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenter;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenterFactory;
import com.norravan.vpn.ui.presentation.servers.ServersComponent;
import com.norravan.vpn.ui.presentation.servers.ServersInteractorFactory;
import com.norravan.vpn.ui.presentation.servers.ServersModule;
import com.norravan.vpn.ui.presentation.servers.ServersPresenter;
import com.norravan.vpn.ui.presentation.servers.ServersPresenterFactory;
import com.norravan.vpn.ui.presentation.splash.SplashActivity;
import com.norravan.vpn.ui.presentation.splash.SplashComponent;
import com.norravan.vpn.ui.presentation.splash.SplashInteractorFactory;
import com.norravan.vpn.ui.presentation.splash.SplashModule;
import com.norravan.vpn.ui.presentation.splash.SplashPresenter;
import com.norravan.vpn.ui.presentation.splash.SplashPresenterFactory;
import com.norravan.vpn.ui.presentation.tutorial.TutorialViewModel;
import com.norravan.vpn.ui.presentation.tutorial.TutorialViewModel_MembersInjector;
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity;
import com.norravan.vpn.ui.presentation.web.InAppBrowserComponent;
import com.norravan.vpn.ui.presentation.web.InAppBrowserModule;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenter;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenterFactory;
import com.norravan.vpn.ui.presentation.web.WebInfoActivity;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenter;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import datasource.AnalyticsModule_AnalyticsRepositoryFactory;
import datasource.AnalyticsModule_ApiProviderFactory;
import datasource.AnalyticsModule_AuthRepositoryFactory;
import datasource.AnalyticsModule_IpChangedRepositoryFactory;
import datasource.AnalyticsModule_LogRepositoryFactory;
import datasource.AnalyticsModule_PremiumRemoteConfigRepositoryFactory;
import datasource.AnalyticsModule_UserStorageRepositoryFactory;
import datasource.AnalyticsModule_VpnRepositoryFactory;
import app.deviceinfo.DeviceInfoSource;
import dialogs.AcceptPrivacyPresenterFactory;
import dialogs.BillingRetryDialogPresenterFactory;
import dialogs.ChurnGiftDialogPresenterFactory;
import dialogs.ConnectedDialogPresenterFactory;
import dialogs.DialogComponent;
import dialogs.DialogModule;
import dialogs.RestorePurchaseDialogPresenterFactory;
import form.FormRepository;
import ifconfig.IfConfigPreference;
import interceptor.AesHeadersInterceptor;
import interceptor.EncryptInterceptor;
import interceptor.HeadersInterceptor;
import interceptor.RcaHeadersInterceptor;
import interceptor.TokenInterceptor;
import ip.IpChangedRepository;

import javax.inject.Provider;

import log.LogRepository;
import navigation.AppRouter;
import app.drawer.DrawerPresenterHolder;
import navigation.DrawerPresenterHolder_NavigationHolderFactory;
import navigation.DrawerPresenterHolder_RouterFactory;
import navigator.NavigationHolder;
import di.NetworkModule;
import network.NetworkModule_AesHeadersInterceptorFactory;
import network.NetworkModule_ApiFactory;
import network.NetworkModule_CacheFactory;
import network.NetworkModule_EncryptInterceptorFactory;
import network.NetworkModule_HeadersInterceptorFactory;
import network.NetworkModule_RcaHeadersInterceptorFactory;
import network.NetworkModule_TokenInterceptorFactory;
import notification.NotificationRepository;
import onboarding.OnBoardingRepository;
import onboardingprefs.OnBoardingPreferences;
import premium.PremiumRemoteConfigRepository;
import prefs.PremiumModuleHolder_ApiPreferenceFactory;
import prefs.PremiumModuleHolder_BusinessPreferencesFactory;
import prefs.PremiumModuleHolder_IfConfigPreferenceFactory;
import prefs.PremiumModuleHolder_OnBoardingPreferencesFactory;
import prefs.PremiumModuleHolder_ServerPreferencesFactory;
import prefs.PremiumModuleHolder_SslPreferencesFactory;
import prefs.PremiumModuleHolder_UserPreferencesFactory;
import prefsmodule.PremiumModuleHolder;
import app.paywall2.BillingRepository;
import repositories.OnBoardingRemoteConfigRepository;
import repositories.SplashRemoteRepository;
import repository.AnalyticsModule;
import repository.AnalyticsModule_AppsFlyerRepositoryFactory;
import repository.AnalyticsModule_BillingRepositoryFactory;
import repository.AnalyticsModule_DeviceInfoSourceFactory;
import repository.AnalyticsModule_FormRepositoryFactory;
import repository.AnalyticsModule_NotificationRepositoryFactory;
import repository.AnalyticsModule_OnBoardingRemoteConfigRepositoryFactory;
import repository.AnalyticsModule_OnBoardingRepositoryFactory;
import repository.AnalyticsModule_ServersRepositoryFactory;
import repository.AnalyticsModule_SplashRemoteRepositoryFactory;
import scheduler.SchedulerModule_ProvidesSchedulerProviderFactory;
import scheduler.SchedulerProviderFactory;
import serverprefs.ServerPreferences;
import servers.ServersRepository;
import sslprefs.SslPreferences;
import userprefs.UserPreferences;
import userstorage.UserStorageRepository;
import vpnrepository.VpnRepository;

/**
 * Only builder() and its builder type are public; the root injector and the screen component
 * classes are private nested classes, reachable only through the AppInjector built here.
 */
public final class AppComponent  {

   /**
    * Collects the modules the injector needs. appModule is the only required module and the only
    * one with a setter in this class, so build() creates the other six with their no-argument
    * constructors.
    */
   public static final class AppComponentContainer {
      private AppModule appModule;
      /**
       * Holds the DrawerPresenterHolder. build() passes it as the injector's second argument,
       * where it backs the navigation holder (binding 0) and the app router (binding 28).
       */
      private DrawerPresenterHolder dialogModule;
      /**
       * Passed third; the injector hands it to the repository factories that take an
       * AnalyticsModule, such as the form, analytics, VPN and servers repositories.
       */
      private AnalyticsModule analyticsModule;
      /**
       * Holds the SchedulerProviderFactory, passed fourth. The injector makes a new scheduler
       * provider from it at each point of use instead of caching one.
       */
      private SchedulerProviderFactory networkModule;
      /**
       * Holds the NetworkModule, passed fifth. It feeds the Api, cache and interceptor bindings
       * (2, 3, 5, 7, 8, 9 and 11).
       */
      private NetworkModule vpnModule;
      /**
       * Holds the VpnComponent, passed sixth. It is used by the primary and secondary VPN
       * connection bindings (22 and 23).
       */
      private VpnComponent serverModule;
      /**
       * Holds the PremiumModuleHolder, passed last. It supplies the seven preference bindings (10,
       * 14, 15, 16, 17, 27 and 39).
       */
      private PremiumModuleHolder premiumModule;

      /**
       * Private, so builder() is the way to obtain one.
       */
      private AppComponentContainer() {
      }

      /**
       * Rejects null at once with a NullPointerException rather than at build time, and returns
       * this so calls can be chained. A second call replaces the earlier module.
       */
      public AppComponentContainer appModule(AppModule param) {
         this.appModule = Preconditions.checkNotNull(param);
         return this;
      }

      /**
       * Each call returns a new injector with its own cached singletons, so two injectors built
       * here never share service instances, though they do share the module objects held by this
       * builder.
       */
      public AppInjector build() {
         // Throws IllegalStateException when appModule was never set; this check runs before any
         // default module is created.
         Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
         // Because of the null checks, a default is created only on the first build(); later
         // builds from the same builder reuse that object.
         if (this.dialogModule == null) {
            this.dialogModule = new DrawerPresenterHolder();
         }

         if (this.analyticsModule == null) {
            this.analyticsModule = new AnalyticsModule();
         }

         if (this.networkModule == null) {
            this.networkModule = new SchedulerProviderFactory();
         }

         if (this.vpnModule == null) {
            this.vpnModule = new NetworkModule();
         }

         if (this.serverModule == null) {
            this.serverModule = new VpnComponent();
         }

         if (this.premiumModule == null) {
            this.premiumModule = new PremiumModuleHolder();
         }

         // The arguments line up by type with the injector constructor: after the AppModule come
         // the DrawerPresenterHolder, AnalyticsModule, SchedulerProviderFactory, NetworkModule,
         // VpnComponent and PremiumModuleHolder, in that order.
         return new DaggerAppInjector(this.appModule, this.dialogModule, this.analyticsModule, this.networkModule, this.vpnModule, this.serverModule, this.premiumModule);
      }

   }

   /**
    * Returns a fresh, empty builder on every call; typical use is
    * builder().appModule(module).build().
    */
   public static AppComponentContainer builder() {
      return new AppComponentContainer();
   }

   /**
    * Root injector. It owns 43 lazily built, cached bindings plus the seven module objects,
    * implements the AppInjector entry points, and creates screen components that borrow its
    * bindings.
    */
   private static final class DaggerAppInjector implements AppInjector {
      /**
       * Each Provider field is set once in initialize to a DoubleCheck-wrapped SwitchingProvider.
       * The provider's id selects the case in SwitchingProvider.get() that builds the value.
       */
      private Provider<NavigationHolder> navigationHolder;
      private Provider<Context> contextProvider;
      /**
       * Filled by case 3 from the Context. Case 2 is its one reader, passing it to the Api
       * factory.
       */
      private Provider<gd.c> cacheProvider;
      private Provider<Environment> environmentProvider;
      /**
       * Binding 5: the EncryptInterceptor, built from the Environment.
       */
      private Provider<EncryptInterceptor> interceptorProvider;
      private Provider<AesHeadersInterceptor> aesHeadersInterceptorProvider;
      private Provider<RcaHeadersInterceptor> rcaHeadersInterceptorProvider;
      /**
       * Binding 10. It is read by the token interceptor, the Api, the premium remote config
       * repository and the auth repository, so all of them receive the same ApiPreference
       * instance.
       */
      private Provider<ApiPreference> apiPreferenceProvider;
      private Provider<TokenInterceptor> tokenInterceptorProvider;
      /**
       * Binding 12 (package name) feeds the headers interceptor, the AppsFlyer repository and the
       * drawer presenter. Binding 13 (version name) feeds only the headers interceptor.
       */
      private Provider<String> packageNameProvider;
      private Provider<String> versionNameProvider;
      private Provider<IfConfigPreference> ifConfigPreferenceProvider;
      private Provider<ServerPreferences> serverPreferencesProvider;
      private Provider<HeadersInterceptor> headersInterceptorProvider;
      private Provider<UserPreferences> userPreferencesProvider;
      private Provider<SslPreferences> sslPreferencesProvider;
      /**
       * Binding 2. It is read by the form, analytics, notification, servers and auth repositories
       * and by provideVpnService.
       */
      private Provider<Api> apiProvider;
      private Provider<FormRepository> formRepositoryProvider;
      private Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;
      private Provider<AnalyticsRepository> analyticsRepositoryProvider;
      /**
       * Bindings 22 and 23 share the VpnConnection type, so the field, not the type, tells them
       * apart. Case 21 combines both into the VpnRepository.
       */
      private Provider<VpnConnection> primaryProvider;
      private Provider<VpnConnection> secondaryProvider;
      private Provider<VpnRepository> vpnProvider;
      private Provider<PremiumRemoteConfigRepository> premiumRemoteConfigRepositoryProvider;
      private Provider<NotificationRepository> notificationRepositoryProvider;
      private Provider<ServersRepository> serversRepositoryProvider;
      private Provider<BusinessPreferences> businessPreferencesProvider;
      /**
       * Binding 20. Its first get() builds the VPN, premium remote config, analytics,
       * notification, servers, AppsFlyer and business preference singletons that
       * BusinessInteractor needs.
       */
      private Provider<BusinessInteractor> businessControllerProvider;
      /**
       * Binding 28: the AppRouter taken from the DrawerPresenterHolder. It is given to many
       * presenters and to InvitationViewModel as their router.
       */
      private Provider<AppRouter> drawerActionsProvider;
      /**
       * Binding 30, read only by provideActivityProvider.
       */
      private Provider<Application> applicationProvider;
      private Provider<OnBoardingRemoteConfigRepository> onBoardingRemoteConfigRepositoryProvider;
      private Provider<SplashRemoteRepository> splashRemoteRepositoryProvider;
      private Provider<UserStorageRepository> userStorageRepositoryProvider;
      private Provider<DeviceInfoSource> deviceInfoSourceProvider;
      private Provider<AuthRepository> authRepositoryProvider;
      private Provider<BillingRepository> billingRepositoryProvider;
      /**
       * Binding 35. Its first get() also builds the billing, device info, onboarding remote config
       * and splash remote repositories if they do not exist yet.
       */
      private Provider<SubscriptionInteractor> subscriptionControllerProvider;
      private Provider<AdMonetizationInteractor> adMonetizationControllerProvider;
      private Provider<OnBoardingPreferences> onBoardingPreferencesProvider;
      private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
      private Provider<AnalyticsInteractor> analyticsControllerProvider;
      private Provider<IpChangedRepository> ipChangedRepositoryProvider;
      private Provider<LogRepository> logRepositoryProvider;
      /**
       * Self-reference handed to every SwitchingProvider and screen component, so they can reach
       * this injector's providers, helpers and modules when they build values.
       */
      private final DaggerAppInjector appInjector = this;
      /**
       * Module objects from the builder. They are assigned in the constructor and read only when a
       * provider case or helper builds a value.
       */
      private final PremiumModuleHolder premiumModule;
      private final AnalyticsModule analyticsModule;
      private final NetworkModule networkModule;
      private final AppModule appModule;
      private final DrawerPresenterHolder drawerPresenterHolder;
      private final SchedulerProviderFactory schedulerProviderFactory;
      private final VpnComponent vpnModule;

      /**
       * The NetworkModule arrives as premModule and is stored in networkModule; the VpnComponent
       * arrives as vpnMod and is stored in vpnModule. The module fields are set before initialize,
       * so they are in place by the time any provider can run.
       */
      private DaggerAppInjector(AppModule appModule, DrawerPresenterHolder drawerPresenterHolder, AnalyticsModule analyticsModule, SchedulerProviderFactory schedulerProvider, NetworkModule premModule, VpnComponent vpnMod, PremiumModuleHolder premiumModule) {
         this.drawerPresenterHolder = drawerPresenterHolder;
         this.analyticsModule = analyticsModule;
         this.networkModule = premModule;
         this.appModule = appModule;
         this.premiumModule = premiumModule;
         this.schedulerProviderFactory = schedulerProvider;
         this.vpnModule = vpnMod;
         this.initialize(appModule, drawerPresenterHolder, analyticsModule, schedulerProvider, premModule, vpnMod, premiumModule);
      }

      /**
       * Only wraps providers; no dependency is built here. Every case reads its sibling fields at
       * get() time, so the order of these assignments does not matter as long as all 43 are set
       * before the first get(). Nothing in construction calls get().
       */
      private void initialize(final AppModule appModule, final DrawerPresenterHolder drawerPresenterHolder, final AnalyticsModule analyticsModule, final SchedulerProviderFactory schedulerProvider, final NetworkModule premModule, final VpnComponent vpnMod, final PremiumModuleHolder premiumModule) {
         // DoubleCheck memoizes under a lock: the first get() runs the switch case once, and later
         // calls return that same object. For example, two MainActivity injections both receive
         // one NavigationHolder.
         this.navigationHolder = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 0));
         this.contextProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 4));
         this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 3));
         this.environmentProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 6));
         this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 5));
         this.aesHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 7));
         this.rcaHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 8));
         this.apiPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 10));
         this.tokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 9));
         this.packageNameProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 12));
         this.versionNameProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 13));
         this.ifConfigPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 14));
         this.serverPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 15));
         this.headersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 11));
         this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 16));
         this.sslPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 17));
         // Worked trace for the first apiProvider.get(), which runs case 2. It pulls cache 3
         // (which pulls Context 4), encrypt interceptor 5 (which pulls Environment 6),
         // interceptors 7 and 8, token interceptor 9 (which pulls ApiPreference 10) and headers
         // interceptor 11 (which pulls 12 to 15), and only then builds Api. Later readers such as
         // case 1 get the cached Api.
         this.apiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 2));
         this.formRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 1));
         this.appsFlyerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 19));
         this.analyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 18));
         this.primaryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 22));
         this.secondaryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 23));
         this.vpnProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 21));
         this.premiumRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 24));
         this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 25));
         this.serversRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 26));
         this.businessPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 27));
         this.businessControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 20));
         this.drawerActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 28));
         this.applicationProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 30));
         this.onBoardingRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 29));
         this.splashRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 31));
         this.userStorageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 32));
         this.deviceInfoSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 33));
         this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 34));
         this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 36));
         this.subscriptionControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 35));
         this.adMonetizationControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 37));
         this.onBoardingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 39));
         this.onBoardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 38));
         this.analyticsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 40));
         this.ipChangedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 41));
         this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, 42));
      }

      /**
       * Not cached: the AppModule method runs on every call. Case 2 is the only caller and is
       * itself cached, so this runs once per injector.
       */
      private String provideBaseUrl() {
         return AppModule_BaseUrlFactory.provideBaseUrl(this.appModule, this.contextProvider.get());
      }

      /**
       * Uncached. It is used only by case 32 for the UserStorageRepository, so it is computed once
       * per injector.
       */
      private String provideUserStorageKey() {
         return AppModule_UserStorageKeyFactory.provideUserStorageKey(this.appModule, this.contextProvider.get());
      }

      /**
       * Uncached, and it has several callers: case 33, the upgrade presenter and the onboarding
       * presenter. The AppModule method therefore runs again each time one of those presenters is
       * created.
       */
      private String provideDeviceId() {
         return AppModule_DeviceIdFactory.provideDeviceId(this.appModule, this.contextProvider.get());
      }

      /**
       * Uncached. The only caller is case 33, which builds the DeviceInfoSource.
       */
      private FirebaseAnalytics provideFirebaseAnalytics() {
         return AppModule_FirebaseAnalyticsFactory.provideFirebaseAnalytics(this.appModule, this.contextProvider.get());
      }

      /**
       * Uncached; it reads the Application singleton. Cases 29, 31 and 36 each call it, so the
       * AppModule method runs once for each of those three bindings.
       */
      private ActivityProvider provideActivityProvider() {
         return AppModule_ActivityProviderFactory.provideActivityProvider(this.appModule, this.applicationProvider.get());
      }

      /**
       * Builds an ApiProvider from the Api and IfConfigPreference singletons without caching it.
       * Each new VpnStateInteractor and SplashInteractor therefore receives the result of a
       * separate call.
       */
      private ApiProvider provideVpnService() {
         return AnalyticsModule_ApiProviderFactory.provideApiProvider(this.analyticsModule, this.apiProvider.get(), this.ifConfigPreferenceProvider.get());
      }

      @Override
      public void injectApplication(final Application application) {
      }

      /**
       * The interface methods that do inject delegate to private helpers. Those helpers set fields
       * through the MembersInjector statics and return the instance, which these callers ignore.
       */
      @Override
      public void injectMainActivityInterface(final MainActivity activity) {
         this.injectMainActivity(activity);
      }

      @Override
      public void injectWebInfo(final WebInfoActivity activity) {
      }

      @Override
      public void injectInAppBrowser(final InAppBrowserActivity activity) {
      }

      @Override
      public void injectTutorialInterface(final TutorialViewModel viewModel) {
         this.injectTutorial(viewModel);
      }

      @Override
      public void injectOnBoarding(final OnBoardingActivity activity) {
      }

      @Override
      public void injectSplash(final SplashActivity activity) {
      }

      @Override
      public void injectGenericPaywallInterface(final GenericPaywallViewModel viewModel) {
         this.injectGenericPaywall(viewModel);
      }

      @Override
      public void injectAcceptPrivacy(final AcceptPrivacyActivity activity) {
      }

      @Override
      public void injectInvitationInterface(final InvitationViewModel viewModel) {
         this.injectInvitation(viewModel);
      }

      @Override
      public void injectRedeemSubscriptionInterface(final RedeemSubscriptionViewModel viewModel) {
         this.injectRedeemSubscription(viewModel);
      }

      /**
       * A null module fails fast with a NullPointerException. Each call creates a new
       * MainComponentImpl, so its interactor caches last as long as that component object, while
       * the root singletons it reads are shared across components.
       */
      @Override
      public MainComponent mainComponent(final PresenterModule module) {
         Preconditions.checkNotNull(module);
         return new MainComponentImpl(this.appInjector, module);
      }

      /**
       * A fresh OnBoardingPresenterProviderImpl per call, each with its own cached
       * OnBoardingInteractor.
       */
      @Override
      public OnBoardingPresenterProvider onBoardingComponent(final OnBoardingFactory onBoardingModule) {
         Preconditions.checkNotNull(onBoardingModule);
         return new OnBoardingPresenterProviderImpl(this.appInjector, onBoardingModule);
      }

      /**
       * A fresh ServersComponentImpl per call, each caching its own ServerListInteractor.
       */
      @Override
      public ServersComponent serversComponent(final ServersModule module) {
         Preconditions.checkNotNull(module);
         return new ServersComponentImpl(this.appInjector, module);
      }

      /**
       * InAppBrowserComponentImpl caches nothing, so a new component adds no state beyond the
       * module reference.
       */
      @Override
      public InAppBrowserComponent inAppBrowserComponent(final InAppBrowserModule module) {
         Preconditions.checkNotNull(module);
         return new InAppBrowserComponentImpl(this.appInjector, module);
      }

      /**
       * A fresh SplashComponentImpl per call, each with its own cached SplashInteractor.
       */
      @Override
      public SplashComponent splashComponent(final SplashModule module) {
         Preconditions.checkNotNull(module);
         return new SplashComponentImpl(this.appInjector, module);
      }

      /**
       * Each AccessPremiumComponentImpl caches one AccessPremiumRouter for its own lifetime.
       */
      @Override
      public AccessPremiumComponent accessPremiumComponent(final AccessPremiumModule presenterModule) {
         Preconditions.checkNotNull(presenterModule);
         return new AccessPremiumComponentImpl(this.appInjector, presenterModule);
      }

      /**
       * Each DrawerComponentImpl caches its own DrawerInteractor.
       */
      @Override
      public DrawerComponent drawerComponent(final DrawerModule presenterModule) {
         Preconditions.checkNotNull(presenterModule);
         return new DrawerComponentImpl(this.appInjector, presenterModule);
      }

      /**
       * DialogComponentImpl caches nothing; every presenter request builds a new presenter.
       */
      @Override
      public DialogComponent dialogComponent(final DialogModule dialogModule) {
         Preconditions.checkNotNull(dialogModule);
         return new DialogComponentImpl(this.appInjector, dialogModule);
      }

      /**
       * PremiumComponentImpl caches nothing either.
       */
      @Override
      public PremiumComponent premiumComponent(final PremiumModule presenterModule) {
         Preconditions.checkNotNull(presenterModule);
         return new PremiumComponentImpl(this.appInjector, presenterModule);
      }

      /**
       * Every MainActivity injected by this injector receives the same NavigationHolder, since
       * binding 0 is cached.
       */
      private MainActivity injectMainActivity(final MainActivity instance) {
         MainActivity_MembersInjector.injectNavigationHolder(instance, this.navigationHolder.get());
         return instance;
      }

      /**
       * Hands the FormRepository singleton (binding 1) to the member set by
       * injectRedeemSubscriptionRepository. The first such call also builds the whole Api chain
       * that binding 1 needs.
       */
      private RedeemSubscriptionViewModel injectRedeemSubscription(final RedeemSubscriptionViewModel instance) {
         RedeemSubscriptionViewModel_MembersInjector.injectRedeemSubscriptionRepository(instance, this.formRepositoryProvider.get());
         return instance;
      }

      /**
       * The member set by injectSubscriptionRepository receives the
       * OnBoardingRemoteConfigRepository (binding 29), which in turn needs an ActivityProvider and
       * shared preferences.
       */
      private TutorialViewModel injectTutorial(final TutorialViewModel instance) {
         TutorialViewModel_MembersInjector.injectSubscriptionRepository(instance, this.onBoardingRemoteConfigRepositoryProvider.get());
         return instance;
      }

      /**
       * Here injectSubscriptionRepository receives the SplashRemoteRepository (binding 31), so the
       * two view models get differently typed repositories behind the same setter name.
       */
      private GenericPaywallViewModel injectGenericPaywall(final GenericPaywallViewModel instance) {
         GenericPaywallViewModel_MembersInjector.injectSubscriptionRepository(instance, this.splashRemoteRepositoryProvider.get());
         return instance;
      }

      /**
       * Sets five members. The scheduler provider is new for each view model, while the other four
       * are cached singletons. Because binding 18 already pulls binding 19, the AppsFlyer
       * repository injected two lines later is the same instance passed to the analytics
       * repository factory.
       */
      private InvitationViewModel injectInvitation(final InvitationViewModel instance) {
         InvitationViewModel_MembersInjector.injectAnalyticsRepository(instance, this.analyticsRepositoryProvider.get());
         InvitationViewModel_MembersInjector.injectSchedulerProvider(instance, SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.schedulerProviderFactory));
         InvitationViewModel_MembersInjector.injectAppsFlyerRepository(instance, this.appsFlyerRepositoryProvider.get());
         InvitationViewModel_MembersInjector.injectBusinessInteractor(instance, this.businessControllerProvider.get());
         InvitationViewModel_MembersInjector.injectRouter(instance, this.drawerActionsProvider.get());
         return instance;
      }

      // Creates the binding selected by id; each instance is wrapped in DoubleCheck.
      private static final class SwitchingProvider<T> implements Provider<T> {
         /**
          * Back-reference through which cases read sibling providers, helpers and module fields at
          * get() time.
          */
         private final DaggerAppInjector appInjector;
         /**
          * Selects one of cases 0 to 42. Each id must match the type parameter of the field it
          * backs, because the cast to T is unchecked; a mismatch only surfaces as a
          * ClassCastException where the caller uses the value.
          */
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final int id) {
            this.appInjector = appInjector;
            this.id = id;
         }

         /**
          * Builds a new object on every call. The single-instance guarantee comes from the
          * DoubleCheck wrapper in initialize, so a bare SwitchingProvider would create duplicates.
          */
         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            switch (this.id) {
               case 0:
                  // Case 0: the NavigationHolder, taken from the DrawerPresenterHolder with no
                  // further dependencies.
                  return (T) DrawerPresenterHolder_NavigationHolderFactory.provideNavigationHolder(this.appInjector.drawerPresenterHolder);
               case 1:
                  // Case 1: FormRepository over the cached Api.
                  return (T) AnalyticsModule_FormRepositoryFactory.provideFormRepository(this.appInjector.analyticsModule, this.appInjector.apiProvider.get());
               case 2:
                  // Case 2: the Api, built from eleven inputs. The base URL helper is the only
                  // uncached one, and it runs here.
                  return (T) NetworkModule_ApiFactory.provideApi(this.appInjector.networkModule, this.appInjector.cacheProvider.get(), this.appInjector.interceptorProvider.get(),
                        this.appInjector.aesHeadersInterceptorProvider.get(), this.appInjector.rcaHeadersInterceptorProvider.get(), this.appInjector.tokenInterceptorProvider.get(),
                        this.appInjector.headersInterceptorProvider.get(), this.appInjector.apiPreferenceProvider.get(), this.appInjector.userPreferencesProvider.get(),
                        this.appInjector.sslPreferencesProvider.get(), this.appInjector.provideBaseUrl(), this.appInjector.environmentProvider.get());
               case 3:
                  // Case 3 needs only the Context; its result is stored in cacheProvider.
                  return (T) NetworkModule_CacheFactory.provideCache(this.appInjector.networkModule, this.appInjector.contextProvider.get());
               case 4:
                  // Case 4: the Context, straight from the AppModule. Many other cases read it, so
                  // it is usually among the first values built.
                  return (T) AppModule_ContextFactory.provideContext(this.appInjector.appModule);
               case 5:
                  // Case 5: the EncryptInterceptor, which depends on the Environment (case 6).
                  return (T) NetworkModule_EncryptInterceptorFactory.provideEncryptInterceptor(this.appInjector.networkModule, this.appInjector.environmentProvider.get());
               case 6:
                  // Case 6: the Environment from the AppModule. It is read by the encrypt
                  // interceptor, headers interceptor, Api, analytics repository, premium remote
                  // config repository and upgrade presenter.
                  return (T) AppModule_EnvironmentProviderFactory.provideEnvironment(this.appInjector.appModule);
               case 7:
                  // Case 7 takes nothing but the NetworkModule.
                  return (T) NetworkModule_AesHeadersInterceptorFactory.provideAesHeadersInterceptor(this.appInjector.networkModule);
               case 8:
                  // Case 8: the RcaHeadersInterceptor, built with the Context.
                  return (T) NetworkModule_RcaHeadersInterceptorFactory.provideRcaHeadersInterceptor(this.appInjector.networkModule, this.appInjector.contextProvider.get());
               case 9:
                  // Case 9: the TokenInterceptor over the shared ApiPreference (case 10).
                  return (T) NetworkModule_TokenInterceptorFactory.provideTokenInterceptor(this.appInjector.networkModule, this.appInjector.apiPreferenceProvider.get());
               case 10:
                  // Case 10: ApiPreference from the Context.
                  return (T) PremiumModuleHolder_ApiPreferenceFactory.provideApiPreference(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 11:
                  // Case 11: the HeadersInterceptor, from the Context, package name, version name,
                  // Environment, IfConfigPreference and ServerPreferences.
                  return (T) NetworkModule_HeadersInterceptorFactory.provideHeadersInterceptor(this.appInjector.networkModule, this.appInjector.contextProvider.get(),
                        this.appInjector.packageNameProvider.get(), this.appInjector.versionNameProvider.get(), this.appInjector.environmentProvider.get(),
                        this.appInjector.ifConfigPreferenceProvider.get(), this.appInjector.serverPreferencesProvider.get());
               case 12:
                  // Cases 12 and 13 give the package name and version name strings, which are
                  // cached like any other binding.
                  return (T) AppModule_PackageNameFactory.providePackageName(this.appInjector.appModule);
               case 13:
                  return (T) AppModule_VersionNameFactory.provideVersionName(this.appInjector.appModule, this.appInjector.contextProvider.get());
               case 14:
                  // Case 14: IfConfigPreference needs no Context, unlike the other preference
                  // bindings from the PremiumModuleHolder.
                  return (T) PremiumModuleHolder_IfConfigPreferenceFactory.provideIfConfigPreference(this.appInjector.premiumModule);
               case 15:
                  // Cases 15 to 17: server, user and SSL preferences, each built from the Context.
                  return (T) PremiumModuleHolder_ServerPreferencesFactory.provideServerPreferences(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 16:
                  return (T) PremiumModuleHolder_UserPreferencesFactory.provideUserPreferences(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 17:
                  return (T) PremiumModuleHolder_SslPreferencesFactory.provideSslPreferences(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 18:
                  // Case 18: AnalyticsRepository. App info and the scheduler provider are created
                  // fresh for this call; the rest come from cached bindings, including the Api and
                  // the AppsFlyer repository (case 19).
                  return (T) AnalyticsModule_AnalyticsRepositoryFactory.provideAnalyticsRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get(),
                        AppModule_AppInfoFactory.provideAppInfo(this.appInjector.appModule), this.appInjector.userPreferencesProvider.get(), this.appInjector.apiProvider.get(),
                        this.appInjector.appsFlyerRepositoryProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory),
                        this.appInjector.environmentProvider.get());
               case 19:
                  // Case 19: AppsFlyerRepository, from the Context, AppModule preferences, package
                  // name and ServerPreferences. It is read by the analytics repository, the
                  // business, subscription and analytics interactors, and several screen
                  // interactors.
                  return (T) AnalyticsModule_AppsFlyerRepositoryFactory.provideAppsFlyerRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get(),
                        AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule), this.appInjector.packageNameProvider.get(),
                        this.appInjector.serverPreferencesProvider.get());
               case 20:
                  // Case 20: BusinessInteractor. Its nine inputs are the AppModule preferences,
                  // seven cached bindings and a fresh scheduler provider.
                  return (T) AppModule_BusinessInteractorFactory.provideBusinessInteractor(this.appInjector.appModule, AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule),
                        this.appInjector.vpnProvider.get(), this.appInjector.premiumRemoteConfigRepositoryProvider.get(), this.appInjector.analyticsRepositoryProvider.get(),
                        this.appInjector.notificationRepositoryProvider.get(), this.appInjector.serversRepositoryProvider.get(), this.appInjector.appsFlyerRepositoryProvider.get(),
                        this.appInjector.businessPreferencesProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
               case 21:
                  // Case 21: VpnRepository over the primary (22) and secondary (23) connections
                  // and ServerPreferences.
                  return (T) AnalyticsModule_VpnRepositoryFactory.provideVpnRepository(this.appInjector.analyticsModule, this.appInjector.primaryProvider.get(),
                        this.appInjector.secondaryProvider.get(), this.appInjector.serverPreferencesProvider.get());
               case 22:
                  // Cases 22 and 23 call different VpnComponent factories with the same inputs,
                  // AppModule preferences and Context, which yields two separately cached
                  // VpnConnection values.
                  return (T) VpnPrimaryProvider_Factory.providePrimary(this.appInjector.vpnModule, AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule),
                        this.appInjector.contextProvider.get());
               case 23:
                  return (T) VpnSecondaryProvider_Factory.provideSecondary(this.appInjector.vpnModule, AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule),
                        this.appInjector.contextProvider.get());
               case 24:
                  // Case 24: PremiumRemoteConfigRepository, from the Context, shared preferences,
                  // ApiPreference and Environment.
                  return (T) AnalyticsModule_PremiumRemoteConfigRepositoryFactory.providePremiumRemoteConfigRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get(),
                        AppModule_SharedPreferencesProviderFactory.provideSharedPreferences(this.appInjector.appModule), this.appInjector.apiPreferenceProvider.get(),
                        this.appInjector.environmentProvider.get());
               case 25:
                  // Case 25: NotificationRepository over the Api.
                  return (T) AnalyticsModule_NotificationRepositoryFactory.provideNotificationRepository(this.appInjector.analyticsModule, this.appInjector.apiProvider.get());
               case 26:
                  // Case 26: ServersRepository, from the Api, server preferences and user
                  // preferences.
                  return (T) AnalyticsModule_ServersRepositoryFactory.provideServersRepository(this.appInjector.analyticsModule, this.appInjector.apiProvider.get(),
                        this.appInjector.serverPreferencesProvider.get(), this.appInjector.userPreferencesProvider.get());
               case 27:
                  // Case 27: BusinessPreferences from the Context.
                  return (T) PremiumModuleHolder_BusinessPreferencesFactory.provideBusinessPreferences(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 28:
                  // Case 28: the AppRouter from the DrawerPresenterHolder.
                  return (T) DrawerPresenterHolder_RouterFactory.provideRouter(this.appInjector.drawerPresenterHolder);
               case 29:
                  // Case 29 reads binding 30 indirectly, through provideActivityProvider.
                  return (T) AnalyticsModule_OnBoardingRemoteConfigRepositoryFactory.provideOnBoardingRemoteConfigRepository(this.appInjector.analyticsModule,
                        this.appInjector.provideActivityProvider(), AppModule_SharedPreferencesProviderFactory.provideSharedPreferences(this.appInjector.appModule));
               case 30:
                  // Case 30: the Application from the AppModule.
                  return (T) AppModule_AppLifecycleProviderFactory.provideApplication(this.appInjector.appModule);
               case 31:
                  // Case 31: SplashRemoteRepository, with the same inputs as case 29 but a
                  // different factory.
                  return (T) AnalyticsModule_SplashRemoteRepositoryFactory.provideSplashRemoteRepository(this.appInjector.analyticsModule, this.appInjector.provideActivityProvider(),
                        AppModule_SharedPreferencesProviderFactory.provideSharedPreferences(this.appInjector.appModule));
               case 32:
                  // Case 32: UserStorageRepository, from the Context, resources, SSL preferences
                  // and the user storage key.
                  return (T) AnalyticsModule_UserStorageRepositoryFactory.provideUserStorageRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get(),
                        AppModule_ResourcesProviderFactory.provideResources(this.appInjector.appModule), this.appInjector.sslPreferencesProvider.get(),
                        this.appInjector.provideUserStorageKey());
               case 33:
                  // Case 33: DeviceInfoSource. App info, Firebase Analytics, session, device id
                  // and the scheduler provider are obtained by uncached calls made when this case
                  // first runs.
                  return (T) AnalyticsModule_DeviceInfoSourceFactory.provideDeviceInfoSource(this.appInjector.analyticsModule, this.appInjector.contextProvider.get(),
                        AppModule_AppInfoFactory.provideAppInfo(this.appInjector.appModule), this.appInjector.provideFirebaseAnalytics(),
                        AppModule_SessionProviderFactory.provideSession(this.appInjector.appModule), this.appInjector.ifConfigPreferenceProvider.get(),
                        this.appInjector.provideDeviceId(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
               case 34:
                  // Case 34: AuthRepository over the Api, UserPreferences and ApiPreference.
                  return (T) AnalyticsModule_AuthRepositoryFactory.provideAuthRepository(this.appInjector.analyticsModule, this.appInjector.apiProvider.get(),
                        this.appInjector.userPreferencesProvider.get(), this.appInjector.apiPreferenceProvider.get());
               case 35:
                  // Case 35: SubscriptionInteractor, built from ten inputs. Its first get() can
                  // pull in the billing repository (36), the device info source (33) and both
                  // remote config repositories (29 and 31).
                  return (T) AppModule_SubscriptionInteractorFactory.provideSubscriptionInteractor(this.appInjector.appModule, AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule),
                        this.appInjector.billingRepositoryProvider.get(), this.appInjector.notificationRepositoryProvider.get(), this.appInjector.premiumRemoteConfigRepositoryProvider.get(),
                        this.appInjector.analyticsRepositoryProvider.get(), this.appInjector.deviceInfoSourceProvider.get(), this.appInjector.appsFlyerRepositoryProvider.get(),
                        SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory),
                        this.appInjector.onBoardingRemoteConfigRepositoryProvider.get(), this.appInjector.splashRemoteRepositoryProvider.get());
               case 36:
                  // Case 36: BillingRepository, from AppModule preferences, the Context and an
                  // ActivityProvider.
                  return (T) AnalyticsModule_BillingRepositoryFactory.provideBillingRepository(this.appInjector.analyticsModule, AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule),
                        this.appInjector.contextProvider.get(), this.appInjector.provideActivityProvider());
               case 37:
                  // Case 37: AdMonetizationInteractor, from the premium remote config repository
                  // and a scheduler provider.
                  return (T) AppModule_AdMonetizationInteractorFactory.provideAdMonetizationInteractor(this.appInjector.appModule, this.appInjector.premiumRemoteConfigRepositoryProvider.get(),
                        SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
               case 38:
                  // Case 38 needs OnBoardingPreferences (case 39).
                  return (T) AnalyticsModule_OnBoardingRepositoryFactory.provideOnBoardingRepository(this.appInjector.analyticsModule, this.appInjector.onBoardingPreferencesProvider.get());
               case 39:
                  return (T) PremiumModuleHolder_OnBoardingPreferencesFactory.provideOnBoardingPreferences(this.appInjector.premiumModule, this.appInjector.contextProvider.get());
               case 40:
                  // Case 40: AnalyticsInteractor, which takes only the AppsFlyer repository.
                  return (T) AppModule_AnalyticsInteractorFactory.provideAnalyticsInteractor(this.appInjector.appModule, this.appInjector.appsFlyerRepositoryProvider.get());
               case 41:
                  // Cases 41 and 42: the IP-changed and log repositories, each built from the
                  // Context alone.
                  return (T) AnalyticsModule_IpChangedRepositoryFactory.provideIpChangedRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get());
               case 42:
                  return (T) AnalyticsModule_LogRepositoryFactory.provideLogRepository(this.appInjector.analyticsModule, this.appInjector.contextProvider.get());
               default:
                  // Reached only if a provider is created with an id outside 0 to 42; the
                  // AssertionError carries the bad id.
                  throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Screen component for the web screens. It stores no providers, so both presenters are built
    * anew on each call.
    */
   private static final class InAppBrowserComponentImpl implements InAppBrowserComponent {
      private final DaggerAppInjector appInjector;
      private final InAppBrowserModule inAppBrowserModule;

      private InAppBrowserComponentImpl(final DaggerAppInjector appInjector, final InAppBrowserModule inAppBrowserModule) {
         this.appInjector = appInjector;
         this.inAppBrowserModule = inAppBrowserModule;
      }

      @Override
      public WebInfoPresenter webInfoPresenter() {
         // Needs nothing from the root injector.
         return WebInfoPresenterFactory.provideWebInfoPresenter(this.inAppBrowserModule);
      }

      @Override
      public InAppBrowserPresenter inAppBrowserPresenter() {
         // Combines four root interactors: business, subscription, ad monetization and analytics.
         return InAppBrowserPresenterFactory.provideInAppBrowserPresenter(this.inAppBrowserModule, this.appInjector.businessControllerProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get(), this.appInjector.analyticsControllerProvider.get());
      }
   }

   /**
    * Builds the access-premium presenters. Its one cached binding, the AccessPremiumRouter, is
    * shared by the connect-to-premium and earn-more presenters made from the same component
    * instance.
    */
   private static final class AccessPremiumComponentImpl implements AccessPremiumComponent {
      private Provider<AccessPremiumRouter> connectPremiumProvider;
      /**
       * Self-reference for this component's SwitchingProvider, which reads accessPremiumModule
       * through it.
       */
      private final AccessPremiumComponentImpl accessPremiumComponentImpl = this;
      private final DaggerAppInjector appInjector;
      private final AccessPremiumModule accessPremiumModule;

      private AccessPremiumComponentImpl(final DaggerAppInjector appInjector, final AccessPremiumModule accessPremiumModule) {
         this.appInjector = appInjector;
         this.accessPremiumModule = accessPremiumModule;
         this.initialize(accessPremiumModule);
      }

      private void initialize(final AccessPremiumModule accessPremiumModule) {
         this.connectPremiumProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.accessPremiumComponentImpl, 0));
      }

      @Override
      public AccessPremiumPresenter accessPremiumPresenter() {
         // Does not use the cached router; it takes the analytics interactor and the AppRouter
         // instead.
         return AccessPremiumPresenterFactory.provideAccessPremiumPresenter(this.accessPremiumModule, this.appInjector.analyticsControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      @Override
      public ConnectToPremiumPresenter connectToPremiumPresenter() {
         // Calling this twice returns two presenters that share one AccessPremiumRouter.
         return ConnectToPremiumPresenterFactory.provideConnectToPremiumPresenter(this.accessPremiumModule, this.connectPremiumProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get());
      }

      @Override
      public RewardPickPresenter rewardPickPresenter() {
         // Like accessPremiumPresenter, it skips the router, but it adds the business interactor.
         return RewardPickPresenterFactory.provideRewardPickPresenter(this.accessPremiumModule, this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      @Override
      public EarnMorePresenter earnMorePresenter() {
         return EarnMorePresenterFactory.provideEarnMorePresenter(this.accessPremiumModule, this.connectPremiumProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get());
      }

      /**
       * Only id 0 is valid here.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final AccessPremiumComponentImpl accessPremiumComponentImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final AccessPremiumComponentImpl accessPremiumComponentImpl, final int id) {
            this.appInjector = appInjector;
            this.accessPremiumComponentImpl = accessPremiumComponentImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // The router is built from the servers and VPN repositories plus a fresh scheduler
            // provider, then cached by the DoubleCheck in initialize.
            return (T) AccessPremiumRouterFactory.provideAccessPremiumRouter(this.accessPremiumComponentImpl.accessPremiumModule, this.appInjector.serversRepositoryProvider.get(),
                  this.appInjector.vpnProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
         }
      }
   }

   /**
    * Premium screens component with no cached bindings.
    */
   private static final class PremiumComponentImpl implements PremiumComponent {
      private final PremiumModule premiumModule;
      private final DaggerAppInjector appInjector;

      private PremiumComponentImpl(final DaggerAppInjector appInjector, final PremiumModule premiumModule) {
         this.appInjector = appInjector;
         this.premiumModule = premiumModule;
      }

      @Override
      public UpgradeToPremiumPresenter getUpgradePresenter() {
         // Each call recomputes the device id through provideDeviceId and reads the Environment
         // singleton.
         return UpgradeToPremiumPresenterFactory.getUpgradePresenter(this.premiumModule, this.appInjector.subscriptionControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get(), this.appInjector.provideDeviceId(), this.appInjector.environmentProvider.get());
      }

      @Override
      public TestPurchasePresenter getTestPurchasePresenter() {
         // Needs only the subscription interactor.
         return TestPurchasePresenterFactory.getTestPurchasePresenter(this.premiumModule, this.appInjector.subscriptionControllerProvider.get());
      }
   }

   /**
    * Server list component; it caches one ServerListInteractor per instance.
    */
   private static final class ServersComponentImpl implements ServersComponent {
      private Provider<ServerListInteractor> serversInteractorProvider;
      private final ServersComponentImpl serversComponentImpl = this;
      private final DaggerAppInjector appInjector;
      private final ServersModule serversModule;

      private ServersComponentImpl(final DaggerAppInjector appInjector, final ServersModule serversModule) {
         this.appInjector = appInjector;
         this.serversModule = serversModule;
         this.initialize(serversModule);
      }

      private void initialize(final ServersModule serversModule) {
         this.serversInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.serversComponentImpl, 0));
      }

      @Override
      public ServersPresenter serversPresenter() {
         // Repeated calls on one component share the interactor but get new presenters.
         return ServersPresenterFactory.provideServersPresenter(this.serversModule, this.serversInteractorProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final ServersComponentImpl serversComponentImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final ServersComponentImpl serversComponentImpl, final int id) {
            this.appInjector = appInjector;
            this.serversComponentImpl = serversComponentImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // ServerListInteractor, from ServersRepository and a scheduler provider.
            return (T) ServersInteractorFactory.provideServersInteractor(this.serversComponentImpl.serversModule, this.appInjector.serversRepositoryProvider.get(),
                  SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
         }
      }
   }

   /**
    * Drawer component; it caches one DrawerInteractor per instance.
    */
   private static final class DrawerComponentImpl implements DrawerComponent {
      private Provider<DrawerInteractor> drawerInteractorProvider;
      private final DrawerComponentImpl drawerComponentImpl = this;
      private final DaggerAppInjector appInjector;
      private final DrawerModule drawerModule;

      private DrawerComponentImpl(final DaggerAppInjector appInjector, final DrawerModule drawerModule) {
         this.appInjector = appInjector;
         this.drawerModule = drawerModule;
         this.initialize(drawerModule);
      }

      private void initialize(final DrawerModule drawerModule) {
         this.drawerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.drawerComponentImpl, 0));
      }

      @Override
      public DrawerPresenter drawerPresenter() {
         // Besides the cached interactor, it takes the subscription interactor, the AppRouter and
         // the package name.
         return DrawerModuleProvidePresenterFactory.providePresenter(this.drawerModule, this.drawerInteractorProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.drawerActionsProvider.get(), this.appInjector.packageNameProvider.get());
      }

      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final DrawerComponentImpl drawerComponentImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final DrawerComponentImpl drawerComponentImpl, final int id) {
            this.appInjector = appInjector;
            this.drawerComponentImpl = drawerComponentImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // DrawerInteractor, from the auth and log repositories and a scheduler provider.
            return (T) DrawerModuleProvideInteractorFactory.provideInteractor(this.drawerComponentImpl.drawerModule, this.appInjector.authRepositoryProvider.get(),
                  this.appInjector.logRepositoryProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
         }
      }
   }

   /**
    * Dialog component. It holds only the module and the root injector, so each presenter method
    * builds a new presenter from root singletons.
    */
   private static final class DialogComponentImpl implements DialogComponent {
      private final DialogModule dialogModule;
      private final DaggerAppInjector appInjector;

      private DialogComponentImpl(final DaggerAppInjector appInjector, final DialogModule dialogModule) {
         this.appInjector = appInjector;
         this.dialogModule = dialogModule;
      }

      @Override
      public AcceptPrivacyPresenter acceptPrivacyPresenter() {
         return AcceptPrivacyPresenterFactory.acceptPrivacyPresenter(this.dialogModule, this.appInjector.businessControllerProvider.get());
      }

      @Override
      public BillingRetryDialogPresenter billingRetryDialogPresenter() {
         return BillingRetryDialogPresenterFactory.billingRetryDialogPresenter(this.dialogModule, this.appInjector.analyticsControllerProvider.get());
      }

      @Override
      public ChurnGiftDialogPresenter churnGiftDialogPresenter() {
         return ChurnGiftDialogPresenterFactory.churnGiftDialogPresenter(this.dialogModule, this.appInjector.analyticsControllerProvider.get(), this.appInjector.subscriptionControllerProvider.get());
      }

      @Override
      public RestorePurchaseDialogPresenter restorePurchaseDialogPresenter() {
         return RestorePurchaseDialogPresenterFactory.restorePurchaseDialogPresenter(this.dialogModule, this.appInjector.subscriptionControllerProvider.get());
      }

      @Override
      public ConnectedDialogPresenter connectedDialogPresenter() {
         // Reads three root bindings: the analytics interactor, the business interactor and the
         // AppRouter.
         return ConnectedDialogPresenterFactory.connectedDialogPresenter(this.dialogModule, this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }
   }

   /**
    * Main screen component; it caches a VpnStateInteractor (id 0) and a ConnectionInteractor (id
    * 1) per instance.
    */
   private static final class MainComponentImpl implements MainComponent {
      private Provider<VpnStateInteractor> vpnStateInteractorProvider;
      private Provider<ConnectionInteractor> connectionInteractorProvider;
      private final MainComponentImpl mainComponentImpl = this;
      private final DaggerAppInjector appInjector;
      private final PresenterModule presenterModule;

      private MainComponentImpl(final DaggerAppInjector appInjector, final PresenterModule presenterModule) {
         this.appInjector = appInjector;
         this.presenterModule = presenterModule;
         this.initialize(presenterModule);
      }

      private void initialize(final PresenterModule presenterModule) {
         this.vpnStateInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.mainComponentImpl, 0));
         this.connectionInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.mainComponentImpl, 1));
      }

      @Override
      public ConnectionPresenter connectionPresenter() {
         // Uses the cached ConnectionInteractor plus the subscription, analytics, business and
         // router bindings.
         return MainModuleProvideConnectionPresenterFactory.provideConnectionPresenter(this.presenterModule, this.connectionInteractorProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      @Override
      public MainPresenter mainPresenter() {
         // Uses the cached VpnStateInteractor and five root bindings.
         return MainModuleProvideMainPresenterFactory.provideMainPresenter(this.presenterModule, this.vpnStateInteractorProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final MainComponentImpl mainComponentImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final MainComponentImpl mainComponentImpl, final int id) {
            this.appInjector = appInjector;
            this.mainComponentImpl = mainComponentImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            // Two ids are valid here; any other value falls to the AssertionError.
            switch (this.id) {
               case 0:
                  // Id 0: VpnStateInteractor, from the VPN and IP-changed repositories, a fresh
                  // ApiProvider from provideVpnService, the AppsFlyer repository and a scheduler
                  // provider.
                  return (T) MainModuleProvideVpnInteractorFactory.provideVpnInteractor(this.mainComponentImpl.presenterModule, this.appInjector.vpnProvider.get(),
                        this.appInjector.ipChangedRepositoryProvider.get(), this.appInjector.provideVpnService(), this.appInjector.appsFlyerRepositoryProvider.get(),
                        SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
               case 1:
                  // Id 1: ConnectionInteractor, from AppModule preferences, the VPN, servers,
                  // premium remote config and AppsFlyer repositories, and a scheduler provider.
                  return (T) MainModuleProvideConnectionInteractorFactory.provideConnectionInteractor(this.mainComponentImpl.presenterModule,
                        AppModule_PreferencesProviderFactory.providePreferences(this.appInjector.appModule), this.appInjector.vpnProvider.get(),
                        this.appInjector.serversRepositoryProvider.get(), this.appInjector.premiumRemoteConfigRepositoryProvider.get(),
                        this.appInjector.appsFlyerRepositoryProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
               default:
                  throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Onboarding component; it caches one OnBoardingInteractor per instance and builds the
    * presenter around it.
    */
   private static final class OnBoardingPresenterProviderImpl implements OnBoardingPresenterProvider {
      private Provider<OnBoardingInteractor> onBoardingInteractorProvider;
      private final OnBoardingPresenterProviderImpl onBoardingPresenterProviderImpl = this;
      private final DaggerAppInjector appInjector;
      private final OnBoardingFactory onBoardingFactory;

      private OnBoardingPresenterProviderImpl(final DaggerAppInjector appInjector, final OnBoardingFactory onBoardingFactory) {
         this.appInjector = appInjector;
         this.onBoardingFactory = onBoardingFactory;
         this.initialize(onBoardingFactory);
      }

      private void initialize(final OnBoardingFactory onBoardingFactory) {
         this.onBoardingInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.onBoardingPresenterProviderImpl, 0));
      }

      @Override
      public OnBoardingPresenter onBoardingPresenter() {
         // Also calls provideDeviceId, so the id is recomputed for each presenter.
         return OnBoardingPresenterFactory.provideOnBoardingPresenter(this.onBoardingFactory, this.onBoardingInteractorProvider.get(), this.appInjector.businessControllerProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.analyticsControllerProvider.get(), this.appInjector.provideDeviceId());
      }

      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final OnBoardingPresenterProviderImpl onBoardingPresenterProviderImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final OnBoardingPresenterProviderImpl onBoardingPresenterProviderImpl, final int id) {
            this.appInjector = appInjector;
            this.onBoardingPresenterProviderImpl = onBoardingPresenterProviderImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // OnBoardingInteractor, from the analytics, premium remote config, onboarding and
            // AppsFlyer repositories and a scheduler provider.
            return (T) OnBoardingInteractorFactory.provideOnBoardingInteractor(this.onBoardingPresenterProviderImpl.onBoardingFactory, this.appInjector.analyticsRepositoryProvider.get(),
                  this.appInjector.premiumRemoteConfigRepositoryProvider.get(), this.appInjector.onBoardingRepositoryProvider.get(),
                  this.appInjector.appsFlyerRepositoryProvider.get(), SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
         }
      }
   }

   /**
    * Splash component; it caches one SplashInteractor per instance.
    */
   private static final class SplashComponentImpl implements SplashComponent {
      private Provider<SplashInteractor> splashInteractorProvider;
      private final SplashComponentImpl splashComponentImpl = this;
      private final DaggerAppInjector appInjector;
      private final SplashModule splashModule;

      private SplashComponentImpl(final DaggerAppInjector appInjector, final SplashModule splashModule) {
         this.appInjector = appInjector;
         this.splashModule = splashModule;
         this.initialize(splashModule);
      }

      private void initialize(final SplashModule splashModule) {
         this.splashInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appInjector, this.splashComponentImpl, 0));
      }

      @Override
      public SplashPresenter splashPresenter() {
         // Presenter built from the cached interactor plus the subscription and ad monetization
         // interactors.
         return SplashPresenterFactory.provideSplashPresenter(this.splashModule, this.splashInteractorProvider.get(), this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get());
      }

      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppInjector appInjector;
         private final SplashComponentImpl splashComponentImpl;
         private final int id;

         SwitchingProvider(final DaggerAppInjector appInjector, final SplashComponentImpl splashComponentImpl, final int id) {
            this.appInjector = appInjector;
            this.splashComponentImpl = splashComponentImpl;
            this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // Eight inputs, the most of any screen-component binding: six cached root bindings, a
            // fresh ApiProvider from provideVpnService and a fresh scheduler provider. Its first
            // get() can trigger creation of the user storage, device info and auth repositories.
            return (T) SplashInteractorFactory.provideSplashInteractor(this.splashComponentImpl.splashModule, this.appInjector.premiumRemoteConfigRepositoryProvider.get(),
                  this.appInjector.userStorageRepositoryProvider.get(), this.appInjector.provideVpnService(), this.appInjector.deviceInfoSourceProvider.get(),
                  this.appInjector.authRepositoryProvider.get(), this.appInjector.serversRepositoryProvider.get(), this.appInjector.appsFlyerRepositoryProvider.get(),
                  SchedulerModule_ProvidesSchedulerProviderFactory.provideSchedulerProvider(this.appInjector.schedulerProviderFactory));
         }
      }
   }
}
