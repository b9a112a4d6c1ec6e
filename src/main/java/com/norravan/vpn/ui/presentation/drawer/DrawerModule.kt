package com.norravan.vpn.ui.presentation.drawer

import base.vpn.domain.interactors.ClipboardInteractor
import app.business.SubscriptionInteractor
import clipboard.ClipboardRepository
import app.drawer.DrawerActions
import scheduler.SchedulerProvider
import user.repository.UserRepository

class DrawerModule {

    /**
     * The same interactor both reads the user id and copies it, so it needs the user repository as
     * well as the clipboard.
     */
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
        return DrawerPresenter(
            interactor, subscriptionInteractor,
            router, versionName
        )
    }
}
