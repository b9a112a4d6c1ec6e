package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerLib;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.norravan.vpn.R;
import com.norravan.vpn.data.preference.business_logic.BusinessPreference;
import com.norravan.vpn.data.preference.ifconfig.IfConfigPreference;
import com.norravan.vpn.data.preference.onboarding.OnBoardingPreference;
import com.norravan.vpn.data.preference.server.ServerPreference;
import com.norravan.vpn.data.preference.user.UserPreference;
import com.norravan.vpn.domain.repositories.billing.BillingRepository;
import com.norravan.vpn.domain.repositories.ifconfig.IfConfigRepository;
import com.norravan.vpn.domain.repositories.servers.ServersRepository;
import com.norravan.vpn.domain.repositories.storage.FirebaseStorageRepository;
import com.norravan.vpn.domain.rx.SchedulerProvider;
import com.norravan.vpn.ui.presentation.splash.SplashComponent;
import com.norravan.vpn.ui.presentation.splash.SplashPresenter;
import com.norravan.vpn.ui.presentation.splash.SplashPresenterFactory;

import java.util.Locale;

import javax.inject.Provider;

import app.api.ApiProvider;
import app.business.BusinessFlowInteractor;
import app.business.SessionInteractor;
import app.business.SubscriptionInteractor;
import app.deviceinfo.DeviceInfoSource;
import app.drawer.DrawerActions;
import app.drawer.DrawerPresenterHolder;
import app.paywall2.GenericPaywallConfig;
import app.paywall2.OnboardingPaywallConfig;
import app.paywall2.OnboardingRemoteConfig;
import app.paywall2.PremiumRemoteConfig;
import app.redeem.RedeemRepositoryImpl;
import app.remoteconfig.FirebaseRemoteConfigSource;
import app.remoteconfig.RemoteConfigSource;
import app.tls.AndroidTlsProvider;
import app.tracking.DeviceInfoProvider;
import app.ui.ActivityProvider;
import appsflyer.AppsFlyerRepository;
import appsflyer.AppsFlyerRepositoryImpl;
import base.vpn.data.Environment;
import base.vpn.data.vpn.VpnConnection;
import base.vpn.data.vpn.VpnConnectionFactory;
import base.vpn.domain.interactors.AdMonetizationInteractor;
import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.AppModule;
import norviza.VpnController;
import norviza.VpnControllerImpl;
import session.SessionPreferences;
import subscription.SubscriptionRepository;
import tracking.AnalyticsRepositoryImpl;
import user.DefaultUserRepository;

/**
 * Root of the dependency graph (the Dagger output, joined by hand: no annotation processor runs). The root
 * injector holds one memoized provider per app-wide binding. Each screen-level child component reuses those
 * providers and adds only its own per-child bindings, so app-wide objects are shared across all screens served
 * by one injector. Where a generated factory is missing, the module method or constructor is called in place.
 */
public final class DaggerAppComponent {

   private DaggerAppComponent() {
   }

   /**
    * Builder for the root injector. Only the Application has a setter; every module object is a default
    * instance created inside build().
    */
   public static final class Builder {
      private Application application;

      private Builder() {
      }

      public Builder application(Application param) {
         this.application = Preconditions.checkNotNull(param);
         return this;
      }

      /**
       * May be called more than once; each call returns an independent injector with its own singletons.
       */
      public AppComponent build() {
         // Context, package name and every preference come from the Application, so no part of the graph
         // can be built without it.
         Preconditions.checkBuilderRequirement(this.application, Application.class);
         return new DaggerAppInjector(this.application, new AppModule(), new DrawerPresenterHolder(),
               new VpnConnectionFactory());
      }
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Root injector. Each binding held in a Provider field is created at most once per injector, on its first
    * get(), and then shared by every consumer, including all child components created from this injector.
    */
   static final class DaggerAppInjector implements AppComponent {
      final Application application;
      final Context context;
      final AppModule networkModule;
      final DrawerPresenterHolder drawerPresenterHolder;
      final VpnConnectionFactory vpnModule;
      final Environment environment = Environment.PROD;

