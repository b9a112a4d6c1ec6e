/*
 * Builds the drawer's clipboard interactor and presenter from dependencies the caller passes in.
 * createPresenter takes a ClipboardInteractor such as the one createInteractor returns.
 * versionName is handed to the presenter, which later passes it to the view for the support email.
 */
package com.norravan.vpn.ui.presentation.drawer

import base.vpn.domain.interactors.ClipboardInteractor
import app.business.SubscriptionInteractor
import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository as ClipboardRepository
import app.drawer.DrawerActions
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import user.UserRepository

class DrawerModule {

    fun createInteractor(
        userRepository: UserRepository,
        clipBoardRepository: ClipboardRepository,
        schedulerProvider: SchedulerProvider
    ): ClipboardInteractor {
        return ClipboardInteractor(userRepository, clipBoardRepository, schedulerProvider)
    }

    fun createPresenter(
        interactor: ClipboardInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        router: DrawerActions,
        versionName: String
    ): DrawerPresenter {
        // The argument order must match the DrawerPresenter constructor: clipboard interactor,
        // subscription interactor, router, version name.
        return DrawerPresenter(
            interactor, subscriptionInteractor,
            router, versionName
        )
    }
}
