/*
 * Builds the application-wide object graph and hands parts of it to activities and screen-level
 * subcomponents. The Builder collects seven modules and fills in defaults, and the constructor
 * runs initialize, which links each module factory to the providers it depends on. Most app-wide
 * providers are wrapped in DoubleCheck, so each object is created once on its first get() and then
 * shared. The rest call their module method on every request. Each nested subcomponent keeps a
 * reference to this component and reads its provider fields directly. It also caches its own
 * screen interactors and builds a new presenter on every getter call.
 */
package com.norravan.vpn.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.norravan.vpn.data.Env;
import com.norravan.vpn.data.network.NetworkModule;
import com.norravan.vpn.data.network.NetworkModule_ProvideAESEncryptDecryptInterceptorFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideAESHeadersInterceptorFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideApiFactoryFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideCacheFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideHeadersInterceptorFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideRCAHeadersInterceptorFactory;
import com.norravan.vpn.data.network.NetworkModule_ProvideTokenInterceptorFactory;
import com.norravan.vpn.data.network.api.IApiFactory;
import com.norravan.vpn.data.network.interceptors.AESEncryptDecryptInterceptor;
import com.norravan.vpn.data.network.interceptors.AESHeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.HeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.RCAHeadersInterceptor;
import com.norravan.vpn.data.network.interceptors.TokenInterceptor;
import com.norravan.vpn.data.preference.PreferenceModule;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideApiPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideBusinessPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideIfConfigPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideOnBoardingPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideServerPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideSslPreferenceFactory;
import com.norravan.vpn.data.preference.PreferenceModule_ProvideUserPreferenceFactory;
import com.norravan.vpn.data.preference.api.IApiPreference;
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference;
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference;
import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference;
import com.norravan.vpn.data.preference.server.IServerPreference;
import com.norravan.vpn.data.preference.ssl.ISslPreference;
import com.norravan.vpn.data.preference.user.IUserPreference;
import com.norravan.vpn.data.vpn.IVpnConnection;
import com.norravan.vpn.data.vpn.VpnModule;
import com.norravan.vpn.data.vpn.VpnModule_ProvideOpenVpnConnectionFactory;
import com.norravan.vpn.data.vpn.VpnModule_ProvideStrongswanVpnConnectionFactory;
import com.norravan.vpn.domain.IActivityProvider;
import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.domain.interactors.ConnectionInteractor;
import com.norravan.vpn.domain.interactors.DrawerInteractor;
import com.norravan.vpn.domain.interactors.MainInteractor;
import com.norravan.vpn.domain.interactors.OnBoardingInteractor;
import com.norravan.vpn.domain.interactors.ServersInteractor;
import com.norravan.vpn.domain.interactors.SplashInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.domain.repositories.RepositoriesModule;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideAnalyticsRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideAppsFlyerRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideBillingRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideClipBoardRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideConnectionRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideDeviceInfoRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideFirebaseStorageRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideIfConfigRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideOnBoardingRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideServersRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideSubscriptionRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideUserRepositoryFactory;
import com.norravan.vpn.domain.repositories.RepositoriesModule_ProvideVpnRepositoryFactory;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;
import com.norravan.vpn.domain.repositories.billing.IBillingRepository;
import com.norravan.vpn.domain.repositories.clipboard.IClipboardRepository;
import com.norravan.vpn.domain.repositories.connection.IConnectionRepository;
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository;
import com.norravan.vpn.domain.repositories.ifconfig.IIfConfigRepository;
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository;
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository;
import com.norravan.vpn.domain.repositories.servers.IServersRepository;
import com.norravan.vpn.domain.repositories.storage.IFirebaseStorageRepository;
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository;
import com.norravan.vpn.domain.repositories.user.IUserRepository;
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;
import com.norravan.vpn.domain.rx.RxModule;
import com.norravan.vpn.domain.rx.RxModule_ProvideSchedulerProviderFactory;
import com.norravan.vpn.ui.navigation.Router;
import com.norravan.vpn.ui.presentation.dialog.DialogComponent;
import com.norravan.vpn.ui.presentation.dialog.DialogModule;
import com.norravan.vpn.ui.presentation.dialog.DialogModule_ProvideAcceptPrivacyPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.DialogModule_ProvideBillingRetryDialogPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.DialogModule_ProvideChurnGiftDialogPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.DialogModule_ProvideConnectedDialogPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.DialogModule_ProvideRestorePurchaseDialogPresenterFactory;
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter;
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter;
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule_ProvideDrawerInteractorFactory;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule_ProvideDrawerPresenterFactory;
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenter;
import com.norravan.vpn.ui.presentation.main.ConnectionPresenter;
import com.norravan.vpn.ui.presentation.main.MainActivity;
import com.norravan.vpn.ui.presentation.main.MainActivity_MembersInjector;
import com.norravan.vpn.ui.presentation.main.MainComponent;
import com.norravan.vpn.ui.presentation.main.MainModule;
import com.norravan.vpn.ui.presentation.main.MainModule_ProvideConnectionInteractorFactory;
import com.norravan.vpn.ui.presentation.main.MainModule_ProvideConnectionPresenterFactory;
import com.norravan.vpn.ui.presentation.main.MainModule_ProvideMainInteractorFactory;
import com.norravan.vpn.ui.presentation.main.MainModule_ProvideMainPresenterFactory;
import com.norravan.vpn.ui.presentation.main.MainPresenter;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity_MembersInjector;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingComponent;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule_ProvideOnBoardingInteractorFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingModule_ProvideOnBoardingPresenterFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenter;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenter;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumComponent;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenter;
import com.norravan.vpn.ui.presentation.premium.UpgrateToPremiumModule;
import com.norravan.vpn.ui.presentation.premium.UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory;
import com.norravan.vpn.ui.presentation.premium.UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory;
import com.norravan.vpn.ui.presentation.servers.ServersComponent;
import com.norravan.vpn.ui.presentation.servers.ServersModule;
import com.norravan.vpn.ui.presentation.servers.ServersModule_ProvideServersInteractorFactory;
import com.norravan.vpn.ui.presentation.servers.ServersModule_ProvideServersPresenterFactory;
import com.norravan.vpn.ui.presentation.servers.ServersPresenter;
import com.norravan.vpn.ui.presentation.splash.SplashActivity;
import com.norravan.vpn.ui.presentation.splash.SplashActivity_MembersInjector;
import com.norravan.vpn.ui.presentation.splash.SplashComponent;
import com.norravan.vpn.ui.presentation.splash.SplashModule;
import com.norravan.vpn.ui.presentation.splash.SplashModule_ProvideSplashInteractorFactory;
import com.norravan.vpn.ui.presentation.splash.SplashModule_ProvideSplashPresenterFactory;
import com.norravan.vpn.ui.presentation.splash.SplashPresenter;
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenter;
import com.norravan.vpn.ui.presentation.web.WebInfoActivity;
import com.norravan.vpn.ui.presentation.web.WebInfoComponent;
import com.norravan.vpn.ui.presentation.web.WebInfoModule;
import com.norravan.vpn.ui.presentation.web.WebInfoModule_ProvideInAppBrowserPresenterFactory;
import com.norravan.vpn.ui.presentation.web.WebInfoModule_ProvideWebInfoPresenterFactory;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import ru.terrakok.cicerone.NavigatorHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction only because namedString() calls the language-code module method
  // directly each time it is used, rather than going through a stored provider.
  private final AppModule appModule;

  // Self reference passed to every subcomponent and used by the injectX helpers, so they all read
  // the provider fields of this one component instance.
  private final DaggerAppComponent appComponent = this;

  // Scoped in initialize, so every activity handled by the three injectX helpers receives the same
  // NavigatorHolder instance for the lifetime of this component.
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  // Scoped and passed to most factories in initialize. It has to be assigned before any of them,
  // because each create call captures the Provider reference it is given at that moment.
  private Provider<Context> provideContextProvider;

  // Not wrapped in DoubleCheck, so each get() calls the AppModule method again. Only the AppsFlyer
  // and device-info repositories take it, and both of those are scoped.
  private Provider<AppsFlyerLib> provideAppsFlyerProvider;

  private Provider<Env> provideEnvProvider;

  private Provider<IAppsFlyerRepository> provideAppsFlyerRepositoryProvider;

  // Unscoped, but its only consumer is the scoped remote-config repository, so it is requested
  // only when that repository is first created.
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<IApiPreference> provideApiPreferenceProvider;

  private Provider<IFirebaseRemoteConfigRepository> provideFirebaseRemoteConfigRepositoryProvider;

  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  private Provider<ISslPreference> provideSslPreferenceProvider;

  // Unscoped string derived from the Context. The scoped storage repository reads it when that
  // repository is first created.
  private Provider<String> provideFirebaseStorageUrlPrefixProvider;

  private Provider<IFirebaseStorageRepository> provideFirebaseStorageRepositoryProvider;

  private Provider<IApiFactory> provideApiFactoryProvider;

  // Unscoped API URL derived from the Context. Only the scoped ApiFactory factory takes it.
  private Provider<String> provideApiUrlProvider;

  private Provider<IIfConfigPreference> provideIfConfigPreferenceProvider;

  private Provider<IIfConfigRepository> provideIfConfigRepositoryProvider;

  // Unscoped language code fed to the device-info repository. Presenters get the same kind of
  // value through namedString() instead, which skips this field.
  private Provider<String> provideLanguageCodeProvider;

  private Provider<String> provideVersionNameProvider;

  // Unscoped, so every get() asks RxModule again. Almost every repository and interactor that
  // emits work on schedulers receives it, in this component and in the subcomponents.
  private Provider<ISchedulerProvider> provideSchedulerProvider;

  private Provider<IDeviceInfoRepository> provideDeviceInfoRepositoryProvider;

  private Provider<IServerPreference> provideServerPreferenceProvider;

  private Provider<IUserPreference> provideUserPreferenceProvider;

  private Provider<IUserRepository> provideUserRepositoryProvider;

  private Provider<IServersRepository> provideServersRepositoryProvider;

  // Unscoped Lifecycle from AppModule. It is passed to the analytics and billing repositories,
  // both VPN connections, the subscription and business interactors, and the main screen's
  // connection interactor.
  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<IAnalyticsRepository> provideAnalyticsRepositoryProvider;

  private Provider<Application> provideApplicationProvider;

  // Unscoped, but built from the scoped Application provider, so every activity provider it
  // returns is given the same Application object.
  private Provider<IActivityProvider> provideActivityProvider;

  private Provider<IBillingRepository> provideBillingRepositoryProvider;

  private Provider<ISubscriptionRepository> provideSubscriptionRepositoryProvider;

  // Scoped at this level, so the splash, main, drawer, dialog, onboarding, premium and web screens
  // all share a single SubscriptionInteractor.
  private Provider<SubscriptionInteractor> provideSubscriptionInteractorProvider;

  // Scoped router shared by every presenter that takes one. Navigation commands from any screen
  // therefore go through the same Router object.
  private Provider<Router> provideRouterProvider;

  private Provider<IOnBoardingPreference> provideOnBoardingPreferenceProvider;

  private Provider<IOnBoardingRepository> provideOnBoardingRepositoryProvider;

  // The two VPN connection providers below have the same interface type. They are kept apart only
  // by being separate fields, and each is passed in its own argument position to the VPN
  // repository factory.
  private Provider<IVpnConnection> provideOpenVpnConnectionProvider;

  private Provider<IVpnConnection> provideStrongswanVpnConnectionProvider;

  private Provider<IVpnRepository> provideVpnRepositoryProvider;

  private Provider<IBusinessPreference> provideBusinessPreferenceProvider;

  // Scoped business interactor shared by the dialog, main, onboarding, servers, premium and web
  // presenters.
  private Provider<BusinessInteractor> provideBusinessInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<IConnectionRepository> provideConnectionRepositoryProvider;

  private Provider<IClipboardRepository> provideClipBoardRepositoryProvider;

  // Private, so instances come only from Builder.build(), which has already put default modules in
  // place of any that were not set. AppModule is stored before initialize so namedString() can use
  // it later.
  private DaggerAppComponent(AppModule appModuleParam,
      NavigationModule navigationModuleParam, RepositoriesModule repositoriesModuleParam,
      RxModule rxModuleParam, NetworkModule networkModuleParam, VpnModule vpnModuleParam,
      PreferenceModule preferenceModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, navigationModuleParam, repositoriesModuleParam, rxModuleParam, networkModuleParam, vpnModuleParam, preferenceModuleParam);

  }

  // Entry point for creating the component. The caller must set an AppModule before build() or
  // construction fails.
  public static Builder builder() {
    return new Builder();
  }

  // Computes the language code by calling the AppModule factory's static method with the scoped
  // Context. It does this on every call, so each presenter built with it sees the value current at
  // that moment; nothing is cached here.
  private String namedString() {
    return AppModule_ProvideLanguageCodeFactory.provideLanguageCode(appModule, provideContextProvider.get());
  }

  // Assigns providers in dependency order. A factory's create call keeps the Provider objects
  // passed to it, so a field used as an argument before it is assigned would be captured as null
  // and fail on first use. Nothing is instantiated here; DoubleCheck.provider only wraps factories
  // so each object is built lazily on its first get() and then reused.
  private void initialize(final AppModule appModuleParam,
      final NavigationModule navigationModuleParam, final RepositoriesModule repositoriesModuleParam,
      final RxModule rxModuleParam, final NetworkModule networkModuleParam,
      final VpnModule vpnModuleParam, final PreferenceModule preferenceModuleParam) {
    // Assigned first because it has no dependencies and is needed by every activity injector.
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    // The Context comes before everything else because more than a dozen of the factories below
    // capture this provider.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideAppsFlyerProvider = AppModule_ProvideAppsFlyerFactory.create(appModuleParam);
    // Env is scoped here and later captured by the AppsFlyer and remote-config repositories, the
    // AES encrypt/decrypt and headers interceptors, the ApiFactory, and the premium presenter.
    this.provideEnvProvider = DoubleCheck.provider(AppModule_ProvideEnvFactory.create(appModuleParam));
    // Scoped even though its AppsFlyerLib input is not, so the AppsFlyer library instance is
    // fetched only when this repository is first created.
    this.provideAppsFlyerRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAppsFlyerRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, provideAppsFlyerProvider, provideEnvProvider));
    this.provideFirebaseRemoteConfigProvider = AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam);
    // The API preference must exist before the remote-config repository, token interceptor,
    // ApiFactory and user repository factories capture it below.
    this.provideApiPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideApiPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    this.provideFirebaseRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFirebaseRemoteConfigRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, provideFirebaseRemoteConfigProvider, provideApiPreferenceProvider, provideEnvProvider));
    this.provideFirebaseStorageProvider = AppModule_ProvideFirebaseStorageFactory.create(appModuleParam);
    // The SSL preference is shared by the storage repository here and by the ApiFactory further
    // down, so both read the same preference object.
    this.provideSslPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideSslPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    this.provideFirebaseStorageUrlPrefixProvider = AppModule_ProvideFirebaseStorageUrlPrefixFactory.create(appModuleParam, provideContextProvider);
    this.provideFirebaseStorageRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFirebaseStorageRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, provideFirebaseStorageProvider, provideSslPreferenceProvider, provideFirebaseStorageUrlPrefixProvider));
    // The cache and the five interceptors stay local. Only the ApiFactory factory takes them, and
    // it keeps its own references to these providers, so they live as long as the component
    // without needing fields.
    Provider<Cache> provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideContextProvider));
    // The encrypt/decrypt interceptor takes Env, which must therefore be assigned earlier in this
    // method.
    Provider<AESEncryptDecryptInterceptor> provideAESEncryptDecryptInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAESEncryptDecryptInterceptorFactory.create(networkModuleParam, provideEnvProvider));
    Provider<AESHeadersInterceptor> provideAESHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAESHeadersInterceptorFactory.create(networkModuleParam));
    Provider<RCAHeadersInterceptor> provideRCAHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideRCAHeadersInterceptorFactory.create(networkModuleParam, provideContextProvider));
    // The token interceptor reads the same scoped API preference that the user repository and
    // ApiFactory receive.
    Provider<TokenInterceptor> provideTokenInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideTokenInterceptorFactory.create(networkModuleParam, provideApiPreferenceProvider));
    // Version name is assigned here because the headers interceptor needs it. The analytics
    // repository and the drawer presenter use the same scoped value.
    this.provideVersionNameProvider = DoubleCheck.provider(AppModule_ProvideVersionNameFactory.create(appModuleParam));
    // Unlike the other preferences, the if-config preference factory takes no Context argument.
    this.provideIfConfigPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideIfConfigPreferenceFactory.create(preferenceModuleParam));
    // The server preference must exist before the headers interceptor, the servers, analytics and
    // VPN repositories, and the VPN connections' repository capture it.
    this.provideServerPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideServerPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    // The headers interceptor combines Context, version name, Env, the if-config preference and
    // the server preference. All five are assigned above this line.
    Provider<HeadersInterceptor> provideHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHeadersInterceptorFactory.create(networkModuleParam, provideContextProvider, provideVersionNameProvider, provideEnvProvider, provideIfConfigPreferenceProvider, provideServerPreferenceProvider));
    this.provideUserPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideUserPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    this.provideApiUrlProvider = AppModule_ProvideApiUrlFactory.create(appModuleParam, provideContextProvider);
    // The ApiFactory gathers the cache, all five interceptors, three preferences, the API URL and
    // Env. Because it is scoped, the if-config, user, servers and subscription repositories all
    // share one API factory.
    this.provideApiFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactoryFactory.create(networkModuleParam, provideCacheProvider, provideAESEncryptDecryptInterceptorProvider, provideAESHeadersInterceptorProvider, provideRCAHeadersInterceptorProvider, provideTokenInterceptorProvider, provideHeadersInterceptorProvider, provideApiPreferenceProvider, provideUserPreferenceProvider, provideSslPreferenceProvider, provideApiUrlProvider, provideEnvProvider));
    // Not wrapped in DoubleCheck, so every get() invokes the RepositoriesModule method again. The
    // main and splash interactors each take it from here.
    this.provideIfConfigRepositoryProvider = RepositoriesModule_ProvideIfConfigRepositoryFactory.create(repositoriesModuleParam, provideApiFactoryProvider, provideIfConfigPreferenceProvider);
    // Firebase analytics and messaging are unscoped. Their only consumer is the scoped device-info
    // repository.
    this.provideFirebaseAnalyticsProvider = AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam, provideContextProvider);
    this.provideFirebaseMessagingProvider = AppModule_ProvideFirebaseMessagingFactory.create(appModuleParam);
    this.provideLanguageCodeProvider = AppModule_ProvideLanguageCodeFactory.create(appModuleParam, provideContextProvider);
    this.provideSchedulerProvider = RxModule_ProvideSchedulerProviderFactory.create(rxModuleParam);
    // The device-info repository takes seven providers, including the unscoped AppsFlyer,
    // Firebase, language-code and scheduler ones. Those are read when this scoped repository is
    // first created.
    this.provideDeviceInfoRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDeviceInfoRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, provideAppsFlyerProvider, provideFirebaseAnalyticsProvider, provideFirebaseMessagingProvider, provideIfConfigPreferenceProvider, provideLanguageCodeProvider, provideSchedulerProvider));
    // The user repository and the servers repository below both depend on the shared ApiFactory
    // and user preference.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideUserRepositoryFactory.create(repositoriesModuleParam, provideApiFactoryProvider, provideUserPreferenceProvider, provideApiPreferenceProvider));
    this.provideServersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideServersRepositoryFactory.create(repositoriesModuleParam, provideApiFactoryProvider, provideServerPreferenceProvider, provideUserPreferenceProvider));
    // Unscoped Lifecycle. It is assigned before the analytics repository, billing repository,
    // interactors and VPN connections that take it.
    this.provideLifecycleProvider = AppModule_ProvideLifecycleFactory.create(appModuleParam);
    this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAnalyticsRepositoryFactory.create(repositoriesModuleParam, provideContextProvider, provideLifecycleProvider, provideVersionNameProvider, provideServerPreferenceProvider));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The activity provider is built from the scoped Application. The billing repository is its
    // only consumer here.
    this.provideActivityProvider = AppModule_ProvideActivityProviderFactory.create(appModuleParam, provideApplicationProvider);
    this.provideBillingRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideBillingRepositoryFactory.create(repositoriesModuleParam, provideLifecycleProvider, provideContextProvider, provideActivityProvider));
    this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSubscriptionRepositoryFactory.create(repositoriesModuleParam, provideApiFactoryProvider));
    // The subscription interactor combines the billing, subscription, remote-config, AppsFlyer,
    // device-info and analytics repositories with Lifecycle and schedulers. All eight providers
    // are assigned above.
    this.provideSubscriptionInteractorProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionInteractorFactory.create(appModuleParam, provideLifecycleProvider, provideBillingRepositoryProvider, provideSubscriptionRepositoryProvider, provideFirebaseRemoteConfigRepositoryProvider, provideAppsFlyerRepositoryProvider, provideDeviceInfoRepositoryProvider, provideAnalyticsRepositoryProvider, provideSchedulerProvider));
    // Router is scoped, and every presenter built later receives this same instance.
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    this.provideOnBoardingPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideOnBoardingPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    // The onboarding repository depends only on the onboarding preference assigned just before it.
    this.provideOnBoardingRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideOnBoardingRepositoryFactory.create(repositoriesModuleParam, provideOnBoardingPreferenceProvider));
    // Each VPN connection is scoped and built from Lifecycle and Context. The VPN repository below
    // receives both connections plus the server preference.
    this.provideOpenVpnConnectionProvider = DoubleCheck.provider(VpnModule_ProvideOpenVpnConnectionFactory.create(vpnModuleParam, provideLifecycleProvider, provideContextProvider));
    this.provideStrongswanVpnConnectionProvider = DoubleCheck.provider(VpnModule_ProvideStrongswanVpnConnectionFactory.create(vpnModuleParam, provideLifecycleProvider, provideContextProvider));
    this.provideVpnRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideVpnRepositoryFactory.create(repositoriesModuleParam, provideOpenVpnConnectionProvider, provideStrongswanVpnConnectionProvider, provideServerPreferenceProvider));
    this.provideBusinessPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvideBusinessPreferenceFactory.create(preferenceModuleParam, provideContextProvider));
    // The business interactor needs the VPN repository, so the VPN providers must be assigned
    // before this line.
    this.provideBusinessInteractorProvider = DoubleCheck.provider(AppModule_ProvideBusinessInteractorFactory.create(appModuleParam, provideLifecycleProvider, provideVpnRepositoryProvider, provideFirebaseRemoteConfigRepositoryProvider, provideAppsFlyerRepositoryProvider, provideSubscriptionRepositoryProvider, provideAnalyticsRepositoryProvider, provideBusinessPreferenceProvider, provideSchedulerProvider));
    this.provideAnalyticsInteractorProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsInteractorFactory.create(appModuleParam, provideAnalyticsRepositoryProvider));
    // The connection and clipboard repositories come last because only subcomponents use them.
    // Subcomponents read these fields only after this constructor has finished.
    this.provideConnectionRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideConnectionRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
    this.provideClipBoardRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideClipBoardRepositoryFactory.create(repositoriesModuleParam, provideContextProvider));
  }

  // Application has nothing injected here, so the call returns without touching any provider.
  @Override
  public void inject(Application application) {
  }

  // Delegates to injectSplashActivity, which sets only the navigator holder.
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // This activity and the two below receive no members from this component. Their presenters are
  // available through getDialogComponent and getWebInfoComponent.
  @Override
  public void inject(AcceptPrivacyActivity activity) {
  }

  @Override
  public void inject(InAppBrowserActivity activity) {
  }

  @Override
  public void inject(WebInfoActivity activity) {
  }

  // Each call creates a new subcomponent with its own scoped interactor. Two calls therefore give
  // two independent SplashInteractor instances, while app-wide objects stay shared. A null module
  // throws NullPointerException from checkNotNull.
  @Override
  public SplashComponent getSplashComponent(SplashModule module) {
    Preconditions.checkNotNull(module);
    return new SplashComponentImpl(appComponent, module);
  }

  @Override
  public OnBoardingComponent getOnBoardingComponent(OnBoardingModule module) {
    Preconditions.checkNotNull(module);
    return new OnBoardingComponentImpl(appComponent, module);
  }

  // A new MainComponentImpl is built per call, so each one has its own MainInteractor and
  // ConnectionInteractor.
  @Override
  public MainComponent getMainComponent(MainModule module) {
    Preconditions.checkNotNull(module);
    return new MainComponentImpl(appComponent, module);
  }

  // The dialog subcomponent holds no providers of its own. It only reads app-wide ones, so
  // creating it costs just an object allocation.
  @Override
  public DialogComponent getDialogComponent(DialogModule module) {
    Preconditions.checkNotNull(module);
    return new DialogComponentImpl(appComponent, module);
  }

  @Override
  public DrawerComponent getDrawerComponent(DrawerModule module) {
    Preconditions.checkNotNull(module);
    return new DrawerComponentImpl(appComponent, module);
  }

  @Override
  public ServersComponent getServersComponent(ServersModule module) {
    Preconditions.checkNotNull(module);
    return new ServersComponentImpl(appComponent, module);
  }

  // The premium subcomponent likewise has no initialize step. Its presenters draw only on app-wide
  // providers and namedString().
  @Override
  public UpgradeToPremiumComponent getUpgradeToPremiumComponent(UpgrateToPremiumModule module) {
    Preconditions.checkNotNull(module);
    return new UpgradeToPremiumComponentImpl(appComponent, module);
  }

  @Override
  public WebInfoComponent getWebInfoComponent(WebInfoModule module) {
    Preconditions.checkNotNull(module);
    return new WebInfoComponentImpl(appComponent, module);
  }

  // Sets only the navigator holder, through the activity's members injector. The returned instance
  // is the same object that was passed in.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectNavigationHolder(instance, appComponent.provideNavigatorHolderProvider.get());
    return instance;
  }

  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    OnBoardingActivity_MembersInjector.injectNavigationHolder(instance, appComponent.provideNavigatorHolderProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectNavigationHolder(instance, appComponent.provideNavigatorHolderProvider.get());
    return instance;
  }

  // Collects the modules for the component. Only AppModule has no default, and each setter rejects
  // null immediately with NullPointerException rather than waiting for build().
  public static final class Builder {
    private AppModule appModule;

    private NavigationModule navigationModule;

    private RepositoriesModule repositoriesModule;

    private RxModule rxModule;

    private NetworkModule networkModule;

    private VpnModule vpnModule;

    private PreferenceModule preferenceModule;

    private Builder() {
    }

    /**
     * AppModule is the one module that build() requires; leaving it unset makes build() throw
     * IllegalStateException.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder vpnModule(VpnModule vpnModule) {
      this.vpnModule = Preconditions.checkNotNull(vpnModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    /**
     * Checks AppModule first, then fills each unset module with a new instance from its
     * no-argument constructor. For example, builder().appModule(m).build() runs with fresh
     * NavigationModule, RepositoriesModule, RxModule, NetworkModule, VpnModule and
     * PreferenceModule objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      // The modules are passed in the order the constructor expects, and initialize uses them in
      // that same order.
      return new DaggerAppComponent(appModule, navigationModule, repositoriesModule, rxModule, networkModule, vpnModule, preferenceModule);
    }
  }

  // Scopes one DrawerInteractor to this subcomponent instance and combines it with app-wide
  // objects when building the drawer presenter.
  private static final class DrawerComponentImpl implements DrawerComponent {
    private final DrawerModule drawerModule;

    private final DaggerAppComponent appComponent;

    private final DrawerComponentImpl drawerComponentImpl = this;

    private Provider<DrawerInteractor> provideDrawerInteractorProvider;

    private DrawerComponentImpl(DaggerAppComponent appComponentParam,
        DrawerModule drawerModuleParam) {
      this.drawerModule = drawerModuleParam;
      this.appComponent = appComponentParam;
      initialize(drawerModuleParam);

    }

    private void initialize(final DrawerModule drawerModuleParam) {
      // The drawer interactor is built from the app-wide user and clipboard repositories and the
      // scheduler. Those fields are already set because the parent finished constructing first.
      this.provideDrawerInteractorProvider = DoubleCheck.provider(DrawerModule_ProvideDrawerInteractorFactory.create(drawerModuleParam, appComponent.provideUserRepositoryProvider, appComponent.provideClipBoardRepositoryProvider, appComponent.provideSchedulerProvider));
    }

    /**
     * Calls the module method on every call, so the presenter is not cached here. Its interactor,
     * subscription interactor, router and version name are shared instances.
     */
    @Override
    public DrawerPresenter getDrawerPresenter() {
      return DrawerModule_ProvideDrawerPresenterFactory.provideDrawerPresenter(drawerModule, provideDrawerInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideRouterProvider.get(), appComponent.provideVersionNameProvider.get());
    }
  }

  // Assembles dialog presenters on demand from the parent's scoped interactors and router. No
  // object is cached in this class.
  private static final class DialogComponentImpl implements DialogComponent {
    private final DialogModule dialogModule;

    private final DaggerAppComponent appComponent;

    private final DialogComponentImpl dialogComponentImpl = this;

    private DialogComponentImpl(DaggerAppComponent appComponentParam,
        DialogModule dialogModuleParam) {
      this.dialogModule = dialogModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public AcceptPrivacyPresenter getAcceptPrivacyPresenter() {
      return DialogModule_ProvideAcceptPrivacyPresenterFactory.provideAcceptPrivacyPresenter(dialogModule, appComponent.provideBusinessInteractorProvider.get());
    }

    @Override
    public ChurnGiftDialogPresenter getChurnGiftDialogPresenter() {
      // The churn-gift presenter gets the shared analytics and subscription interactors. A new
      // presenter is built on each call.
      return DialogModule_ProvideChurnGiftDialogPresenterFactory.provideChurnGiftDialogPresenter(dialogModule, appComponent.provideAnalyticsInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get());
    }

    @Override
    public ConnectedDialogPresenter getConnectedDialogPresenter() {
      // The connected-dialog presenter is the only dialog presenter here that takes the router,
      // alongside the analytics and business interactors.
      return DialogModule_ProvideConnectedDialogPresenterFactory.provideConnectedDialogPresenter(dialogModule, appComponent.provideAnalyticsInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideRouterProvider.get());
    }

    @Override
    public RestorePurchaseDialogPresenter getRestorePurchaseDialogPresenter() {
      // The restore-purchase presenter depends only on the shared subscription interactor.
      return DialogModule_ProvideRestorePurchaseDialogPresenterFactory.provideRestorePurchaseDialogPresenter(dialogModule, appComponent.provideSubscriptionInteractorProvider.get());
    }

    @Override
    public BillingRetryDialogPresenter getBillingRetryDialogPresenter() {
      return DialogModule_ProvideBillingRetryDialogPresenterFactory.provideBillingRetryDialogPresenter(dialogModule, appComponent.provideAnalyticsInteractorProvider.get());
    }
  }

  // Scopes two screen interactors to one instance. Presenters taken from the same instance share
  // them, while a second MainComponentImpl gets its own pair.
  private static final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private final DaggerAppComponent appComponent;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<MainInteractor> provideMainInteractorProvider;

    private Provider<ConnectionInteractor> provideConnectionInteractorProvider;

    private MainComponentImpl(DaggerAppComponent appComponentParam, MainModule mainModuleParam) {
      this.mainModule = mainModuleParam;
      this.appComponent = appComponentParam;
      initialize(mainModuleParam);

    }

    private void initialize(final MainModule mainModuleParam) {
      // The main interactor combines the VPN, connection, if-config and analytics repositories
      // with schedulers. The if-config repository is the unscoped one, so it is requested fresh
      // when this interactor is first created.
      this.provideMainInteractorProvider = DoubleCheck.provider(MainModule_ProvideMainInteractorFactory.create(mainModuleParam, appComponent.provideVpnRepositoryProvider, appComponent.provideConnectionRepositoryProvider, appComponent.provideIfConfigRepositoryProvider, appComponent.provideAnalyticsRepositoryProvider, appComponent.provideSchedulerProvider));
      // The connection interactor uses Lifecycle, the VPN and servers repositories, remote config
      // and analytics. It is created once per subcomponent on first get().
      this.provideConnectionInteractorProvider = DoubleCheck.provider(MainModule_ProvideConnectionInteractorFactory.create(mainModuleParam, appComponent.provideLifecycleProvider, appComponent.provideVpnRepositoryProvider, appComponent.provideServersRepositoryProvider, appComponent.provideFirebaseRemoteConfigRepositoryProvider, appComponent.provideAnalyticsRepositoryProvider, appComponent.provideSchedulerProvider));
    }

    @Override
    public MainPresenter getMainPresenter() {
      // The main presenter gets this subcomponent's main interactor plus the app-wide business and
      // subscription interactors and the router. It is built anew on every call.
      return MainModule_ProvideMainPresenterFactory.provideMainPresenter(mainModule, provideMainInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideRouterProvider.get());
    }

    @Override
    public ConnectionPresenter getConnectionPresenter() {
      // The connection presenter takes the same app-wide pieces as the main presenter, but gets
      // the connection interactor instead of the main interactor.
      return MainModule_ProvideConnectionPresenterFactory.provideConnectionPresenter(mainModule, provideConnectionInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideRouterProvider.get());
    }
  }

  // Holds one scoped onboarding interactor per instance and builds the onboarding presenter from
  // it and from app-wide objects.
  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final OnBoardingModule onBoardingModule;

    private final DaggerAppComponent appComponent;

    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    private Provider<OnBoardingInteractor> provideOnBoardingInteractorProvider;

    private OnBoardingComponentImpl(DaggerAppComponent appComponentParam,
        OnBoardingModule onBoardingModuleParam) {
      this.onBoardingModule = onBoardingModuleParam;
      this.appComponent = appComponentParam;
      initialize(onBoardingModuleParam);

    }

    private void initialize(final OnBoardingModule onBoardingModuleParam) {
      // The onboarding interactor takes the AppsFlyer, remote-config, onboarding and analytics
      // repositories and the scheduler, all read from the parent's fields.
      this.provideOnBoardingInteractorProvider = DoubleCheck.provider(OnBoardingModule_ProvideOnBoardingInteractorFactory.create(onBoardingModuleParam, appComponent.provideAppsFlyerRepositoryProvider, appComponent.provideFirebaseRemoteConfigRepositoryProvider, appComponent.provideOnBoardingRepositoryProvider, appComponent.provideAnalyticsRepositoryProvider, appComponent.provideSchedulerProvider));
    }

    @Override
    public OnBoardingPresenter getOnBoardingPresenter() {
      // The language code comes from namedString(), so it is recomputed each time a presenter is
      // built rather than read from a cached provider.
      return OnBoardingModule_ProvideOnBoardingPresenterFactory.provideOnBoardingPresenter(onBoardingModule, provideOnBoardingInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideAnalyticsInteractorProvider.get(), appComponent.provideRouterProvider.get(), appComponent.namedString());
    }
  }

  // Holds one scoped splash interactor per instance. That interactor draws on more repositories
  // than any other interactor in this graph.
  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private final DaggerAppComponent appComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<SplashInteractor> provideSplashInteractorProvider;

    private SplashComponentImpl(DaggerAppComponent appComponentParam,
        SplashModule splashModuleParam) {
      this.splashModule = splashModuleParam;
      this.appComponent = appComponentParam;
      initialize(splashModuleParam);

    }

    private void initialize(final SplashModule splashModuleParam) {
      // The splash interactor takes nine providers: AppsFlyer, remote config, storage, if-config,
      // device info, user, servers, analytics and schedulers.
      this.provideSplashInteractorProvider = DoubleCheck.provider(SplashModule_ProvideSplashInteractorFactory.create(splashModuleParam, appComponent.provideAppsFlyerRepositoryProvider, appComponent.provideFirebaseRemoteConfigRepositoryProvider, appComponent.provideFirebaseStorageRepositoryProvider, appComponent.provideIfConfigRepositoryProvider, appComponent.provideDeviceInfoRepositoryProvider, appComponent.provideUserRepositoryProvider, appComponent.provideServersRepositoryProvider, appComponent.provideAnalyticsRepositoryProvider, appComponent.provideSchedulerProvider));
    }

    @Override
    public SplashPresenter getSplashPresenter() {
      // The splash presenter pairs this subcomponent's interactor with the shared subscription
      // interactor and router.
      return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, provideSplashInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideRouterProvider.get());
    }
  }

  // Holds one scoped servers interactor per instance for building the servers presenter.
  private static final class ServersComponentImpl implements ServersComponent {
    private final ServersModule serversModule;

    private final DaggerAppComponent appComponent;

    private final ServersComponentImpl serversComponentImpl = this;

    private Provider<ServersInteractor> provideServersInteractorProvider;

    private ServersComponentImpl(DaggerAppComponent appComponentParam,
        ServersModule serversModuleParam) {
      this.serversModule = serversModuleParam;
      this.appComponent = appComponentParam;
      initialize(serversModuleParam);

    }

    private void initialize(final ServersModule serversModuleParam) {
      // The servers interactor needs only the app-wide servers repository and the scheduler.
      this.provideServersInteractorProvider = DoubleCheck.provider(ServersModule_ProvideServersInteractorFactory.create(serversModuleParam, appComponent.provideServersRepositoryProvider, appComponent.provideSchedulerProvider));
    }

    @Override
    public ServersPresenter getServersPresenter() {
      // The servers presenter adds the shared business interactor and router to this
      // subcomponent's interactor.
      return ServersModule_ProvideServersPresenterFactory.provideServersPresenter(serversModule, provideServersInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideRouterProvider.get());
    }
  }

  // Holds no providers of its own. Both premium presenters are built on each call from app-wide
  // objects.
  private static final class UpgradeToPremiumComponentImpl implements UpgradeToPremiumComponent {
    private final UpgrateToPremiumModule upgrateToPremiumModule;

    private final DaggerAppComponent appComponent;

    private final UpgradeToPremiumComponentImpl upgradeToPremiumComponentImpl = this;

    private UpgradeToPremiumComponentImpl(DaggerAppComponent appComponentParam,
        UpgrateToPremiumModule upgrateToPremiumModuleParam) {
      this.upgrateToPremiumModule = upgrateToPremiumModuleParam;
      this.appComponent = appComponentParam;

    }

    @Override
    public UpgradeToPremiumPresenter getUpgradeToPremiumPresenter() {
      // The upgrade presenter takes the subscription and business interactors, the router, a
      // language code computed now by namedString(), and the scoped Env.
      return UpgrateToPremiumModule_ProvideUpgradeToPremiumPresenterFactory.provideUpgradeToPremiumPresenter(upgrateToPremiumModule, appComponent.provideSubscriptionInteractorProvider.get(), appComponent.provideBusinessInteractorProvider.get(), appComponent.provideRouterProvider.get(), appComponent.namedString(), appComponent.provideEnvProvider.get());
    }

    @Override
    public TestPurchasePresenter getTestPurchasePresenter() {
      // The test-purchase presenter depends only on the shared subscription interactor.
      return UpgrateToPremiumModule_ProvideTestPurchasePresenterFactory.provideTestPurchasePresenter(upgrateToPremiumModule, appComponent.provideSubscriptionInteractorProvider.get());
    }
  }

  // Holds no providers. It builds the web info and in-app browser presenters on each call.
  private static final class WebInfoComponentImpl implements WebInfoComponent {
    private final WebInfoModule webInfoModule;

    private final DaggerAppComponent appComponent;

    private final WebInfoComponentImpl webInfoComponentImpl = this;

    private WebInfoComponentImpl(DaggerAppComponent appComponentParam,
        WebInfoModule webInfoModuleParam) {
      this.webInfoModule = webInfoModuleParam;
      this.appComponent = appComponentParam;

    }

    @Override
    public WebInfoPresenter getWebInfoPresenter() {
      // The web info presenter is built from its module alone, with no app-wide dependencies.
      return WebInfoModule_ProvideWebInfoPresenterFactory.provideWebInfoPresenter(webInfoModule);
    }

    @Override
    public InAppBrowserPresenter getInAppBrowserPresenter() {
      // The in-app browser presenter takes the shared business and subscription interactors, so it
      // sees the same state as the other screens.
      return WebInfoModule_ProvideInAppBrowserPresenterFactory.provideInAppBrowserPresenter(webInfoModule, appComponent.provideBusinessInteractorProvider.get(), appComponent.provideSubscriptionInteractorProvider.get());
    }
  }
}