      final Provider<NavigatorHolder> navigationHolder;
      final Provider<DrawerActions> drawerActionsProvider;
      final Provider<Lifecycle> lifecycleProvider;
      final Provider<String> versionNameProvider;
      final Provider<SchedulerProvider> schedulerProvider;
      final Provider<SessionPreferences> apiPreferenceProvider;
      final Provider<UserPreference> userPreferencesProvider;
      final Provider<ServerPreference> serverPreferencesProvider;
      final Provider<IfConfigPreference> ifConfigPreferenceProvider;
      final Provider<AndroidTlsProvider> sslPreferencesProvider;
      final Provider<BusinessPreference> businessPreferencesProvider;
      final Provider<OnBoardingPreference> onBoardingPreferencesProvider;
      final Provider<ApiProvider> apiProvider;
      final Provider<RedeemRepositoryImpl> formRepositoryProvider;
      final Provider<AnalyticsRepositoryImpl> analyticsRepositoryProvider;
      final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;
      final Provider<VpnConnection> primaryProvider;
      final Provider<VpnConnection> secondaryProvider;
      final Provider<VpnController> vpnProvider;
      final Provider<RemoteConfigSource> premiumRemoteConfigRepositoryProvider;
      final Provider<SubscriptionRepository> notificationRepositoryProvider;
      final Provider<ServersRepository> serversRepositoryProvider;
      final Provider<BusinessInteractor> businessControllerProvider;
      final Provider<OnboardingRemoteConfig> onBoardingRemoteConfigRepositoryProvider;
      final Provider<PremiumRemoteConfig> splashRemoteRepositoryProvider;
      final Provider<FirebaseStorageRepository> userStorageRepositoryProvider;
      final Provider<DeviceInfoSource> deviceInfoSourceProvider;
      final Provider<DefaultUserRepository> authRepositoryProvider;
      final Provider<BillingRepository> billingRepositoryProvider;
      final Provider<SubscriptionInteractor> subscriptionControllerProvider;
      final Provider<AdMonetizationInteractor> adMonetizationControllerProvider;
      final Provider<AnalyticsInteractor> analyticsControllerProvider;

