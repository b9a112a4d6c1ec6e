/*
 * Builds the application's dependency graph and hands out its objects. AppComponentBuilder
 * collects the modules, and build() passes them to AppComponentImpl, which fills forty-one
 * provider fields from numbered SwitchingProvider instances and answers each AppComponent request
 * from those fields. A request goes from a field's get() into a switch that calls one module
 * factory and reads that factory's inputs from other provider fields, so one request can run
 * through a chain of bindings. Per-screen classes (web, premium, servers, drawer, dialogs, main,
 * onboarding, splash) each hold the root and one screen module, build presenters on every getter
 * call, and read shared dependencies through the root's fields. The constructor stores the modules
 * and then runs initialize, so every field that get() reads is set before a caller can reach it.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import user.UserRepository;
import app.api.ApiProvider;
import app.apimodule.VpnModule;
import app.apimodule.VpnModuleApiProviderFactory;
import app.apimodule.VpnModuleAuthorizationInterceptorFactory;
import app.apimodule.VpnModuleContentTypeInterceptorFactory;
import app.apimodule.VpnModuleEncryptionInterceptorFactory;
import app.apimodule.VpnModulePlatformHeadersInterceptorFactory;
import app.apimodule.VpnModulePreferenceStoreFactory;
import app.apimodule.VpnModuleTimestampSignInterceptorFactory;
import app.appmodule.AppModuleAnalyticsInteractorFactory;
import app.appmodule.AppModuleApiKeyFactory;
import app.appmodule.AppModuleAppIdFactory;
import app.appmodule.AppModuleAppNameFactory;
import app.appmodule.AppModuleAppScopeFactory;
import app.appmodule.AppModuleApplicationFactory;
import app.appmodule.AppModuleContextFactory;
import app.appmodule.AppModuleDeviceConfigFactory;
import app.appmodule.AppModuleEnvironmentFactory;
import app.appmodule.AppModuleFirebaseAnalyticsFactory;
import app.appmodule.AppModuleMonetizationInteractorFactory;
import app.appmodule.AppModulePackageNameFactory;
import app.appmodule.AppModulePurchaseClientFactory;
import app.appmodule.AppModuleRemoteConfigDefaultsFactory;
import app.appmodule.AppModuleStorageConfigFactory;
import app.appmodule.BaseUrlProvider;
import appsflyer.AppsFlyerRepository;
import app.base.SharedBase;
import app.business.OnBoardingInteractor;
import app.business.SplashInteractor;
import app.business.SubscriptionInteractor;
import app.businessprefs.BusinessPreference;
import app.clipboard.ClipBoardRepository;
import app.connection.ConnectionRepository;
import app.device.DeviceInfoRepository;
import app.ifconfig.IfConfigPreference;
import app.lifecycle.LifecycleModule;
import app.lifecycle.LifecycleProvider;
import app.lookup.IfConfigRepository;
import app.navigation.NavigationModule;
import app.navigation.NavigationModuleHolderFactory;
import app.navigation.NavigationModuleRouterFactory;
import app.navigation.Router;
import app.navigator.NavigationHolder;
import app.network.AuthorizationInterceptor;
import app.network.ContentTypeInterceptor;
import app.network.EncryptionInterceptor;
import app.network.PlatformHeadersInterceptor;
import app.network.TimestampSignInterceptor;
import app.onboarding.OnBoardingPreference;
import app.onboardingdata.OnBoardingRepository;
import app.preferences.SharedBaseBusinessPreferenceFactory;
import app.preferences.SharedBaseIfConfigPreferenceFactory;
import app.preferences.SharedBaseOnBoardingPreferenceFactory;
import app.preferences.SharedBaseServerPreferenceFactory;
import app.preferences.SharedBaseSessionStoreFactory;
import app.preferences.SharedBaseTlsProviderFactory;
import app.preferences.SharedBaseUserPreferenceFactory;
import app.presenter.AcceptPrivacyPresenterFactory;
import app.presenter.BillingRetryPresenterFactory;
import app.presenter.ChurnGiftPresenterFactory;
import app.presenter.ConnectedPresenterFactory;
import app.presenter.DialogPresenterModule;
import app.presenter.DialogPresenters;
import app.presenter.RestorePurchasePresenterFactory;
import app.purchase.PurchaseClient;
import app.redeem.RedeemRepository;
import app.remoteconfig.RemoteConfigSource;
import modules.RepositoryModule;
import app.repository.RepositoryModuleAnalyticsLoggerFactory;
import app.repository.RepositoryModuleAppsFlyerRepositoryFactory;
import app.repository.RepositoryModuleBillingDataSourceFactory;
import app.repository.RepositoryModuleDeviceInfoRepositoryFactory;
import app.repository.RepositoryModuleOnBoardingRepositoryFactory;
import app.repository.RepositoryModuleRedeemRepositoryFactory;
import app.repository.RepositoryModuleServersRepositoryFactory;
import app.repository.RepositoryModuleSubscriptionServiceFactory;
import app.repositoryprovider.RepositoryModuleClipBoardRepositoryFactory;
import app.repositoryprovider.RepositoryModuleConnectionRepositoryFactory;
import app.repositoryprovider.RepositoryModuleIfConfigRepositoryFactory;
import app.repositoryprovider.RepositoryModuleRemoteConfigSourceFactory;
import app.repositoryprovider.RepositoryModuleStorageRepositoryFactory;
import app.repositoryprovider.RepositoryModuleUserRepositoryFactory;
import app.repositoryprovider.RepositoryModuleVpnRepositoryFactory;
import app.serverprefs.ServerPreference;
import app.servers.ServersRepository;
import session.SessionStore;
import app.storage.StorageRepository;
import app.store.PreferenceStore;
import subscription.SubscriptionService;
import app.tls.TlsProvider;
import app.user.UserPreference;
import app.vpn.VpnRepository;

import base.vpn.data.Environment;
import base.vpn.data.vpn.PrimaryVpnConnectionProvider;
import base.vpn.data.vpn.SecondaryVpnConnectionProvider;
import base.vpn.data.vpn.VpnConnection;
import base.vpn.data.vpn.VpnConnectionFactory;
import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.ConnectionInteractor;
import base.vpn.domain.interactors.MainInteractor;
import base.vpn.domain.interactors.MonetizationInteractor;
import base.vpn.domain.interactors.ServerListInteractor;
import base.vpn.domain.interactors.UserClipboardInteractor;
import base.vpn.domain.interactors.VpnInteractor;
import base.vpn.domain.repositories.analytics.AnalyticsLogger;
import base.vpn.presentation.ui.presentation.splash.SplashActivityInjector;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norravan.vpn.domain.repositories.billing.BillingDataSource;
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter;
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel;
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModelInjector;
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter;
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent;
import com.norravan.vpn.ui.presentation.drawer.DrawerInteractorFactory;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule;
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenter;
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenterFactory;
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel;
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModelInjector;
import com.norravan.vpn.ui.presentation.main.ConnectionInteractorFactory;
import com.norravan.vpn.ui.presentation.main.ConnectionPresenter;
import com.norravan.vpn.ui.presentation.main.ConnectionPresenterFactory;
import com.norravan.vpn.ui.presentation.main.MainActivity;
import com.norravan.vpn.ui.presentation.main.MainActivityInjector;
import com.norravan.vpn.ui.presentation.main.MainInteractorFactory;
import com.norravan.vpn.ui.presentation.main.MainPresenter;
import com.norravan.vpn.ui.presentation.main.MainPresenterFactory;
import com.norravan.vpn.ui.presentation.main.PresenterModule;
import com.norravan.vpn.ui.presentation.main.PresenterProvider;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivityInjector;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingInteractorFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenter;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterProvider;
import com.norravan.vpn.ui.presentation.premium.PremiumComponent;
import com.norravan.vpn.ui.presentation.premium.PremiumPresenterModule;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenter;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenterProvider;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenter;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenterProvider;
import com.norravan.vpn.ui.presentation.servers.ServerListInteractorProvider;
import com.norravan.vpn.ui.presentation.servers.ServersModule;
import com.norravan.vpn.ui.presentation.servers.ServersPresenter;
import com.norravan.vpn.ui.presentation.servers.ServersPresenterFactory;
import com.norravan.vpn.ui.presentation.servers.ServersPresenterProvider;
import com.norravan.vpn.ui.presentation.splash.SplashActivity;
import com.norravan.vpn.ui.presentation.splash.SplashComponent;
import com.norravan.vpn.ui.presentation.splash.SplashInteractorProvider;
import com.norravan.vpn.ui.presentation.splash.SplashModule;
import com.norravan.vpn.ui.presentation.splash.SplashPresenter;
import com.norravan.vpn.ui.presentation.splash.SplashPresenterProvider;
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenter;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenterProvider;
import com.norravan.vpn.ui.presentation.web.PresenterComponent;
import com.norravan.vpn.ui.presentation.web.WebInfoActivity;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenter;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenterProvider;
import com.norravan.vpn.ui.presentation.web.WebModule;

/**
 * The class holds no state of its own. builder() is its only public static entry point, and every
 * other member is a private nested class, so callers reach the graph only through
 * AppComponentBuilder.build().
 */
