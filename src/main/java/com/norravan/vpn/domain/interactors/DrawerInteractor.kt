/*
 * Reads the user id and copies text to the clipboard through repositories, delivering results on
 * the UI scheduler.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.domain.repositories.clipboard.IClipboardRepository
import com.norravan.vpn.domain.repositories.user.IUserRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Completable
import io.reactivex.Single

class DrawerInteractor(private val userRepository: IUserRepository,
                       private val clipBoardRepository: IClipboardRepository,
                       private val schedulerProvider: ISchedulerProvider) {

    /**
     * The lookup runs on the io scheduler and the result is delivered on the UI scheduler.
     */
    fun getUserId(): Single<String> = userRepository.getUserId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * With no subscribeOn, the copy runs on the subscribing thread; only completion moves to the
     * UI scheduler.
     */
    fun copyToClipboard(text: String): Completable = Completable.fromAction { clipBoardRepository.copyToClipboard(text) }
            .observeOn(schedulerProvider.ui())
}
