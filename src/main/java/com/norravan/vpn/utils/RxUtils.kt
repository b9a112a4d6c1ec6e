/*
 * Adds loading start and stop hooks to Completable, Single and Observable, and zips two or three
 * Singles into a Pair or Triple.
 */
package com.norravan.vpn.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * onStartF runs on subscription and onStopF after success or error reaches downstream; disposing
 * the subscription does not run onStopF.
 */
fun Completable.doOnLoading(onStartF: () -> Unit, onStopF: () -> Unit) : Completable {
    return doOnSubscribe { onStartF.invoke() }
            .doAfterTerminate { onStopF.invoke() }
}

fun <T> Single<T>.doOnLoading(onStartF: () -> Unit, onStopF: () -> Unit) : Single<T> {
    return doOnSubscribe { onStartF.invoke() }
            .doAfterTerminate { onStopF.invoke() }
}

/**
 * Unlike the Completable and Single versions, doOnTerminate runs onStopF before the terminal event
 * reaches downstream.
 */
fun <T> Observable<T>.doOnLoading(onStartF: () -> Unit, onStopF: () -> Unit) : Observable<T> {
    return doOnSubscribe { onStartF.invoke() }
        .doOnTerminate { onStopF.invoke() }
}

/**
 * The result emits once both sources succeed, and fails as soon as either one fails.
 */
fun <T : Single<T1>, E : Single<E1>, T1, E1> zipToPair(first : T, second : E) : Single<Pair<T1, E1>> {
    return Single.zip(first, second, BiFunction { t1, t2 -> Pair(t1, t2) })
}

fun <T : Single<T1>, E : Single<E1>,
        Z : Single<Z1>,
        T1, E1, Z1> zipToTriple(first : T, second : E, third : Z) : Single<Triple<T1, E1, Z1>>{
    return Single.zip(first, second, third, Function3 { t1, t2, t3 -> Triple(t1, t2, t3) })
}