public final class AppComponent2 {

    /**
     * Each call returns a new builder whose module fields are all null. The builder's private
     * constructor makes this method the only way to get one.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Root AppComponent implementation. It owns the seven module objects and the provider fields.
     * Every per-screen class made from one instance reads its shared dependencies from these same
     * fields through its appComponentImpl reference.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each r8.a_2 field below is set once in initialize, from m7.a_2.a applied to a
         * SwitchingProvider with its own id between 0 and 40. A field's type parameter must match
         * what that id's case returns, because get() casts its result to T unchecked.
         */
        private r8.a_2<RedeemRepository> redeemRepositoryProvider;
        private r8.a_2<AnalyticsLogger> analyticsLoggerProvider;
        private r8.a_2<AppsFlyerRepository> appsFlyerRepositoryProvider;
        private r8.a_2<RemoteConfigSource> remoteConfigSourceProvider;
        private r8.a_2<StorageRepository> storageRepositoryProvider;
        private r8.a_2<DeviceInfoRepository> deviceInfoRepositoryProvider;
        private r8.a_2<UserRepository> userRepositoryProvider;
        private r8.a_2<ServersRepository> serversRepositoryProvider;
        private r8.a_2<Application> applicationProvider;
        private r8.a_2<BillingDataSource> billingDataSourceProvider;
        private r8.a_2<SubscriptionService> subscriptionServiceProvider;
        private r8.a_2<SubscriptionInteractor> subscriptionInteractorProvider;
        private r8.a_2<MonetizationInteractor> monetizationInteractorProvider;
        private r8.a_2<Router> routerProvider;
        private r8.a_2<OnBoardingPreference> onBoardingPreferenceProvider;
        private r8.a_2<OnBoardingRepository> onBoardingRepositoryProvider;
        /**
         * Both fields have type VpnConnection. This one comes from id 35
         * (PrimaryVpnConnectionProvider) and vpnConnectionProvider2 comes from id 36
         * (SecondaryVpnConnectionProvider). Case 34 passes them in that order, and swapping them
         * would still compile.
         */
        private r8.a_2<VpnConnection> vpnConnectionProvider;
        private r8.a_2<VpnConnection> vpnConnectionProvider2;
        private r8.a_2<VpnRepository> vpnRepositoryProvider;
        private r8.a_2<BusinessPreference> businessPreferenceProvider;
        private r8.a_2<VpnInteractor> vpnInteractorProvider;
        private r8.a_2<AnalyticsInteractor> analyticsInteractorProvider;
        private r8.a_2<ConnectionRepository> connectionRepositoryProvider;
        private r8.a_2<ClipBoardRepository> clipBoardRepositoryProvider;
        private r8.a_2<NavigationHolder> navigationHolderProvider;
        private r8.a_2<Context> contextProvider;
        private r8.a_2<PreferenceStore> preferenceStoreProvider;
        private r8.a_2<Environment> environmentProvider;
        private r8.a_2<EncryptionInterceptor> encryptionInterceptorProvider;
        private r8.a_2<ContentTypeInterceptor> contentTypeInterceptorProvider;
        private r8.a_2<TimestampSignInterceptor> timestampSignInterceptorProvider;
        private r8.a_2<SessionStore> sessionStoreProvider;
        private r8.a_2<AuthorizationInterceptor> authorizationInterceptorProvider;
        /**
         * baseUrlProvider (id 12) and packageNameProvider (id 13) are both String providers, so
         * the compiler cannot catch a mix-up between them. Case 11 passes the base URL before the
         * package name. Case 19 and the drawer presenter read only the base URL.
         */
        private r8.a_2<String> baseUrlProvider;
        private r8.a_2<String> packageNameProvider;
        private r8.a_2<IfConfigPreference> ifConfigPreferenceProvider;
        private r8.a_2<ServerPreference> serverPreferenceProvider;
        private r8.a_2<PlatformHeadersInterceptor> platformHeadersInterceptorProvider;
        private r8.a_2<UserPreference> userPreferenceProvider;
        private r8.a_2<TlsProvider> tlsProviderProvider;
        private r8.a_2<ApiProvider> apiProviderProvider;
        /**
         * This is the same object as this. It is handed to every SwitchingProvider and per-screen
         * class so they can read this instance's fields.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * SwitchingProvider.get() and the private getters read these module objects each time they
         * run, not during construction, so the objects must stay assigned for the component's
         * whole life.
         */
        private final NavigationModule navigationModule;
        private final RepositoryModule repositoryModule;
        private final VpnModule vpnModule;
        private final AppModule appModule;
        private final SharedBase sharedBase;
        private final LifecycleModule lifecycleModule;
        /**
         * Only cases 35 and 36 read this field; each builds one of the two VpnConnection bindings
         * from it.
         */
        private final VpnConnectionFactory vpnConnectionFactory;

