/*
 * The factory asks RxJava2CallAdapterFactory for the normal adapter and wraps it, so every Rx call
 * made through Retrofit gets a retry handler. In that handler only the first error of a
 * subscription goes on to refreshOnUnauthorized. A 401 HttpException starts a refresh request
 * whose tokens are written to ApiPreference, and a successful refresh lets the call run again. Any
 * other error, or a second error, is passed to the subscriber unchanged. The user token and the
 * refresh token are read only when a refresh is needed.
 */
package auth

import apiprefs.ApiPreference

import base.vpn.data.entities.processApiResponse
import base.vpn.data.entities.user.RefreshToken
import base.vpn.data.entities.user.RefreshTokenRequest
import base.vpn.data.network.api.RefreshTokenApi

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import org.reactivestreams.Publisher

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import userprefs.UserPreference

/**
 * Wraps the RxJava2 call adapters so that a call failing with HTTP 401
 * refreshes the stored tokens and is then retried.
 */
internal class RefreshTokenCallAdapterFactory(
    private val refreshTokenApi: RefreshTokenApi,
    private val apiPreference: ApiPreference,
    private val userPreference: UserPreference
) : CallAdapter.Factory() {

    /**
     * One default instance builds every underlying adapter; create() gives adapters that run the
     * call synchronously on subscription.
     */
    private val rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * Returns null when the delegate cannot handle the return type, so Retrofit moves on to the
     * next factory; otherwise the adapter is cast unchecked to CallAdapter<Any, *> and wrapped.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rxJava2CallAdapterFactory.get(returnType, annotations, retrofit)?.let { RefreshingCallAdapter<Any>(originalAdapter = it as CallAdapter<Any, *>) }


    /**
     * Inner class so that it can reach the outer factory's API and preferences.
     */
    private inner class RefreshingCallAdapter<R>(
        private val originalAdapter: CallAdapter<R, *>
    ) :
        CallAdapter<R, Any> {

        /**
         * The Completable, Single, Flowable and Maybe pairs are built alike: the retry function
         * feeds each error through `i` to its refresh function.
         */
        private fun retryCompletable(errors: Flowable<Throwable>): Publisher<*> = errors.i {
            return@i refreshCompletable(it)
        }

        /**
         * Turns the Observable refresh into a Flowable with LATEST backpressure, which keeps only
         * the newest item if downstream lags.
         */
        private fun refreshCompletable(error: Throwable): Publisher<*> =
            refreshOnUnauthorized(error)
                .toFlowable(BackpressureStrategy.LATEST)

        private fun retrySingle(errors: Flowable<Throwable>): Publisher<*> = errors.i {
            return@i refreshSingle(it)
        }

        private fun refreshSingle(error: Throwable): Publisher<*> =
            refreshOnUnauthorized(error)
                .toFlowable(BackpressureStrategy.LATEST)

        /**
         * The Observable pair uses flatMap, so each passed error becomes its own refresh stream,
         * and an error from that stream ends the retry.
         */
        private fun retryObservable(errors: Observable<Throwable>): Observable<*> =
            errors.flatMap {
                return@flatMap refreshObservable(it)
            }

        private fun refreshObservable(error: Throwable): Observable<*> =
            refreshOnUnauthorized(error)

        private fun retryFlowable(errors: Flowable<Throwable>): Publisher<*> = errors.i {
            return@i refreshFlowable(it)
        }

        private fun refreshFlowable(error: Throwable): Publisher<*> =
            refreshOnUnauthorized(error)
                .toFlowable(BackpressureStrategy.LATEST)

        private fun retryMaybe(errors: Flowable<Throwable>): Publisher<*> = errors.i {
            return@i refreshMaybe(it)
        }

        private fun refreshMaybe(error: Throwable): Publisher<*> =
            refreshOnUnauthorized(error)
                .toFlowable(BackpressureStrategy.LATEST)

        // Passes on the first error of a subscription; a later one ends the retry and reaches the subscriber.
        private fun once(errors: Flowable<Throwable>): Flowable<Throwable> {
            // The flag is captured once per call of once, so every error stream built by adapt
            // keeps its own flag.
            var refreshed = false
            return errors.flatMap { if (refreshed) Flowable.error(it) else { refreshed = true; Flowable.just(it) } }
        }

        /**
         * The branch is chosen from the runtime Rx type, and any other type is returned unwrapped.
         * With retryWhen, the handler is built once per subscription and is kept across
         * resubscriptions. Example: a first 401 triggers a refresh and a resubscription, which
         * runs the call again; a second 401 in the same subscription reaches the subscriber.
         */
        override fun adapt(call: Call<R>): Any {
            var t = originalAdapter.adapt(call)
            call.request()
            when (t) {
                is Completable ->
                    t = t.t { errors: Flowable<Throwable> -> retryCompletable(once(errors)) }
                is Single<*> ->
                    t = t.z { errors: Flowable<Throwable> -> retrySingle(once(errors)) }
                is Observable<*> ->
                    t =
                        t.retryWhen { errors: Observable<Throwable> -> retryObservable(once(errors.toFlowable(BackpressureStrategy.LATEST)).toObservable()) }
                is Flowable<*> ->
                    t = t.q { errors: Flowable<Throwable> -> retryFlowable(once(errors)) }
                is Maybe<*> ->
                    t = t.h { errors: Flowable<Throwable> -> retryMaybe(once(errors)) }
            }
            return t
        }

        /**
         * Example: a 500 HttpException skips the refresh, and the subscriber gets that exception.
         * The !! on both stored tokens throws NullPointerException when either token is absent.
         */
        private fun refreshOnUnauthorized(e: Throwable): Observable<Unit> = when {
            e is HttpException && e.code() == 401 -> {
                refreshTokenApi
                    .refreshToken(
                        userPreference.getUserToken()!!,
                        RefreshTokenRequest(apiPreference.getRefreshToken()!!)
                    ).processApiResponse()
                    .s {
                        saveTokens(it)
                    }.G()
            }
            else -> Observable.error(e)
        }

        /**
         * The access token is always overwritten, but the refresh token is replaced only when the
         * response carries one; otherwise the stored one is kept for the next refresh.
         */
        private fun saveTokens(accessToken: RefreshToken) {
            apiPreference.setAccessToken(accessToken.accessToken.accessToken)
            accessToken.accessToken.refreshToken?.let {
                apiPreference.setRefreshToken(it)
            }
        }

        /**
         * Delegating keeps the body type the same as the unwrapped adapter's, so Retrofit picks
         * the same converter.
         */
        override fun responseType(): Type = originalAdapter.responseType()

    }

}
