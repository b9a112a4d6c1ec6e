/*
 * Sets three dependencies on an InvitationViewModel by assigning its package-visible fields
 * directly, one static method per field, so an injector can fill a view model built elsewhere.
 */
package com.norravan.vpn.ui.presentation.invitation;

import appsflyer.AppsFlyerRepository;

import base.vpn.domain.repositories.analytics.AnalyticsRepository;

import scheduler.SchedulerProvider;

/**
 * Each method overwrites its field with no checks, and the three calls may run in any order.
 */
public final class InvitationViewModelInjector {
    public static void injectAnalyticsRepository(InvitationViewModel invitationViewModel, AnalyticsRepository analyticsRepository) {
        invitationViewModel.analyticsRepository = analyticsRepository;
    }

    public static void injectAppsFlyerRepository(InvitationViewModel invitationViewModel, AppsFlyerRepository appsFlyerRepository) {
        invitationViewModel.appsFlyerRepository = appsFlyerRepository;
    }

    public static void injectSchedulerProvider(InvitationViewModel invitationViewModel, SchedulerProvider schedulerProvider) {
        invitationViewModel.schedulerProvider = schedulerProvider;
    }
}