      /**
       * Only wraps each binding in DoubleCheck; nothing is created here. Dependencies are looked up lazily
       * through the fields, so all fields are set before the first get() on any of them.
       */
      DaggerAppInjector(Application application, AppModule networkModule, DrawerPresenterHolder drawerPresenterHolder,
                        VpnConnectionFactory vpnModule) {
         this.application = application;
         this.context = application;
         this.networkModule = networkModule;
         this.drawerPresenterHolder = drawerPresenterHolder;
         this.vpnModule = vpnModule;

         this.navigationHolder = DoubleCheck.provider(() -> this.drawerPresenterHolder.getDispatcher());
         this.drawerActionsProvider = DoubleCheck.provider(() -> this.drawerPresenterHolder.getPresenter());
         // The app-wide Lifecycle: the process's, which follows the app's visible activities.
         this.lifecycleProvider = DoubleCheck.provider(() -> ProcessLifecycleOwner.get().getLifecycle());
         this.versionNameProvider = DoubleCheck.provider(this::provideVersionName);
         this.schedulerProvider = DoubleCheck.provider(SchedulerProvider::new);
         this.apiPreferenceProvider = DoubleCheck.provider(() -> new SessionPreferences(this.context));
         this.userPreferencesProvider = DoubleCheck.provider(() -> new UserPreference(this.context));
         this.serverPreferencesProvider = DoubleCheck.provider(() -> new ServerPreference(this.context));
         this.ifConfigPreferenceProvider = DoubleCheck.provider(IfConfigPreference::new);
         this.sslPreferencesProvider = DoubleCheck.provider(() -> new AndroidTlsProvider(this.context));
         this.businessPreferencesProvider = DoubleCheck.provider(() -> new BusinessPreference(this.context));
         this.onBoardingPreferencesProvider = DoubleCheck.provider(() -> new OnBoardingPreference(this.context));
         // The Api has the widest fan-in. Its first get() also builds the cache, all five interceptors, and
         // the API, user, server, ifconfig and TLS preferences, unless they already exist.
         this.apiProvider = DoubleCheck.provider(() -> this.networkModule.provideApiClientFactory(
               this.networkModule.provideHttpCache(this.context),
               this.networkModule.provideAesEncryptDecryptInterceptor(this.environment),
               this.networkModule.provideAesHeadersInterceptor(),
               this.networkModule.provideRcaHeadersInterceptor(this.context),
               this.networkModule.provideTokenInterceptor(this.apiPreferenceProvider.get()),
               this.networkModule.provideHeadersInterceptor(this.context, this.versionNameProvider.get(),
                     this.context.getPackageName(), this.environment, this.ifConfigPreferenceProvider.get(),
                     this.serverPreferencesProvider.get()),
               this.apiPreferenceProvider.get(),
               this.userPreferencesProvider.get(),
               this.sslPreferencesProvider.get(),
               this.context.getString(R.string.api_url),
               this.environment));
         this.formRepositoryProvider = DoubleCheck.provider(() -> new RedeemRepositoryImpl(this.apiProvider.get()));
         // One object is both the AnalyticsRepository and the AnalyticsLogger.
         this.analyticsRepositoryProvider = DoubleCheck.provider(() -> new AnalyticsRepositoryImpl(this.context,
               this.lifecycleProvider.get(), this.versionNameProvider.get(), this.serverPreferencesProvider.get()));
         this.appsFlyerRepositoryProvider = DoubleCheck.provider(() -> new AppsFlyerRepositoryImpl(this.context,
               AppsFlyerLib.getInstance(), this.userPreferencesProvider.get(), this.apiProvider.get(),
               this.analyticsRepositoryProvider.get(), this.schedulerProvider.get(), this.environment));
         this.primaryProvider = DoubleCheck.provider(() ->
               this.vpnModule.createOpenVpnConnection(this.lifecycleProvider.get(), this.context));
         this.secondaryProvider = DoubleCheck.provider(() ->
               this.vpnModule.createStrongswanConnection(this.lifecycleProvider.get(), this.context));
         this.vpnProvider = DoubleCheck.provider(() -> new VpnControllerImpl(this.primaryProvider.get(),
               this.secondaryProvider.get(), this.serverPreferencesProvider.get()));
         this.premiumRemoteConfigRepositoryProvider = DoubleCheck.provider(() -> new FirebaseRemoteConfigSource(
               this.context, FirebaseRemoteConfig.getInstance(), this.apiPreferenceProvider.get(), this.environment));
         this.notificationRepositoryProvider = DoubleCheck.provider(() -> new SubscriptionRepository(this.apiProvider.get()));
         this.serversRepositoryProvider = DoubleCheck.provider(() -> new ServersRepository(this.apiProvider.get(),
               this.serverPreferencesProvider.get(), this.userPreferencesProvider.get()));
         this.businessControllerProvider = DoubleCheck.provider(() -> new BusinessFlowInteractor(
               this.lifecycleProvider.get(), this.vpnProvider.get(), this.premiumRemoteConfigRepositoryProvider.get(),
               this.appsFlyerRepositoryProvider.get(), this.notificationRepositoryProvider.get(),
               this.serversRepositoryProvider.get(), this.analyticsRepositoryProvider.get(),
               this.businessPreferencesProvider.get(), this.schedulerProvider.get()));
         this.onBoardingRemoteConfigRepositoryProvider = DoubleCheck.provider(() ->
               new OnboardingPaywallConfig(this.provideActivityProvider(), FirebaseRemoteConfig.getInstance()));
         this.splashRemoteRepositoryProvider = DoubleCheck.provider(() ->
               new GenericPaywallConfig(this.provideActivityProvider(), FirebaseRemoteConfig.getInstance()));
         this.userStorageRepositoryProvider = DoubleCheck.provider(() -> new FirebaseStorageRepository(this.context,
               FirebaseStorage.getInstance(), this.sslPreferencesProvider.get(), this.provideStorageUrlPrefix()));
         this.deviceInfoSourceProvider = DoubleCheck.provider(() -> new DeviceInfoProvider(this.context,
               AppsFlyerLib.getInstance(), FirebaseAnalytics.getInstance(this.context), FirebaseMessaging.getInstance(),
               this.ifConfigPreferenceProvider.get(), Locale.getDefault().getLanguage(), this.schedulerProvider.get()));
         this.authRepositoryProvider = DoubleCheck.provider(() -> new DefaultUserRepository(this.apiProvider.get(),
               this.userPreferencesProvider.get(), this.apiPreferenceProvider.get()));
         this.billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepository(this.lifecycleProvider.get(),
               this.context, this.provideActivityProvider()));
         this.subscriptionControllerProvider = DoubleCheck.provider(() -> new SubscriptionInteractor(
               this.lifecycleProvider.get(), this.billingRepositoryProvider.get(), this.notificationRepositoryProvider.get(),
               this.onBoardingRemoteConfigRepositoryProvider.get(), this.splashRemoteRepositoryProvider.get(),
               this.premiumRemoteConfigRepositoryProvider.get(), this.appsFlyerRepositoryProvider.get(),
               this.deviceInfoSourceProvider.get(), this.analyticsRepositoryProvider.get(), this.schedulerProvider.get()));
         this.adMonetizationControllerProvider = DoubleCheck.provider(() -> new AdMonetizationInteractor(
               this.premiumRemoteConfigRepositoryProvider.get(), this.schedulerProvider.get()));
         this.analyticsControllerProvider = DoubleCheck.provider(() -> new AnalyticsInteractor(
               this.analyticsRepositoryProvider.get()));
      }

