/*
 * Fills five fields of an existing InvitationViewModel, with one static method per field and each
 * method a single assignment. The methods share no state and the shown code enforces no call
 * order, so each field stays unset until its own injector runs.
 */
package com.norravan.vpn.ui.presentation.invitation;

import app.drawer.DrawerActions;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.interactors.BusinessInteractor;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import scheduler.SchedulerProvider;

public final class InvitationViewModelMembersInjector {
  public static void injectBusinessInteractor(InvitationViewModel instance,
      BusinessInteractor businessInteractor) {
    instance.businessInteractor = businessInteractor;
  }

  public static void injectAppsFlyerRepository(InvitationViewModel instance,
      AppsFlyerRepository appsFlyerRepository) {
    instance.appsFlyerRepository = appsFlyerRepository;
  }

  public static void injectSchedulerProvider(InvitationViewModel instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The router field receives a DrawerActions; the parameter type, not the field's name, decides
   * what is injected.
   */
  public static void injectRouter(InvitationViewModel instance, DrawerActions router) {
    instance.router = router;
  }

  public static void injectAnalyticsRepository(InvitationViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
