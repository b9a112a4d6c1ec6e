/*
 * Copies text to the clipboard and reads the user id, delivering both results on the ui scheduler.
 */
package base.vpn.domain.interactors

import io.reactivex.Completable
import io.reactivex.Single
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository as ClipboardRepository
import user.UserRepository

class ClipboardInteractor(
    private val userRepository: UserRepository,
    private val clipBoardRepository: ClipboardRepository,
    private val schedulerProvider: SchedulerProvider
) {

    private fun copyToClipboard(text: String) {
        clipBoardRepository.copyToClipboard(text)
    }

    /**
     * There is no subscribeOn here, so the copy runs on whichever thread subscribes; observeOn
     * only moves the completion signal to the ui scheduler.
     */
    fun copyText(text: String): Completable {
        return Completable.fromAction { copyToClipboard(text) }
            .observeOn(schedulerProvider.ui())
    }

    fun getUserId(): Single<String> {
        return userRepository.getUserId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