      /** Not memoized: the version name of the installed package. */
      private String provideVersionName() {
         try {
            String name = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            return name != null ? name : "";
         } catch (PackageManager.NameNotFoundException e) {
            return "";
         }
      }

      /** Not memoized: the Application, which tracks the activity on screen. */
      private ActivityProvider provideActivityProvider() {
         return (ActivityProvider) this.application;
      }

      /** Not memoized: the Storage bucket's URL prefix. */
      private String provideStorageUrlPrefix() {
         return "gs://" + this.context.getString(R.string.google_storage_bucket) + "/";
      }

      /** Not memoized: the ifconfig repository, built from the shared Api and IfConfigPreference. */
      IfConfigRepository provideVpnService() {
         return new IfConfigRepository(this.apiProvider.get(), this.ifConfigPreferenceProvider.get(),
               this.context.getString(R.string.ifconfig_url));
      }

      @Override
      public void injectApplication(final Application application) {
      }

      /**
       * Each call builds a new child component; its scoped interactor is shared only between presenters taken
       * from that same child, while app-wide bindings remain shared.
       */
      @Override
      public SplashComponent splashComponent(final SplashPresenterFactory module) {
         Preconditions.checkNotNull(module);
         return new SplashComponentImpl(this, module);
      }
   }

   /**
    * The splash interactor is memoized per child instance.
    */
   private static final class SplashComponentImpl implements SplashComponent {
      private final Provider<SessionInteractor> splashInteractorProvider;
      private final DaggerAppInjector appInjector;
      private final SplashPresenterFactory splashModule;

      private SplashComponentImpl(final DaggerAppInjector appInjector, final SplashPresenterFactory splashModule) {
         this.appInjector = appInjector;
         this.splashModule = splashModule;
         this.splashInteractorProvider = DoubleCheck.provider(() -> splashModule.createInteractor(
               appInjector.premiumRemoteConfigRepositoryProvider.get(), appInjector.userStorageRepositoryProvider.get(),
               appInjector.provideVpnService(), appInjector.deviceInfoSourceProvider.get(),
               appInjector.authRepositoryProvider.get(), appInjector.serversRepositoryProvider.get(),
               appInjector.analyticsRepositoryProvider.get(), appInjector.schedulerProvider.get()));
      }

      @Override
      public SplashPresenter splashPresenter() {
         return this.splashModule.createPresenter(this.splashInteractorProvider.get(),
               this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get());
      }
   }
}
