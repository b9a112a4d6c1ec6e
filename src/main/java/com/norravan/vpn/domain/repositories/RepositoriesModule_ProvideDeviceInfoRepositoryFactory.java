/*
 * Supplies an IDeviceInfoRepository from seven dependencies: a Context, the AppsFlyerLib,
 * FirebaseAnalytics and FirebaseMessaging clients, an IIfConfigPreference, a language String and
 * an ISchedulerProvider. The constructor and create only keep the providers. get resolves each one
 * in declaration order and forwards them by position to
 * RepositoriesModule.provideDeviceInfoRepository. Because matching is purely positional, the
 * parameter order in the constructor, create, get and the static method must stay identical.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference;
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDeviceInfoRepositoryFactory implements Factory<IDeviceInfoRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<IIfConfigPreference> ifConfigPreferenceProvider;

  /**
   * Its only type is String, so nothing but its position in the constructor identifies it as the
   * language source. Swapping it with another String provider would compile unnoticed.
   */
  private final Provider<String> langProvider;

  /**
   * Holds a Provider of ISchedulerProvider, so get calls get() on it to obtain the
   * ISchedulerProvider instance the module expects.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public RepositoriesModule_ProvideDeviceInfoRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<IIfConfigPreference> ifConfigPreferenceProvider, Provider<String> langProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.ifConfigPreferenceProvider = ifConfigPreferenceProvider;
    this.langProvider = langProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IDeviceInfoRepository get() {
    // Queries all seven providers on every call, from context through schedulerProvider. Each one
    // is asked even if the module method would not need every value for a given build.
    return provideDeviceInfoRepository(module, contextProvider.get(), appsFlyerLibProvider.get(), firebaseAnalyticsProvider.get(), firebaseMessagingProvider.get(), ifConfigPreferenceProvider.get(), langProvider.get(), schedulerProvider.get());
  }

  public static RepositoriesModule_ProvideDeviceInfoRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<IIfConfigPreference> ifConfigPreferenceProvider, Provider<String> langProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new RepositoriesModule_ProvideDeviceInfoRepositoryFactory(module, contextProvider, appsFlyerLibProvider, firebaseAnalyticsProvider, firebaseMessagingProvider, ifConfigPreferenceProvider, langProvider, schedulerProvider);
  }

  /**
   * Static entry point taking already-resolved values, for callers that bypass the providers. Its
   * parameter order matches the module method one to one.
   */
  public static IDeviceInfoRepository provideDeviceInfoRepository(RepositoriesModule instance,
      Context context, AppsFlyerLib appsFlyerLib, FirebaseAnalytics firebaseAnalytics,
      FirebaseMessaging firebaseMessaging, IIfConfigPreference ifConfigPreference, String lang,
      ISchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides makes a null result from the module fail immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoRepository(context, appsFlyerLib, firebaseAnalytics, firebaseMessaging, ifConfigPreference, lang, schedulerProvider));
  }
}
