/*
 * RxJava helpers that run start and stop hooks around a Completable or Single, and zip two or
 * three Singles into a Pair or Triple. The stop hook follows success or error but not disposal, as
 * doAfterTerminate does. A zip fails if any of its sources fails.
 */
package app.ui.click

import io.reactivex.Completable
import io.reactivex.Single

fun Completable.doOnStartAndStop(onStartF: (() -> Unit), onStopF: (() -> Unit)): Completable =
    this.doOnSubscribe {
        onStartF()
    }.doAfterTerminate {
        onStopF()
    }

fun <T> Single<T>.doOnStartAndStopSingle(onStartF: (() -> Unit), onStopF: (() -> Unit)): Single<T> =
    this.doOnSubscribe {
        onStartF()
    }.doAfterTerminate {
        onStopF()
    }

fun <T : Single<T1>, E : Single<E1>, T1, E1> zipToPair(first: T, second: E): Single<Pair<T1, E1>> =
    Single.zip(first, second) { t1: T1, t2: E1 ->
        Pair(t1, t2)
    }

fun <T : Single<T1>, E : Single<E1>, Z : Single<Z1>, T1, E1, Z1> zipToTriple(first: T, second: E, third: Z): Single<Triple<T1, E1, Z1>> =
    Single.zip(first, second, third) { t1: T1, t2: E1, t3: Z1 ->
        Triple(t1, t2, t3)
    }
