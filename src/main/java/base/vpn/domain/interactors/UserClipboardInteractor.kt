/*
 * Wraps clipboard copying and user id lookup in Rx types, each delivering its result on the UI
 * scheduler.
 */
package base.vpn.domain.interactors

import user.UserRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository

class UserClipboardInteractor(
    private val userRepository: UserRepository,
    private val clipBoardRepository: ClipBoardRepository,
    private val schedulerProvider: SchedulerProvider,
) {

    private fun copyText(text: String) {
        clipBoardRepository.copyToClipboard(text)
    }

    fun copyToClipboard(text: String): Completable {
        // Nothing is copied until subscription, and with no subscribeOn the copy runs on the
        // subscribing thread. Only the completion signal moves to the UI scheduler.
        return Completable.fromAction { copyText(text) }
            .observeOn(schedulerProvider.ui())
    }

    fun observeUserId(): Single<String> {
        return userRepository.getUserId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

}
