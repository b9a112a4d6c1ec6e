/*
 * Builds the application's object graph: a builder takes the Application, and the root injector it
 * returns holds lazily created, memoized providers for preferences, the HTTP Api, repositories,
 * VPN connections and app-wide interactors. Nothing is created when the injector is built; the
 * first get() on a provider creates that object and any of its dependencies that don't exist yet,
 * so creation order follows demand rather than field order. Screen-level child components are
 * created per call from the root injector. Each child memoizes at most one screen interactor of
 * its own and reads every app-wide binding back through the root's provider fields. Activities and
 * view models receive fields through the inject methods, and presenters come from the child
 * components.
 */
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

import app.presenter.DialogPresenterModule;
import app.presenter.DialogPresenters;
import base.vpn.domain.interactors.ClipboardInteractor;
import base.vpn.domain.interactors.ServerListInteractor;
import base.vpn.domain.interactors.VpnInteractor;
import base.vpn.domain.interactors.VpnStateInteractor;
import app.business.OnBoardingInteractor;
import app.business.ServerConnectInteractor;
import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository;
import com.norravan.vpn.domain.repositories.connection.ConnectionRepository;
import com.norravan.vpn.domain.repositories.onboarding.OnBoardingRepository;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumModule;
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumPresenter;
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumPresenter;
import com.norravan.vpn.ui.presentation.access_premium.EarnMorePresenter;
import com.norravan.vpn.ui.presentation.access_premium.PresenterFactory;
import com.norravan.vpn.ui.presentation.access_premium.RewardPickPresenter;
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter;
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemSubscriptionViewModel;
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter;
import com.norravan.vpn.ui.presentation.drawer.DrawerComponent;
import com.norravan.vpn.ui.presentation.drawer.DrawerModule;
import com.norravan.vpn.ui.presentation.drawer.DrawerPresenter;
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel;
import com.norravan.vpn.ui.presentation.invitation.InvitationViewModel;
import com.norravan.vpn.ui.presentation.main.ConnectionPresenter;
import com.norravan.vpn.ui.presentation.main.MainActivity;
import com.norravan.vpn.ui.presentation.main.MainComponent;
import com.norravan.vpn.ui.presentation.main.MainPresenter;
import com.norravan.vpn.ui.presentation.main.PresenterModule;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingFactory;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenter;
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingPresenterProvider;
import com.norravan.vpn.ui.presentation.premium.PremiumComponent;
import com.norravan.vpn.ui.presentation.premium.PremiumModule;
import com.norravan.vpn.ui.presentation.premium.TestPurchasePresenter;
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumPresenter;
import com.norravan.vpn.ui.presentation.servers.ServersComponent;
import com.norravan.vpn.ui.presentation.servers.ServersModule;
import com.norravan.vpn.ui.presentation.servers.ServersPresenter;
import com.norravan.vpn.ui.presentation.splash.SplashActivity;
import com.norravan.vpn.ui.presentation.tutorial.TutorialViewModel;
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity;
import com.norravan.vpn.ui.presentation.web.InAppBrowserPresenter;
import com.norravan.vpn.ui.presentation.web.PresenterComponent;
import com.norravan.vpn.ui.presentation.web.WebInfoActivity;
import com.norravan.vpn.ui.presentation.web.WebInfoPresenter;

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

   /**
    * Not instantiable; the only way in is builder().
    */
   private DaggerAppComponent() {
   }

   /**
    * Builder for the root injector. Only the Application has a setter; every module object is a default
    * instance created inside build().
    */
   public static final class Builder {
      /**
       * Stays null until application(...) is called; build() rejects a builder that never received
       * it.
       */
      private Application application;

      private Builder() {
      }

      public Builder application(Application param) {
         // A null argument fails here, at the setter, so a builder can never hold a null
         // Application that build() would have to catch.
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
         // The modules and the VPN connection factory are fresh objects on every build, so the
         // DrawerPresenterHolder behind the navigator and drawer-action bindings is never shared
         // between two injectors.
         return new DaggerAppInjector(this.application, new AppModule(), new DrawerPresenterHolder(),
               new VpnConnectionFactory());
      }
   }

   public static Builder builder() {
      // Returns a new Builder on every call, so builders never share state.
      return new Builder();
   }

   /**
    * Root injector. Each binding held in a Provider field is created at most once per injector, on its first
    * get(), and then shared by every consumer, including all child components created from this injector.
    */
   static final class DaggerAppInjector implements AppComponent {
      /**
       * Kept with its concrete type so provideActivityProvider can cast it; context below is the
       * same object typed as Context.
       */
      final Application application;
      final Context context;
      final AppModule networkModule;
      final DrawerPresenterHolder drawerPresenterHolder;
      final VpnConnectionFactory vpnModule;
      /**
       * Fixed to PROD and never reassigned. It reaches the AES interceptor, the headers
       * interceptor, the Api client, AppsFlyer, remote config and the upgrade presenter, so
       * changing it here changes all of them at once.
       */
      final Environment environment = Environment.PROD;

      /**
       * The navigator holder and drawerActionsProvider below both read from the same
       * DrawerPresenterHolder, so navigation and drawer actions in one injector work on that
       * holder's state.
       */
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
      /**
       * This field and secondaryProvider hold the same type and are told apart only by which
       * factory method builds them; VpnControllerImpl receives them in this order.
       */
      final Provider<VpnConnection> primaryProvider;
      final Provider<VpnConnection> secondaryProvider;
      final Provider<VpnController> vpnProvider;
      /**
       * Despite its name this holds a FirebaseRemoteConfigSource exposed as RemoteConfigSource; it
       * feeds the business, subscription and ad interactors as well as the splash, connection and
       * onboarding interactors.
       */
      final Provider<RemoteConfigSource> premiumRemoteConfigRepositoryProvider;
      /**
       * Holds a SubscriptionRepository built on the shared Api, despite the field's name.
       */
      final Provider<SubscriptionRepository> notificationRepositoryProvider;
      final Provider<ServersRepository> serversRepositoryProvider;
      final Provider<BusinessInteractor> businessControllerProvider;
      final Provider<OnboardingRemoteConfig> onBoardingRemoteConfigRepositoryProvider;
      /**
       * Holds a GenericPaywallConfig exposed as PremiumRemoteConfig; TutorialViewModel uses
       * onBoardingRemoteConfigRepositoryProvider instead, and GenericPaywallViewModel uses this
       * one.
       */
      final Provider<PremiumRemoteConfig> splashRemoteRepositoryProvider;
      final Provider<FirebaseStorageRepository> userStorageRepositoryProvider;
      final Provider<DeviceInfoSource> deviceInfoSourceProvider;
      /**
       * Holds the DefaultUserRepository; the splash interactor and the drawer's clipboard
       * interactor read it.
       */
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

         // Asks the holder for its dispatcher on the first get only; later calls return that same
         // instance, even if the holder would hand out a different one by then.
         this.navigationHolder = DoubleCheck.provider(() -> this.drawerPresenterHolder.getDispatcher());
         this.drawerActionsProvider = DoubleCheck.provider(() -> this.drawerPresenterHolder.getPresenter());
         // The app-wide Lifecycle: the process's, which follows the app's visible activities.
         this.lifecycleProvider = DoubleCheck.provider(() -> ProcessLifecycleOwner.get().getLifecycle());
         // Memoizes provideVersionName, so the package manager is queried once per injector; if
         // the lookup fails, every consumer gets the empty string.
         this.versionNameProvider = DoubleCheck.provider(this::provideVersionName);
         // One SchedulerProvider per injector, shared by every interactor and repository that
         // takes one here. InvitationViewModel is the exception and gets its own.
         this.schedulerProvider = DoubleCheck.provider(SchedulerProvider::new);
         this.apiPreferenceProvider = DoubleCheck.provider(() -> new SessionPreferences(this.context));
         this.userPreferencesProvider = DoubleCheck.provider(() -> new UserPreference(this.context));
         this.serverPreferencesProvider = DoubleCheck.provider(() -> new ServerPreference(this.context));
         // The only preference built without the Context.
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
         // Shares the single Api instance, so the first redeem request builds the whole HTTP stack
         // if nothing else has built it yet.
         this.formRepositoryProvider = DoubleCheck.provider(() -> new RedeemRepositoryImpl(this.apiProvider.get()));
         // One object is both the AnalyticsRepository and the AnalyticsLogger.
         this.analyticsRepositoryProvider = DoubleCheck.provider(() -> new AnalyticsRepositoryImpl(this.context,
               this.lifecycleProvider.get(), this.versionNameProvider.get(), this.serverPreferencesProvider.get()));
         // Its first get() also builds the Api and the analytics repository, because both are
         // constructor arguments; the AppsFlyer SDK singleton is passed in rather than created.
         this.appsFlyerRepositoryProvider = DoubleCheck.provider(() -> new AppsFlyerRepositoryImpl(this.context,
               AppsFlyerLib.getInstance(), this.userPreferencesProvider.get(), this.apiProvider.get(),
               this.analyticsRepositoryProvider.get(), this.schedulerProvider.get(), this.environment));
         this.primaryProvider = DoubleCheck.provider(() ->
               this.vpnModule.createOpenVpnConnection(this.lifecycleProvider.get(), this.context));
         this.secondaryProvider = DoubleCheck.provider(() ->
               this.vpnModule.createStrongswanConnection(this.lifecycleProvider.get(), this.context));
         // Creating the controller forces both connections to exist, even if only one protocol is
         // used afterwards.
         this.vpnProvider = DoubleCheck.provider(() -> new VpnControllerImpl(this.primaryProvider.get(),
               this.secondaryProvider.get(), this.serverPreferencesProvider.get()));
         this.premiumRemoteConfigRepositoryProvider = DoubleCheck.provider(() -> new FirebaseRemoteConfigSource(
               this.context, FirebaseRemoteConfig.getInstance(), this.apiPreferenceProvider.get(), this.environment));
         this.notificationRepositoryProvider = DoubleCheck.provider(() -> new SubscriptionRepository(this.apiProvider.get()));
         // Server, user and Api state are the same instances the Api's headers interceptor and the
         // user repository use, so a server choice saved here is seen by request headers.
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
            // Flag 0 asks only for the basic package info; versionName can be null when the
            // manifest has none.
            String name = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            // Example: a manifest without versionName gives null here, and the method returns ""
            // rather than null.
            return name != null ? name : "";
         } catch (PackageManager.NameNotFoundException e) {
            // A missing package also yields "", so consumers never see an exception or null from
            // this binding.
            return "";
         }
      }

      /** Not memoized: the Application, which tracks the activity on screen. */
      private ActivityProvider provideActivityProvider() {
         // Evaluated on every call and throws ClassCastException if the Application does not
         // implement ActivityProvider.
         return (ActivityProvider) this.application;
      }

      /** Not memoized: the Storage bucket's URL prefix. */
      private String provideStorageUrlPrefix() {
         return "gs://" + this.context.getString(R.string.google_storage_bucket) + "/";
      }

      /** Not memoized: the ifconfig repository, built from the shared Api and IfConfigPreference. */
      IfConfigRepository provideVpnService() {
         // Not memoized, so the splash and main interactors each get their own IfConfigRepository,
         // while the Api and IfConfigPreference inside them are shared.
         return new IfConfigRepository(this.apiProvider.get(), this.ifConfigPreferenceProvider.get(),
               this.context.getString(R.string.ifconfig_url));
      }

      @Override
      public void injectApplication(final Application application) {
      }

      /** Not memoized: the UI language, read again on each call so it follows locale changes. */
      String provideLanguage() {
         // Returns only the two- or three-letter language code, without region, as
         // Locale.getLanguage() does.
         return Locale.getDefault().getLanguage();
      }

      @Override
      public void inject(final SplashActivity activity) {
      }

      /** Only the navigation holder is set. */
      @Override
      public void inject(final MainActivity activity) {
         // Every MainActivity injected by this injector receives the same NavigatorHolder, so
         // navigation commands reach whichever activity is currently attached to it.
         activity.navigationHolder = this.navigationHolder.get();
      }

      @Override
      public void inject(final OnBoardingActivity activity) {
      }

      @Override
      public void inject(final AcceptPrivacyActivity activity) {
      }

      @Override
      public void inject(final WebInfoActivity activity) {
      }

      @Override
      public void inject(final InAppBrowserActivity activity) {
      }

      /** Only the redeem repository is set. */
      @Override
      public void inject(final RedeemSubscriptionViewModel viewModel) {
         // Fields are assigned directly, so they must be visible from this package and stay null
         // until inject runs.
         viewModel.redeemSubscriptionRepository = this.formRepositoryProvider.get();
      }

      /** The onboarding paywall source and the business interactor are set. */
      @Override
      public void inject(final TutorialViewModel viewModel) {
         // The onboarding paywall config is assigned to a field named subscriptionRepository; both
         // values are app-wide singletons.
         viewModel.subscriptionRepository = this.onBoardingRemoteConfigRepositoryProvider.get();
         viewModel.businessInteractor = this.businessControllerProvider.get();
      }

      @Override
      public void inject(final InvitationViewModel viewModel) {
         // Receives the shared analytics, AppsFlyer and business objects, but a separate scheduler
         // provider.
         viewModel.analyticsRepository = this.analyticsRepositoryProvider.get();
         // A new SchedulerProvider from a factory on every inject, not the injector's shared
         // schedulerProvider instance.
         viewModel.schedulerProvider = new scheduler.SchedulerProviderFactory().create();
         viewModel.appsFlyerRepository = this.appsFlyerRepositoryProvider.get();
         viewModel.businessInteractor = this.businessControllerProvider.get();
         // The drawer actions are used here as the view model's router; it is the same object that
         // presenters receive.
         viewModel.router = this.drawerActionsProvider.get();
      }

      /** Only the generic paywall source is set. */
      @Override
      public void inject(final GenericPaywallViewModel viewModel) {
         // The generic paywall config goes into a field named subscriptionRepository.
         viewModel.subscriptionRepository = this.splashRemoteRepositoryProvider.get();
      }

      @Override
      public MainComponent presenterComponent(final PresenterModule module) {
         // Same result as plus(PresenterModule): each call creates a new child, so two calls never
         // share VPN-state or connection interactors.
         return new MainComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public MainComponent plus(final PresenterModule module) {
         return new MainComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public ServersComponent plus(final ServersModule module) {
         // Each call returns a new child with its own server list interactor.
         return new ServersComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public DrawerComponent drawerComponent(final DrawerModule module) {
         // Each new drawer child gets its own clipboard interactor; app-wide bindings stay shared.
         return new DrawerComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public OnBoardingPresenterProvider onBoardingComponent(final OnBoardingFactory module) {
         // Each call gives a new onboarding child with its own interactor.
         return new OnBoardingPresenterProviderImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public PremiumComponent premiumComponent(final PremiumModule module) {
         // The premium child holds no state of its own, so creating several costs only the
         // wrapper.
         return new PremiumComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public PresenterFactory accessPremiumComponent(final AccessPremiumModule module) {
         // Same as plus(AccessPremiumModule); each returns a child with its own server-connect
         // interactor.
         return new AccessPremiumComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public PresenterFactory plus(final AccessPremiumModule module) {
         return new AccessPremiumComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public DialogPresenters plus(final DialogPresenterModule module) {
         // The three dialog entry points all build the same stateless child type.
         return new DialogComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public DialogPresenters presenterComponent(final DialogPresenterModule module) {
         return new DialogComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public DialogPresenters dialogComponent(final DialogPresenterModule module) {
         return new DialogComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public PresenterComponent presenterComponent(final com.norravan.vpn.ui.presentation.web.PresenterModule module) {
         // This and inAppBrowser build the same web child; the module's fully qualified name keeps
         // it apart from the main PresenterModule.
         return new WebComponentImpl(this, Preconditions.checkNotNull(module));
      }

      @Override
      public PresenterComponent inAppBrowser(final com.norravan.vpn.ui.presentation.web.PresenterModule module) {
         return new WebComponentImpl(this, Preconditions.checkNotNull(module));
      }

      /**
       * Each call builds a new child component; its scoped interactor is shared only between presenters taken
       * from that same child, while app-wide bindings remain shared.
       */
      @Override
      public SplashComponent splashComponent(final SplashPresenterFactory module) {
         // Throws NullPointerException for a null module before any child exists.
         Preconditions.checkNotNull(module);
         return new SplashComponentImpl(this, module);
      }
   }

   /**
    * The splash interactor is memoized per child instance.
    */
   private static final class SplashComponentImpl implements SplashComponent {
      /**
       * Created lazily and once per child: presenters from one SplashComponent share it, and a new
       * SplashComponent gets a new one.
       */
      private final Provider<SessionInteractor> splashInteractorProvider;
      private final DaggerAppInjector appInjector;
      private final SplashPresenterFactory splashModule;

      private SplashComponentImpl(final DaggerAppInjector appInjector, final SplashPresenterFactory splashModule) {
         this.appInjector = appInjector;
         this.splashModule = splashModule;
         // The first get() builds the interactor from remote config, storage, a fresh
         // IfConfigRepository, device info, the user and server repositories, analytics and
         // schedulers. Most of these are root singletons, so this can also create them.
         this.splashInteractorProvider = DoubleCheck.provider(() -> splashModule.createInteractor(
               appInjector.premiumRemoteConfigRepositoryProvider.get(), appInjector.userStorageRepositoryProvider.get(),
               appInjector.provideVpnService(), appInjector.deviceInfoSourceProvider.get(),
               appInjector.authRepositoryProvider.get(), appInjector.serversRepositoryProvider.get(),
               appInjector.analyticsRepositoryProvider.get(), appInjector.schedulerProvider.get()));
      }

      @Override
      public SplashPresenter splashPresenter() {
         // Each call asks the module for a presenter; whether it is new depends on the module, but
         // the interactor passed in is the same one for this child.
         return this.splashModule.createPresenter(this.splashInteractorProvider.get(),
               this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get());
      }
   }

   /**
    * The VPN state and connection interactors are memoized per child instance; main and connection
    * presenters taken from one child share them.
    */
   private static final class MainComponentImpl implements MainComponent {
      private final DaggerAppInjector appInjector;
      private final PresenterModule module;
      /**
       * Shared by every main presenter from this child.
       */
      private final Provider<VpnStateInteractor> vpnStateInteractorProvider;
      /**
       * Shared by every connection presenter from this child.
       */
      private final Provider<VpnInteractor> connectionInteractorProvider;

      private MainComponentImpl(final DaggerAppInjector a, final PresenterModule module) {
         this.appInjector = a;
         this.module = module;
         // ConnectionRepository and IfConfigRepository are built anew for each child's interactor,
         // while the VPN controller and analytics are root singletons.
         this.vpnStateInteractorProvider = DoubleCheck.provider(() -> module.provideMainInteractor(a.vpnProvider.get(),
               new ConnectionRepository(a.context), a.provideVpnService(), a.analyticsRepositoryProvider.get(),
               a.schedulerProvider.get()));
         // Uses the process Lifecycle and the shared VPN controller, so connection state observed
         // here matches what the main interactor sees.
         this.connectionInteractorProvider = DoubleCheck.provider(() -> module.provideConnectionInteractor(
               a.lifecycleProvider.get(), a.vpnProvider.get(), a.serversRepositoryProvider.get(),
               a.premiumRemoteConfigRepositoryProvider.get(), a.analyticsRepositoryProvider.get(), a.schedulerProvider.get()));
      }

      @Override
      public MainPresenter mainPresenter() {
         DaggerAppInjector a = this.appInjector;
         // Combines this child's VPN-state interactor with five root singletons, including the
         // drawer actions used for navigation.
         return this.module.provideMainPresenter(this.vpnStateInteractorProvider.get(), a.analyticsControllerProvider.get(),
               a.businessControllerProvider.get(), a.subscriptionControllerProvider.get(),
               a.adMonetizationControllerProvider.get(), a.drawerActionsProvider.get());
      }

      @Override
      public ConnectionPresenter presenter() {
         DaggerAppInjector a = this.appInjector;
         // Getting this presenter creates only the connection interactor; the VPN-state interactor
         // stays unbuilt until mainPresenter is called.
         return this.module.provideConnectionPresenter(this.connectionInteractorProvider.get(),
               a.subscriptionControllerProvider.get(), a.analyticsControllerProvider.get(),
               a.businessControllerProvider.get(), a.drawerActionsProvider.get());
      }
   }

   /** The server list interactor is memoized per child instance. */
   private static final class ServersComponentImpl implements ServersComponent {
      private final DaggerAppInjector appInjector;
      private final ServersModule module;
      private final Provider<ServerListInteractor> serversInteractorProvider;

      private ServersComponentImpl(final DaggerAppInjector a, final ServersModule module) {
         this.appInjector = a;
         this.module = module;
         // Depends only on the shared server repository and schedulers.
         this.serversInteractorProvider = DoubleCheck.provider(() ->
               module.provideServersInteractor(a.serversRepositoryProvider.get(), a.schedulerProvider.get()));
      }

      @Override
      public ServersPresenter getPresenter() {
         DaggerAppInjector a = this.appInjector;
         // Every server presenter from this child shares one interactor, so cached list state
         // within the child is shared too.
         return this.module.providePresenter(this.serversInteractorProvider.get(), a.analyticsControllerProvider.get(),
               a.businessControllerProvider.get(), a.drawerActionsProvider.get());
      }
   }

   /** The clipboard interactor is memoized per child instance. */
   private static final class DrawerComponentImpl implements DrawerComponent {
      private final DaggerAppInjector appInjector;
      private final DrawerModule module;
      private final Provider<ClipboardInteractor> drawerInteractorProvider;

      private DrawerComponentImpl(final DaggerAppInjector a, final DrawerModule module) {
         this.appInjector = a;
         this.module = module;
         // A new ClipBoardRepository is built per child from the Application context.
         this.drawerInteractorProvider = DoubleCheck.provider(() -> module.createInteractor(a.authRepositoryProvider.get(),
               new ClipBoardRepository(a.context), a.schedulerProvider.get()));
      }

      @Override
      public DrawerPresenter presenter() {
         DaggerAppInjector a = this.appInjector;
         // The version name is the memoized one, read once per injector.
         return this.module.createPresenter(this.drawerInteractorProvider.get(), a.subscriptionControllerProvider.get(),
               a.drawerActionsProvider.get(), a.versionNameProvider.get());
      }

      @Override
      public DrawerPresenter create() {
         // Delegates to presenter(), so both methods hand the module the same interactor.
         return presenter();
      }
   }

   /** The onboarding interactor is memoized per child instance. */
   private static final class OnBoardingPresenterProviderImpl implements OnBoardingPresenterProvider {
      private final DaggerAppInjector appInjector;
      private final OnBoardingFactory module;
      private final Provider<OnBoardingInteractor> onBoardingInteractorProvider;

      private OnBoardingPresenterProviderImpl(final DaggerAppInjector a, final OnBoardingFactory module) {
         this.appInjector = a;
         this.module = module;
         // A new OnBoardingRepository wraps the shared OnBoardingPreference, so state saved by one
         // child is visible to the next.
         this.onBoardingInteractorProvider = DoubleCheck.provider(() -> module.createInteractor(
               a.appsFlyerRepositoryProvider.get(), a.premiumRemoteConfigRepositoryProvider.get(),
               new OnBoardingRepository(a.onBoardingPreferencesProvider.get()), a.analyticsRepositoryProvider.get(),
               a.schedulerProvider.get()));
      }

      @Override
      public OnBoardingPresenter providePresenter() {
         DaggerAppInjector a = this.appInjector;
         // The language is read at this call, so a presenter created after a locale change
         // receives the new code.
         return this.module.createPresenter(this.onBoardingInteractorProvider.get(), a.businessControllerProvider.get(),
               a.subscriptionControllerProvider.get(), a.analyticsControllerProvider.get(), a.provideLanguage());
      }
   }

   /** Child component without scoped bindings. */
   private static final class PremiumComponentImpl implements PremiumComponent {
      private final DaggerAppInjector appInjector;
      private final PremiumModule module;

      private PremiumComponentImpl(final DaggerAppInjector a, final PremiumModule module) {
         this.appInjector = a;
         this.module = module;
      }

      @Override
      public TestPurchasePresenter testPurchasePresenter() {
         // Needs only the subscription interactor.
         return this.module.provideTestPurchasePresenter(this.appInjector.subscriptionControllerProvider.get());
      }

      @Override
      public UpgradeToPremiumPresenter upgradeToPremiumPresenter() {
         DaggerAppInjector a = this.appInjector;
         // Language is read per call; environment is always PROD here.
         return this.module.provideUpgradePresenter(a.subscriptionControllerProvider.get(), a.businessControllerProvider.get(),
               a.drawerActionsProvider.get(), a.provideLanguage(), a.environment);
      }
   }

   /** The server-connect interactor is memoized per child instance. */
   private static final class AccessPremiumComponentImpl implements PresenterFactory {
      private final DaggerAppInjector appInjector;
      private final AccessPremiumModule module;
      private final Provider<ServerConnectInteractor> accessPremiumInteractorProvider;

      private AccessPremiumComponentImpl(final DaggerAppInjector a, final AccessPremiumModule module) {
         this.appInjector = a;
         this.module = module;
         // Built only when connectToPremiumPresenter or createEarnMorePresenter asks for it; the
         // other two presenters never create it.
         this.accessPremiumInteractorProvider = DoubleCheck.provider(() -> module.provideAccessPremiumInteractor(
               a.serversRepositoryProvider.get(), a.vpnProvider.get(), a.schedulerProvider.get()));
      }

      @Override
      public AccessPremiumPresenter accessPremiumPresenter() {
         // Takes no interactor from this child.
         return this.module.provideAccessPremiumPresenter(this.appInjector.analyticsControllerProvider.get(),
               this.appInjector.drawerActionsProvider.get());
      }

      @Override
      public ConnectToPremiumPresenter connectToPremiumPresenter() {
         // Shares its interactor with createEarnMorePresenter when both come from the same child.
         return this.module.provideConnectToPremiumPresenter(this.accessPremiumInteractorProvider.get(),
               this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get());
      }

      @Override
      public RewardPickPresenter createRewardPickPresenter() {
         // Uses only root singletons.
         return this.module.provideRewardPickPresenter(this.appInjector.analyticsControllerProvider.get(),
               this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }

      @Override
      public EarnMorePresenter createEarnMorePresenter() {
         // Same interactor instance as connectToPremiumPresenter for this child.
         return this.module.provideEarnMorePresenter(this.accessPremiumInteractorProvider.get(),
               this.appInjector.analyticsControllerProvider.get(), this.appInjector.businessControllerProvider.get());
      }
   }

   /** Child component without scoped bindings: each dialog presenter is built on every request. */
   private static final class DialogComponentImpl implements DialogPresenters {
      private final DaggerAppInjector appInjector;
      private final DialogPresenterModule module;

      private DialogComponentImpl(final DaggerAppInjector a, final DialogPresenterModule module) {
         this.appInjector = a;
         this.module = module;
      }

      @Override
      public AcceptPrivacyPresenter getAcceptPrivacyPresenter() {
         // Each getter reads the root singletons it needs at call time.
         return this.module.acceptPrivacyPresenter(this.appInjector.businessControllerProvider.get());
      }

      @Override
      public BillingRetryDialogPresenter billingRetryDialogPresenter() {
         return this.module.billingRetryPresenter(this.appInjector.analyticsControllerProvider.get());
      }

      @Override
      public ChurnGiftDialogPresenter churnGiftDialogPresenter() {
         return this.module.churnGiftPresenter(this.appInjector.analyticsControllerProvider.get(),
               this.appInjector.subscriptionControllerProvider.get());
      }

      @Override
      public RestorePurchaseDialogPresenter restorePurchasePresenter() {
         return this.module.restorePurchasePresenter(this.appInjector.subscriptionControllerProvider.get());
      }

      @Override
      public RestorePurchaseDialogPresenter restorePurchaseDialogPresenter() {
         // Delegates, so both method names give the same kind of presenter.
         return restorePurchasePresenter();
      }

      @Override
      public ConnectedDialogPresenter getConnectedDialogPresenter() {
         // Uses the shared drawer actions, like the main and connection presenters.
         return this.module.connectedPresenter(this.appInjector.analyticsControllerProvider.get(),
               this.appInjector.businessControllerProvider.get(), this.appInjector.drawerActionsProvider.get());
      }
   }

   /** Child component without scoped bindings for the web pages and the in-app browser. */
   private static final class WebComponentImpl implements PresenterComponent {
      private final DaggerAppInjector appInjector;
      private final com.norravan.vpn.ui.presentation.web.PresenterModule module;

      private WebComponentImpl(final DaggerAppInjector a, final com.norravan.vpn.ui.presentation.web.PresenterModule module) {
         this.appInjector = a;
         this.module = module;
      }

      @Override
      public WebInfoPresenter provideWebInfoPresenter() {
         // Takes nothing from the graph.
         return this.module.createWebInfoPresenter();
      }

      @Override
      public InAppBrowserPresenter providePresenter() {
         // Receives the business, subscription and ad interactors, all root singletons.
         return this.module.createInAppBrowserPresenter(this.appInjector.businessControllerProvider.get(),
               this.appInjector.subscriptionControllerProvider.get(), this.appInjector.adMonetizationControllerProvider.get());
      }
   }
}