        /**
         * The modules are stored first and initialize runs second. SwitchingProvider.get() reads
         * both module fields and provider fields, so an instance is usable only after this
         * constructor returns.
         */
        private AppComponentImpl(AppModule appModule,
                                 NavigationModule navigationModule,
                                 RepositoryModule repositoryModule,
                                 LifecycleModule lifecycleModule,
                                 VpnModule vpnModule,
                                 VpnConnectionFactory vpnConnectionFactory,
                                 SharedBase sharedBase) {
            this.navigationModule = navigationModule;
            this.repositoryModule = repositoryModule;
            this.vpnModule = vpnModule;
            this.appModule = appModule;
            this.sharedBase = sharedBase;
            this.lifecycleModule = lifecycleModule;
            this.vpnConnectionFactory = vpnConnectionFactory;
            // Runs only after all seven module fields are set. Initialize only creates the
            // provider wrappers; the modules are read later, when SwitchingProvider.get() runs for
            // an id.
            initialize(appModule, navigationModule, repositoryModule, lifecycleModule,
                    vpnModule, vpnConnectionFactory, sharedBase);
        }

        /**
         * No provider field backs this value, so the factory runs again on every call with the
         * Context from contextProvider. Only case 21, the storage repository, calls it.
         */
        private String getAppId() {
            return AppModuleAppIdFactory.provide(appModule, contextProvider.get());
        }

        /**
         * Also recomputed on every call. The device-info repository (case 22), the
         * upgrade-to-premium presenter and the onboarding presenter each call it separately and so
         * each gets the result of its own factory call.
         */
        private String getAppName() {
            return AppModuleAppNameFactory.provide(appModule, contextProvider.get());
        }

        /**
         * Asks the factory for the analytics instance each time, passing the Context from id 4.
         * Only case 22 calls it, as one input of the device-info repository.
         */
        private FirebaseAnalytics getFirebaseAnalytics() {
            return AppModuleFirebaseAnalyticsFactory.provide(appModule, contextProvider.get());
        }

        /**
         * Passes the Application from id 27, not the general Context, to the purchase client
         * factory. Only case 26 calls it, while building the billing data source.
         */
        private PurchaseClient getPurchaseClient() {
            return AppModulePurchaseClientFactory.provide(appModule, applicationProvider.get());
        }

        /**
         * No provider field holds this repository. Each call runs the factory again with the API
         * provider (id 2) and the IfConfig preference (id 14). The main interactor and the splash
         * interactor therefore each get the result of a separate call.
         */
        private IfConfigRepository getIfConfigRepository() {
            return RepositoryModuleIfConfigRepositoryFactory.provide(repositoryModule,
                    apiProviderProvider.get(), ifConfigPreferenceProvider.get());
        }

