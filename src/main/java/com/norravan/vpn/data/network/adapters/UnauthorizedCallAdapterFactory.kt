/*
 * Wraps Retrofit's RxJava2 call adapters so that an RxJava call which fails with HTTP 401
 * refreshes the tokens and is subscribed again. get delegates to RxJava2CallAdapterFactory and
 * wraps whatever adapter it returns. adapt then applies retryWhen to the resulting Completable,
 * Single, Observable, Flowable or Maybe. The error stream goes through retryOnce, which hands the
 * first error to retryIfUnauthorizedError. The refresh writes the new tokens into the shared
 * apiPreference before the retry subscribes.
 */
package com.norravan.vpn.data.network.adapters

import com.norravan.vpn.data.entities.processApiResponse
import com.norravan.vpn.data.entities.user.RefreshTokenRequest
import com.norravan.vpn.data.network.api.RefreshTokenApi
import com.norravan.vpn.data.preference.api.IApiPreference
import com.norravan.vpn.data.preference.user.IUserPreference
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class UnauthorizedCallAdapterFactory(
    private val refreshTokenApi: RefreshTokenApi,
    private val apiPreference: IApiPreference,
    private val userPreference: IUserPreference
) : CallAdapter.Factory() {
    private val originalFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null result means the return type is not an RxJava type; returning null lets Retrofit
        // try its other adapter factories.
        val adapter = originalFactory.get(returnType, annotations, retrofit) ?: return null
        @Suppress("UNCHECKED_CAST")
        return UnauthorizedCallAdapter<Any>(adapter as CallAdapter<Any, *>)
    }

    /**
     * The wrapper is declared to return Any because the concrete reactive type is only known after
     * the original adapter runs.
     */
    private inner class UnauthorizedCallAdapter<R>(private val originalAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {
        override fun adapt(call: Call<R>): Any {
            var anyObservable = originalAdapter.adapt(call)
            call.request()
            // retryWhen takes a Flowable handler on every type except Observable. Those branches
            // convert to Observable so one retryOnce serves all, then convert back with LATEST
            // backpressure. Any other adapted value is returned without retry handling.
            anyObservable = when (anyObservable) {
                is Completable -> anyObservable.retryWhen { errors -> retryOnce(errors.toObservable()).toFlowable(BackpressureStrategy.LATEST) }
                is Single<*> -> anyObservable.retryWhen { errors -> retryOnce(errors.toObservable()).toFlowable(BackpressureStrategy.LATEST) }
                is Observable<*> -> anyObservable.retryWhen { errors -> retryOnce(errors) }
                is Flowable<*> -> anyObservable.retryWhen { errors -> retryOnce(errors.toObservable()).toFlowable(BackpressureStrategy.LATEST) }
                is Maybe<*> -> anyObservable.retryWhen { errors -> retryOnce(errors.toObservable()).toFlowable(BackpressureStrategy.LATEST) }
                else -> return anyObservable
            }
            return anyObservable
        }

        /**
         * Delegated so Retrofit's converter decodes the same body type the original adapter
         * expects.
         */
        override fun responseType(): Type = originalAdapter.responseType()

        // Refreshes at most once per subscription; a later error reaches the subscriber.
        private fun retryOnce(errors: Observable<Throwable>): Observable<Unit> {
            // retryWhen invokes its handler anew for each subscription, so this flag starts false
            // for each one.
            var refreshed = false
            // Example: a 401 sets the flag, the refresh succeeds and the call runs again. If that
            // retry also returns 401, the flag is already true and the error goes to the
            // subscriber. A first non-401 error also sets the flag and ends the stream.
            return errors.flatMap { error -> if (refreshed) Observable.error(error) else { refreshed = true; retryIfUnauthorizedError(error) } }
        }

        // On HTTP 401 refreshes and stores the tokens so the call is retried; other errors are passed on.
        private fun retryIfUnauthorizedError(throwable: Throwable): Observable<Unit> {
            // Only an HttpException with code 401 triggers a refresh; I/O failures and other
            // status codes take the error branch.
            return if (throwable is HttpException && throwable.code() == 401) {
                // This needs a stored user id and refresh token; if either is null, the !! throws
                // inside flatMap and the subscriber receives that error. A failed refresh call
                // likewise ends the stream without retrying.
                refreshTokenApi
                    .refreshToken(
                        userPreference.userId!!,
                        RefreshTokenRequest(
                            apiPreference.refreshToken!!
                        )
                    )
                    .processApiResponse()
                    .map { refreshTokenResponse ->
                        apiPreference.accessToken = refreshTokenResponse.accessToken.accessToken
                        // When the response carries no new refresh token, the stored one is kept.
                        if (refreshTokenResponse.accessToken.refreshToken != null) {
                            apiPreference.refreshToken = refreshTokenResponse.accessToken.refreshToken
                        }
                        // The emitted value itself is ignored; emitting anything makes retryWhen
                        // resubscribe to the original call.
                        Unit
                    }
                    .toObservable()
            } else {
                // Emitting an error from the handler ends retryWhen and delivers that error
                // downstream.
                Observable.error(throwable)
            }
        }
    }
}