        /**
         * Assigns all forty-one provider fields, and each id from 0 to 40 appears exactly once.
         * Get() is therefore never reached with an unknown id through these fields, and its
         * default branch stays unused.
         */
        private void initialize(AppModule appModule,
                                NavigationModule navigationModule,
                                RepositoryModule repositoryModule,
                                LifecycleModule lifecycleModule,
                                VpnModule vpnModule,
                                VpnConnectionFactory vpnConnectionFactory,
                                SharedBase sharedBase) {
            // The ids follow the case numbers in SwitchingProvider.get(), not the field order. For
            // example, contextProvider uses id 4 and preferenceStoreProvider uses id 3; the
            // preference store reads the Context, so it is assigned after it.
            navigationHolderProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 0));
            contextProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 4));
            preferenceStoreProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 3));
            environmentProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 6));
            // Throughout initialize, each field is written after every field its case reads. Here
            // environmentProvider (6) comes before encryptionInterceptorProvider (5), and
            // sessionStoreProvider (10) comes before authorizationInterceptorProvider (9).
            encryptionInterceptorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 5));
            contentTypeInterceptorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 7));
            timestampSignInterceptorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 8));
            sessionStoreProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 10));
            authorizationInterceptorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 9));
            baseUrlProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 12));
            packageNameProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 13));
            ifConfigPreferenceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 14));
            serverPreferenceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 15));
            // This line sits after ids 12 to 15 because case 11 reads baseUrlProvider,
            // packageNameProvider, ifConfigPreferenceProvider and serverPreferenceProvider, as
            // well as the context and environment fields.
            platformHeadersInterceptorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 11));
            userPreferenceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 16));
            tlsProviderProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 17));
            // apiProviderProvider (id 2) is assigned only after every field case 2 reads: the
            // preference store, five interceptors, session store, user preference, TLS provider
            // and environment. Its API key comes from getApiKey, which needs only contextProvider.
            apiProviderProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 2));
            // Several bindings from here on read apiProviderProvider: redeem (1), AppsFlyer (18),
            // user (23), servers (24) and subscription service (28). Each is assigned after it.
            redeemRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 1));
            analyticsLoggerProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 19));
            appsFlyerRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 18));
            remoteConfigSourceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 20));
            storageRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 21));
            deviceInfoRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 22));
            userRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 23));
            serversRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 24));
            // applicationProvider (27) comes before billingDataSourceProvider (26) because case 26
            // calls getPurchaseClient, which reads the Application.
            applicationProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 27));
            billingDataSourceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 26));
            subscriptionServiceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 28));
            // subscriptionInteractorProvider (25) comes after all six provider fields its case
            // reads: billing data source, subscription service, remote config, AppsFlyer, device
            // info and analytics logger.
            subscriptionInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 25));
            monetizationInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 29));
            routerProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 30));
            onBoardingPreferenceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 32));
            onBoardingRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 31));
            // The two VpnConnection fields are assigned before vpnRepositoryProvider (34). The
            // business preference (37) is assigned before vpnInteractorProvider (33). Each of
            // those later fields reads the earlier ones.
            vpnConnectionProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 35));
            vpnConnectionProvider2 = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 36));
            vpnRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 34));
            businessPreferenceProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 37));
            // vpnInteractorProvider (33) reads the VPN repository, remote config, AppsFlyer,
            // subscription service, analytics logger and business preference, all assigned above.
            vpnInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 33));
            analyticsInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 38));
            // The connection and clipboard repositories need only the Context. The main interactor
            // reads the connection repository, and the drawer interactor reads the clipboard
            // repository.
            connectionRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 39));
            clipBoardRepositoryProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, 40));
        }

        /**
         * Sets three members on the given view model through InvitationViewModelInjector and
         * returns that same object. The lifecycle value comes from LifecycleProvider on each call,
         * not from a provider field.
         */
        private InvitationViewModel injectInvitationViewModel(InvitationViewModel model) {
            InvitationViewModelInjector.injectAppsFlyerRepository(model, appsFlyerRepositoryProvider.get());
            InvitationViewModelInjector.injectLifecycle(model, LifecycleProvider.provide(lifecycleModule));
            InvitationViewModelInjector.injectAnalyticsLogger(model, analyticsLoggerProvider.get());
            return model;
        }

        /**
         * Gives the activity the navigation holder from id 0. MainActivity, OnBoardingActivity and
         * SplashActivity all receive it from the same navigationHolderProvider field.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivityInjector.injectNavigationHolder(activity, navigationHolderProvider.get());
            return activity;
        }

        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity activity) {
            OnBoardingActivityInjector.injectNavigationHolder(activity, navigationHolderProvider.get());
            return activity;
        }

        /**
         * Injects only the redeem repository. Getting it runs case 1, which asks
         * apiProviderProvider for its value, so the first injection can reach deep into the graph.
         */
        private RedeemSubscriptionViewModel injectRedeemSubscriptionViewModel(RedeemSubscriptionViewModel model) {
            RedeemSubscriptionViewModelInjector.injectRedeemRepository(model, redeemRepositoryProvider.get());
            return model;
        }

        /**
         * The splash activity likewise receives only the navigation holder. Its presenter comes
         * separately, through provideSplashComponent.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            SplashActivityInjector.injectNavigationHolder(activity, navigationHolderProvider.get());
            return activity;
        }

        /**
         * Recomputed from the Context on every call. Only case 2 calls it, to supply the API-key
         * argument of the API provider factory.
         */
        private String getApiKey() {
            return AppModuleApiKeyFactory.provide(appModule, contextProvider.get());
        }

        /**
         * The public inject entry points only call the matching private helper and discard the
         * object it returns.
         */
        @Override
        public void injectOnBoarding(OnBoardingActivity activity) {
            injectOnBoardingActivity(activity);
        }

        /**
         * Passes the module to m7.b.b, then returns a new PremiumComponentImpl tied to this root.
         * Nothing is kept here, so each call yields a separate instance.
         */
        @Override
        public PremiumComponent providePremiumComponent(PremiumPresenterModule module) {
            m7.b.b(module);
            return new PremiumComponentImpl(appComponentImpl, module);
        }

        /**
         * Same pattern: every call makes a new DialogPresentersImpl that holds its own
         * DialogPresenterModule and shares this root's provider fields.
         */
        @Override
        public DialogPresenters provideDialogPresenters(DialogPresenterModule module) {
            m7.b.b(module);
            return new DialogPresentersImpl(appComponentImpl, module);
        }

        /**
         * Each call returns a new OnBoardingComponentImpl. That class creates its own
         * onBoardingInteractorProvider in its constructor, so two calls do not share that field.
         */
        @Override
        public OnBoardingPresenterProvider provideOnBoardingPresenter(OnBoardingModule module) {
            m7.b.b(module);
            return new OnBoardingComponentImpl(appComponentImpl, module);
        }

        @Override
        public void injectMain(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Each DrawerComponentImpl created here builds its own userClipboardInteractorProvider,
         * while the user and clipboard repositories behind it come from this root.
         */
        @Override
        public DrawerComponent provideDrawerPresenter(DrawerModule module) {
            m7.b.b(module);
            return new DrawerComponentImpl(appComponentImpl, module);
        }

        @Override
        public void injectInvitation(InvitationViewModel model) {
            injectInvitationViewModel(model);
        }

        @Override
        public void injectRedeemSubscription(RedeemSubscriptionViewModel model) {
            injectRedeemSubscriptionViewModel(model);
        }

        /**
         * The returned ServersComponentImpl has its own serverListInteractorProvider. The servers
         * repository behind it is still read from this root's field.
         */
        @Override
        public ServersPresenterProvider provideServersProvider(ServersModule module) {
            m7.b.b(module);
            return new ServersComponentImpl(appComponentImpl, module);
        }

        /**
         * A new SplashComponentImpl per call, with its own splashInteractorProvider field built in
         * its constructor.
         */
        @Override
        public SplashComponent provideSplashComponent(SplashModule module) {
            m7.b.b(module);
            return new SplashComponentImpl(appComponentImpl, module);
        }

        @Override
        public void injectSplash(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Returns a new WebPresenterComponentImpl, which has no provider fields of its own and
         * reads everything except its module from this root.
         */
        @Override
        public PresenterComponent provideWebPresenterProvider(WebModule module) {
            m7.b.b(module);
            return new WebPresenterComponentImpl(appComponentImpl, module);
        }

        /**
         * MainPresenterProviderImpl keeps separate provider fields for MainInteractor and
         * ConnectionInteractor in each instance, so each call gets its own pair.
         */
        @Override
        public PresenterProvider provideMainPresenter(PresenterModule module) {
            m7.b.b(module);
            return new MainPresenterProviderImpl(appComponentImpl, module);
        }

        /**
         * This override sets nothing on the activity. The same holds for the three overrides after
         * it, so those screens depend on nothing injected here.
         */
        @Override
        public void injectWebInfo(WebInfoActivity activity) {}

        @Override
        public void injectInAppBrowser(InAppBrowserActivity activity) {}

        @Override
        public void injectApplication(Application application) {}

        @Override
        public void injectAcceptPrivacy(AcceptPrivacyActivity activity) {}

        // Creates the root binding selected by id; each id backs one scoped provider.
        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            /**
             * Reference back to the root component; get() reads that component's module and
             * provider fields through it.
             */
            private final AppComponentImpl appComponentImpl;
            /**
             * Selects the case in get(). The value is fixed at construction and must match the
             * type of the field that holds this provider.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            /**
             * Each case calls one factory and reads that factory's inputs from other provider
             * fields at that moment, so one get() can trigger further get() calls. For example, id
             * 9 asks for id 10, and id 10 asks for id 4. If a field's type does not match its id,
             * the unchecked (T) casts fail only later, with ClassCastException where the value is
             * used.
             */
            @Override
            public T get() {
                switch (id) {
                    // The navigation holder depends only on the navigation module and reads no
                    // provider field.
                    case 0:
                        return (T) NavigationModuleHolderFactory.provide(appComponentImpl.navigationModule);
                    case 1:
                        // The redeem repository needs only the API provider, so its chain
                        // continues into case 2.
                        return (T) RepositoryModuleRedeemRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.apiProviderProvider.get());
                    case 2:
                        // The API provider has the longest argument list here: preference store
                        // (3), the interceptors for encryption (5), content type (7), timestamp
                        // signing (8), authorization (9) and platform headers (11), then session
                        // store (10), user preference (16), TLS provider (17), the API key and
                        // environment (6). The arguments are positional, so their order must match
                        // the factory's parameters.
                        return (T) VpnModuleApiProviderFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.preferenceStoreProvider.get(),
                                appComponentImpl.encryptionInterceptorProvider.get(),
                                appComponentImpl.contentTypeInterceptorProvider.get(),
                                appComponentImpl.timestampSignInterceptorProvider.get(),
                                appComponentImpl.authorizationInterceptorProvider.get(),
                                appComponentImpl.platformHeadersInterceptorProvider.get(),
                                appComponentImpl.sessionStoreProvider.get(),
                                appComponentImpl.userPreferenceProvider.get(),
                                appComponentImpl.tlsProviderProvider.get(), appComponentImpl.getApiKey(),
                                appComponentImpl.environmentProvider.get());
                    case 3:
                        // The preference store reads only the Context (id 4).
                        return (T) VpnModulePreferenceStoreFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.contextProvider.get());
                    case 4:
                        // The Context comes from the app module alone and reads no provider field,
                        // so every chain that needs a Context ends here.
                        return (T) AppModuleContextFactory.provide(appComponentImpl.appModule);
                    case 5:
                        // The encryption interceptor needs only the environment (6), which itself
                        // comes straight from the app module.
                        return (T) VpnModuleEncryptionInterceptorFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.environmentProvider.get());
                    case 6:
                        return (T) AppModuleEnvironmentFactory.provide(appComponentImpl.appModule);
                    case 7:
                        // The content-type interceptor is built from the VPN module alone, with no
                        // other input.
                        return (T) VpnModuleContentTypeInterceptorFactory.provide(appComponentImpl.vpnModule);
                    case 8:
                        // The timestamp-sign interceptor is built from the Context alone.
                        return (T) VpnModuleTimestampSignInterceptorFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.contextProvider.get());
                    case 9:
                        // The authorization interceptor reads the session store (10). Cases 2, 20
                        // and 23 read the same sessionStoreProvider.
                        return (T) VpnModuleAuthorizationInterceptorFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.sessionStoreProvider.get());
                    case 10:
                        // The session store is one of the SharedBase bindings that take the
                        // Context.
                        return (T) SharedBaseSessionStoreFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    case 11:
                        // The platform headers interceptor gets six values in this order: context,
                        // base URL, package name, environment, IfConfig preference and server
                        // preference. Base URL and package name are both Strings, so swapping them
                        // would still compile.
                        return (T) VpnModulePlatformHeadersInterceptorFactory.provide(appComponentImpl.vpnModule,
                                appComponentImpl.contextProvider.get(), appComponentImpl.baseUrlProvider.get(),
                                appComponentImpl.packageNameProvider.get(), appComponentImpl.environmentProvider.get(),
                                appComponentImpl.ifConfigPreferenceProvider.get(),
                                appComponentImpl.serverPreferenceProvider.get());
                    case 12:
                        // The base URL comes from BaseUrlProvider with only the app module. Case
                        // 11, case 19 and the drawer presenter read it.
                        return (T) BaseUrlProvider.provide(appComponentImpl.appModule);
                    case 13:
                        return (T) AppModulePackageNameFactory.provide(appComponentImpl.appModule,
                                appComponentImpl.contextProvider.get());
                    case 14:
                        // Unlike the other SharedBase preferences, the IfConfig preference is
                        // built without a Context.
                        return (T) SharedBaseIfConfigPreferenceFactory.provide(appComponentImpl.sharedBase);
                    case 15:
                        return (T) SharedBaseServerPreferenceFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    // The user preference reads the Context. Cases 2, 18, 23 and 24 read it
                    // through userPreferenceProvider.
                    case 16:
                        return (T) SharedBaseUserPreferenceFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    case 17:
                        // The TLS provider reads the Context. Both the API provider (case 2) and
                        // the storage repository (case 21) read it.
                        return (T) SharedBaseTlsProviderFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    case 18:
                        // The AppsFlyer repository takes a background scope and a lifecycle made
                        // inline on every get(). It also takes provider values for the context,
                        // user preference, API provider (2), analytics logger (19) and
                        // environment.
                        return (T) RepositoryModuleAppsFlyerRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get(),
                                AppModuleBackgroundScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.userPreferenceProvider.get(), appComponentImpl.apiProviderProvider.get(),
                                appComponentImpl.analyticsLoggerProvider.get(),
                                LifecycleProvider.provide(appComponentImpl.lifecycleModule),
                                appComponentImpl.environmentProvider.get());
                    case 19:
                        // The analytics logger uses the app scope rather than the background
                        // scope. Its inputs are the context, base URL and server preference, so
                        // building it never reaches case 2.
                        return (T) RepositoryModuleAnalyticsLoggerFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get(),
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.baseUrlProvider.get(), appComponentImpl.serverPreferenceProvider.get());
                    case 20:
                        // The remote config source gets its defaults from
                        // AppModuleRemoteConfigDefaultsFactory on each get(), and it also reads
                        // the session store and environment.
                        return (T) RepositoryModuleRemoteConfigSourceFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get(),
                                AppModuleRemoteConfigDefaultsFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.sessionStoreProvider.get(), appComponentImpl.environmentProvider.get());
                    case 21:
                        // The storage repository combines a storage config made inline, the TLS
                        // provider (17) and the application id from getAppId.
                        return (T) RepositoryModuleStorageRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get(),
                                AppModuleStorageConfigFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.tlsProviderProvider.get(), appComponentImpl.getAppId());
                    case 22:
                        // Only the device-info repository uses getFirebaseAnalytics and
                        // AppModuleDeviceConfigFactory. It also takes the background scope,
                        // IfConfig preference, app name and a lifecycle.
                        return (T) RepositoryModuleDeviceInfoRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get(),
                                AppModuleBackgroundScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.getFirebaseAnalytics(),
                                AppModuleDeviceConfigFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.ifConfigPreferenceProvider.get(), appComponentImpl.getAppName(),
                                LifecycleProvider.provide(appComponentImpl.lifecycleModule));
                    case 23:
                        // The user repository reads the API provider, user preference and session
                        // store. The drawer interactor and the splash interactor read it through
                        // userRepositoryProvider.
                        return (T) RepositoryModuleUserRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.apiProviderProvider.get(), appComponentImpl.userPreferenceProvider.get(),
                                appComponentImpl.sessionStoreProvider.get());
                    case 24:
                        // The servers repository reads the API provider, server preference and
                        // user preference. The server list, connection and splash interactors all
                        // get it through serversRepositoryProvider.
                        return (T) RepositoryModuleServersRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.apiProviderProvider.get(),
                                appComponentImpl.serverPreferenceProvider.get(),
                                appComponentImpl.userPreferenceProvider.get());
                    case 25:
                        // The subscription interactor reads billing (26), subscription service
                        // (28), remote config (20), AppsFlyer (18), device info (22) and the
                        // analytics logger (19). Its first request can therefore run through much
                        // of the graph, and many presenters below ask for it.
                        return (T) AppModuleSubscriptionInteractorFactory.provide(appComponentImpl.appModule,
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.billingDataSourceProvider.get(),
                                appComponentImpl.subscriptionServiceProvider.get(),
                                appComponentImpl.remoteConfigSourceProvider.get(),
                                appComponentImpl.appsFlyerRepositoryProvider.get(),
                                appComponentImpl.deviceInfoRepositoryProvider.get(),
                                appComponentImpl.analyticsLoggerProvider.get(),
                                LifecycleProvider.provide(appComponentImpl.lifecycleModule));
                    case 26:
                        // The billing data source gets the app scope, the Context and the
                        // PurchaseClient from getPurchaseClient, which reads the Application from
                        // id 27.
                        return (T) RepositoryModuleBillingDataSourceFactory.provide(appComponentImpl.repositoryModule,
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.contextProvider.get(), appComponentImpl.getPurchaseClient());
                    case 27:
                        // The Application comes from the app module alone. Only getPurchaseClient
                        // reads it.
                        return (T) AppModuleApplicationFactory.provide(appComponentImpl.appModule);
                    case 28:
                        // The subscription service reads only the API provider (2). The
                        // subscription and VPN interactors both take it.
                        return (T) RepositoryModuleSubscriptionServiceFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.apiProviderProvider.get());
                    case 29:
                        // The monetization interactor reads remote config (20) and a lifecycle
                        // made inline.
                        return (T) AppModuleMonetizationInteractorFactory.provide(appComponentImpl.appModule,
                                appComponentImpl.remoteConfigSourceProvider.get(),
                                LifecycleProvider.provide(appComponentImpl.lifecycleModule));
                    case 30:
                        // The router depends only on the navigation module. Most presenters below
                        // take it as an argument.
                        return (T) NavigationModuleRouterFactory.provide(appComponentImpl.navigationModule);
                    case 31:
                        // The onboarding repository wraps the onboarding preference (32), which
                        // reads the Context.
                        return (T) RepositoryModuleOnBoardingRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.onBoardingPreferenceProvider.get());
                    case 32:
                        return (T) SharedBaseOnBoardingPreferenceFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    case 33:
                        // The VPN interactor takes eight arguments after the module: app scope
                        // made inline, VPN repository (34), remote config, AppsFlyer, subscription
                        // service, analytics logger, business preference and lifecycle.
                        return (T) AppModuleVpnInteractorFactory.provide(appComponentImpl.appModule,
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.vpnRepositoryProvider.get(),
                                appComponentImpl.remoteConfigSourceProvider.get(),
                                appComponentImpl.appsFlyerRepositoryProvider.get(),
                                appComponentImpl.subscriptionServiceProvider.get(),
                                appComponentImpl.analyticsLoggerProvider.get(),
                                appComponentImpl.businessPreferenceProvider.get(),
                                LifecycleProvider.provide(appComponentImpl.lifecycleModule));
                    case 34:
                        // Primary connection first, secondary second. Both have type
                        // VpnConnection, so only this argument order tells the factory which is
                        // which; the server preference comes third.
                        return (T) RepositoryModuleVpnRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.vpnConnectionProvider.get(), appComponentImpl.vpnConnectionProvider2.get(),
                                appComponentImpl.serverPreferenceProvider.get());
                    case 35:
                        // The primary and secondary connections are built the same way, from
                        // vpnConnectionFactory, the app scope and the Context. They differ only in
                        // which provider class is called.
                        return (T) PrimaryVpnConnectionProvider.provide(appComponentImpl.vpnConnectionFactory,
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.contextProvider.get());
                    case 36:
                        return (T) SecondaryVpnConnectionProvider.provide(appComponentImpl.vpnConnectionFactory,
                                AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                                appComponentImpl.contextProvider.get());
                    case 37:
                        // The business preference reads the Context. Only case 33 reads it.
                        return (T) SharedBaseBusinessPreferenceFactory.provide(appComponentImpl.sharedBase,
                                appComponentImpl.contextProvider.get());
                    case 38:
                        // The analytics interactor wraps only the analytics logger (19).
                        return (T) AppModuleAnalyticsInteractorFactory.provide(appComponentImpl.appModule,
                                appComponentImpl.analyticsLoggerProvider.get());
                    case 39:
                        // The connection and clipboard repositories both take only the Context.
                        return (T) RepositoryModuleConnectionRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get());
                    case 40:
                        return (T) RepositoryModuleClipBoardRepositoryFactory.provide(appComponentImpl.repositoryModule,
                                appComponentImpl.contextProvider.get());
                    default:
                        // Initialize never reaches this branch, since it uses only ids 0 to 40.
                        // Any other id means a field and the switch disagree, and the error
                        // carries that id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Serves the two web screens from one WebModule. Both getters build a presenter on every call.
     */
    private static final class WebPresenterComponentImpl implements PresenterComponent {
        private final AppComponentImpl appComponentImpl;
        private final WebModule module;

        private WebPresenterComponentImpl(AppComponentImpl appComponentImpl, WebModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
        }

        @Override
        public WebInfoPresenter getWebInfoPresenter() {
            // The WebInfoPresenter is built from the module alone, with no shared dependency.
            return WebInfoPresenterProvider.provide(module);
        }

        @Override
        public InAppBrowserPresenter getInAppBrowserPresenter() {
            // The in-app browser presenter reads the root's VPN, subscription and monetization
            // interactors. Each call builds a new presenter around the values those fields return.
            return InAppBrowserPresenterProvider.provide(module, appComponentImpl.vpnInteractorProvider.get(),
                    appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.monetizationInteractorProvider.get());
        }
    }

    /**
     * Both premium presenters are built again on each getter call. Both take the root's
     * subscription interactor field.
     */
    private static final class PremiumComponentImpl implements PremiumComponent {
        private final AppComponentImpl appComponentImpl;
        private final PremiumPresenterModule module;

        private PremiumComponentImpl(AppComponentImpl appComponentImpl, PremiumPresenterModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
        }

        @Override
        public TestPurchasePresenter getTestPurchasePresenter() {
            // The test-purchase presenter needs only the subscription interactor.
            return TestPurchasePresenterProvider.provide(module, appComponentImpl.subscriptionInteractorProvider.get());
        }

        @Override
        public UpgradeToPremiumPresenter getUpgradeToPremiumPresenter() {
            // The upgrade presenter also takes the VPN interactor, router, environment and app
            // name. The app name is computed again by getAppName on each call.
            return UpgradeToPremiumPresenterProvider.provide(module, appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.vpnInteractorProvider.get(), appComponentImpl.routerProvider.get(),
                    appComponentImpl.getAppName(), appComponentImpl.environmentProvider.get());
        }
    }

    /**
     * Keeps one provider field for the server list interactor in each instance, created in its
     * constructor. The presenter itself is built again each time getServersPresenter runs.
     */
    private static final class ServersComponentImpl implements ServersPresenterProvider {
        private r8.a_2<ServerListInteractor> serverListInteractorProvider;
        /**
         * Self-reference passed to this class's SwitchingProvider so that get() can read this
         * instance's module.
         */
        private final ServersComponentImpl serversComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ServersModule module;

        private ServersComponentImpl(AppComponentImpl appComponentImpl, ServersModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
            // The module field is assigned before initialize, because the SwitchingProvider made
            // there reads serversComponentImpl.module when its get() runs.
            initialize(module);
        }

        private void initialize(ServersModule module) {
            serverListInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, serversComponentImpl, 0));
        }

        @Override
        public ServersPresenter getServersPresenter() {
            // Combines this instance's server list interactor with the root's analytics
            // interactor, VPN interactor and router.
            return ServersPresenterFactory.provide(module, serverListInteractorProvider.get(),
                    appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.vpnInteractorProvider.get(),
                    appComponentImpl.routerProvider.get());
        }

        /**
         * Local switch for this screen's bindings. Only id 0 is valid, and initialize creates only
         * that one.
         */
        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final ServersComponentImpl serversComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, ServersComponentImpl serversComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.serversComponentImpl = serversComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 fails with an AssertionError that carries the id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The server list interactor combines this screen's module with the root's servers
                // repository (24) and a lifecycle from LifecycleProvider.
                return (T) ServerListInteractorProvider.provide(serversComponentImpl.module,
                        appComponentImpl.serversRepositoryProvider.get(),
                        LifecycleProvider.provide(appComponentImpl.lifecycleModule));
            }
        }
    }

    /**
     * Keeps its own user clipboard interactor field per instance. The drawer presenter is built
     * again on each call.
     */
    private static final class DrawerComponentImpl implements DrawerComponent {
        private r8.a_2<UserClipboardInteractor> userClipboardInteractorProvider;
        private final DrawerComponentImpl drawerComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DrawerModule module;

        private DrawerComponentImpl(AppComponentImpl appComponentImpl, DrawerModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
            // The module is stored before initialize so the SwitchingProvider's get() can read
            // drawerComponentImpl.module.
            initialize(module);
        }

        private void initialize(DrawerModule module) {
            userClipboardInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, drawerComponentImpl, 0));
        }

        @Override
        public DrawerPresenter getDrawerPresenter() {
            // The drawer presenter takes the user clipboard interactor and, from the root, the
            // subscription interactor, router and base URL. The base URL is the same String
            // binding that case 11 reads.
            return DrawerPresenterFactory.provide(module, userClipboardInteractorProvider.get(),
                    appComponentImpl.subscriptionInteractorProvider.get(), appComponentImpl.routerProvider.get(),
                    appComponentImpl.baseUrlProvider.get());
        }

        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final DrawerComponentImpl drawerComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, DrawerComponentImpl drawerComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.drawerComponentImpl = drawerComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 exists for this class; any other id throws with that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The drawer interactor reads the root's user repository (23), which needs the API
                // provider, and the clipboard repository (40), plus a lifecycle made inline.
                return (T) DrawerInteractorFactory.provide(drawerComponentImpl.module,
                        appComponentImpl.userRepositoryProvider.get(), appComponentImpl.clipBoardRepositoryProvider.get(),
                        LifecycleProvider.provide(appComponentImpl.lifecycleModule));
            }
        }
    }

    /**
     * Builds five dialog presenters, each on every getter call, from the shared
     * DialogPresenterModule and root interactors. This class holds no provider fields of its own.
     */
    private static final class DialogPresentersImpl implements DialogPresenters {
        private final AppComponentImpl appComponentImpl;
        private final DialogPresenterModule module;

        private DialogPresentersImpl(AppComponentImpl appComponentImpl, DialogPresenterModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
        }

        @Override
        public AcceptPrivacyPresenter getAcceptPrivacyPresenter() {
            // The AcceptPrivacyPresenter needs only the VPN interactor.
            return AcceptPrivacyPresenterFactory.provide(module, appComponentImpl.vpnInteractorProvider.get());
        }

        @Override
        public BillingRetryDialogPresenter getBillingRetryDialogPresenter() {
            // The billing-retry presenter reads only the analytics interactor (38).
            return BillingRetryPresenterFactory.provide(module, appComponentImpl.analyticsInteractorProvider.get());
        }

        @Override
        public RestorePurchaseDialogPresenter getRestorePurchaseDialogPresenter() {
            // The restore-purchase presenter reads only the subscription interactor (25).
            return RestorePurchasePresenterFactory.provide(module, appComponentImpl.subscriptionInteractorProvider.get());
        }

        @Override
        public ChurnGiftDialogPresenter getChurnGiftDialogPresenter() {
            // The churn-gift presenter takes the analytics and subscription interactors, in that
            // order.
            return ChurnGiftPresenterFactory.provide(module, appComponentImpl.analyticsInteractorProvider.get(),
                    appComponentImpl.subscriptionInteractorProvider.get());
        }

        @Override
        public ConnectedDialogPresenter getConnectedDialogPresenter() {
            // The connected-dialog presenter takes the analytics interactor, VPN interactor and
            // router.
            return ConnectedPresenterFactory.provide(module, appComponentImpl.analyticsInteractorProvider.get(),
                    appComponentImpl.vpnInteractorProvider.get(), appComponentImpl.routerProvider.get());
        }
    }

    /**
     * Provides the main screen's two presenters. Each instance has its own MainInteractor and
     * ConnectionInteractor fields, created in the constructor.
     */
    private static final class MainPresenterProviderImpl implements PresenterProvider {
        private r8.a_2<MainInteractor> mainInteractorProvider;
        private r8.a_2<ConnectionInteractor> connectionInteractorProvider;
        private final MainPresenterProviderImpl mainPresenterProviderImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final PresenterModule module;

        private MainPresenterProviderImpl(AppComponentImpl appComponentImpl, PresenterModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
            initialize(module);
        }

        private void initialize(PresenterModule module) {
            mainInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, mainPresenterProviderImpl, 0));
            // Id 0 backs mainInteractorProvider and id 1 backs connectionInteractorProvider. The
            // nested checks in get() must keep the same pairing, or the unchecked cast returns the
            // wrong type.
            connectionInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, mainPresenterProviderImpl, 1));
        }

        @Override
        public ConnectionPresenter getConnectionPresenter() {
            // The connection presenter combines this instance's connection interactor with the
            // root's subscription, analytics and VPN interactors and the router.
            return ConnectionPresenterFactory.provide(module, connectionInteractorProvider.get(),
                    appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.vpnInteractorProvider.get(),
                    appComponentImpl.routerProvider.get());
        }

        @Override
        public MainPresenter getMainPresenter() {
            // The main presenter combines this instance's main interactor with the root's VPN,
            // subscription and monetization interactors and the router.
            return MainPresenterFactory.provide(module, mainInteractorProvider.get(),
                    appComponentImpl.vpnInteractorProvider.get(), appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.monetizationInteractorProvider.get(), appComponentImpl.routerProvider.get());
        }

        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final MainPresenterProviderImpl mainPresenterProviderImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, MainPresenterProviderImpl mainPresenterProviderImpl,
                              int id) {
                this.appComponentImpl = appComponentImpl;
                this.mainPresenterProviderImpl = mainPresenterProviderImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 or 1 throws. Id 1 returns the connection interactor just
                // below, and id 0 skips to the main interactor.
                if (id != 0) {
                    if (id != 1) {
                        throw new AssertionError(id);
                    }
                    // The connection interactor reads the VPN repository (34), servers repository
                    // (24), remote config (20) and analytics logger (19) from the root. The app
                    // scope and lifecycle are made inline.
                    return (T) ConnectionInteractorFactory.provide(mainPresenterProviderImpl.module,
                            AppModuleAppScopeFactory.provide(appComponentImpl.appModule),
                            appComponentImpl.vpnRepositoryProvider.get(), appComponentImpl.serversRepositoryProvider.get(),
                            appComponentImpl.remoteConfigSourceProvider.get(),
                            appComponentImpl.analyticsLoggerProvider.get(),
                            LifecycleProvider.provide(appComponentImpl.lifecycleModule));
                }
                // The main interactor gets its IfConfig repository from getIfConfigRepository,
                // which calls the factory again instead of reading a provider field.
                return (T) MainInteractorFactory.provide(mainPresenterProviderImpl.module,
                        appComponentImpl.vpnRepositoryProvider.get(), appComponentImpl.connectionRepositoryProvider.get(),
                        appComponentImpl.getIfConfigRepository(), appComponentImpl.analyticsLoggerProvider.get(),
                        LifecycleProvider.provide(appComponentImpl.lifecycleModule));
            }
        }
    }

    /**
     * Provides the onboarding presenter. Its onboarding interactor lives in this instance's own
     * provider field.
     */
    private static final class OnBoardingComponentImpl implements OnBoardingPresenterProvider {
        private r8.a_2<OnBoardingInteractor> onBoardingInteractorProvider;
        private final OnBoardingComponentImpl onBoardingComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingModule module;

        private OnBoardingComponentImpl(AppComponentImpl appComponentImpl, OnBoardingModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
            initialize(module);
        }

        private void initialize(OnBoardingModule module) {
            onBoardingInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, onBoardingComponentImpl, 0));
        }

        @Override
        public OnBoardingPresenter getOnBoardingPresenter() {
            // The onboarding presenter takes six inputs: this instance's interactor, the root's
            // VPN, subscription and analytics interactors, the router, and the app name computed
            // by getAppName.
            return OnBoardingPresenterFactory.provide(module, onBoardingInteractorProvider.get(),
                    appComponentImpl.vpnInteractorProvider.get(), appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.analyticsInteractorProvider.get(), appComponentImpl.routerProvider.get(),
                    appComponentImpl.getAppName());
        }

        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final OnBoardingComponentImpl onBoardingComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, OnBoardingComponentImpl onBoardingComponentImpl,
                              int id) {
                this.appComponentImpl = appComponentImpl;
                this.onBoardingComponentImpl = onBoardingComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 is valid for the onboarding switch.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The onboarding interactor reads the AppsFlyer (18), remote config (20) and
                // onboarding (31) repositories and the analytics logger (19), plus a lifecycle
                // made inline.
                return (T) OnBoardingInteractorFactory.provide(onBoardingComponentImpl.module,
                        appComponentImpl.appsFlyerRepositoryProvider.get(),
                        appComponentImpl.remoteConfigSourceProvider.get(),
                        appComponentImpl.onBoardingRepositoryProvider.get(),
                        appComponentImpl.analyticsLoggerProvider.get(),
                        LifecycleProvider.provide(appComponentImpl.lifecycleModule));
            }
        }
    }

    /**
     * Provides the splash presenter. Its splash interactor lives in this instance's own provider
     * field.
     */
    private static final class SplashComponentImpl implements SplashComponent {
        private r8.a_2<SplashInteractor> splashInteractorProvider;
        private final SplashComponentImpl splashComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final SplashModule module;

        private SplashComponentImpl(AppComponentImpl appComponentImpl, SplashModule module) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
            initialize(module);
        }

        private void initialize(SplashModule module) {
            splashInteractorProvider = m7.a_2.a(new SwitchingProvider<>(appComponentImpl, splashComponentImpl, 0));
        }

        @Override
        public SplashPresenter getSplashPresenter() {
            // The splash presenter combines the splash interactor with the root's subscription and
            // monetization interactors and the router.
            return SplashPresenterProvider.provide(module, splashInteractorProvider.get(),
                    appComponentImpl.subscriptionInteractorProvider.get(),
                    appComponentImpl.monetizationInteractorProvider.get(), appComponentImpl.routerProvider.get());
        }

        private static final class SwitchingProvider<T> implements r8.a_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final SplashComponentImpl splashComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, SplashComponentImpl splashComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.splashComponentImpl = splashComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 is valid for the splash switch; any other id throws with that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The splash interactor has the most inputs of the per-screen interactors: remote
                // config, storage, IfConfig, device info, user and servers repositories, the
                // analytics logger and a lifecycle. The IfConfig repository comes from a fresh
                // getIfConfigRepository call.
                return (T) SplashInteractorProvider.provide(splashComponentImpl.module,
                        appComponentImpl.remoteConfigSourceProvider.get(),
                        appComponentImpl.storageRepositoryProvider.get(), appComponentImpl.getIfConfigRepository(),
                        appComponentImpl.deviceInfoRepositoryProvider.get(),
                        appComponentImpl.userRepositoryProvider.get(),
                        appComponentImpl.serversRepositoryProvider.get(),
                        appComponentImpl.analyticsLoggerProvider.get(),
                        LifecycleProvider.provide(appComponentImpl.lifecycleModule));
            }
        }
    }

    /**
     * Collects the modules for build(). Only appModule has a setter, so the other six fields stay
     * null until build() fills them with default instances.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;
        private NavigationModule navigationModule;
        private RepositoryModule repositoryModule;
        private LifecycleModule lifecycleModule;
        private VpnModule vpnModule;
        private VpnConnectionFactory vpnConnectionFactory;
        private SharedBase sharedBase;

        private AppComponentBuilder() {}

        /**
         * Stores the result of m7.b.b(appModule) and returns this for chaining. Calling it again
         * replaces the earlier module.
         */
        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = m7.b.b(appModule);
            return this;
        }

        /**
         * appModule is passed to m7.b.a with AppModule.class before anything else, since it is the
         * only module build() does not create itself.
         */
        public AppComponent build() {
            m7.b.a(appModule, AppModule.class);
            // No other member of the class writes these six fields, so on the first build() each
            // of these null checks creates a new default module.
            if (navigationModule == null) {
                navigationModule = new NavigationModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (lifecycleModule == null) {
                lifecycleModule = new LifecycleModule();
            }
            if (vpnModule == null) {
                vpnModule = new VpnModule();
            }
            if (vpnConnectionFactory == null) {
                vpnConnectionFactory = new VpnConnectionFactory();
            }
            if (sharedBase == null) {
                sharedBase = new SharedBase();
            }
            // Every call makes a new AppComponentImpl with its own provider fields. A second
            // build() on the same builder finds the six defaults already set and passes the same
            // module objects again, together with the same AppModule.
            return new AppComponentImpl(appModule, navigationModule, repositoryModule,
                    lifecycleModule, vpnModule, vpnConnectionFactory, sharedBase);
        }
    }
}
