/*
 * Wraps Retrofit's RxJava2 call adapters so that a reactive call failing with HTTP 401 refreshes
 * the session tokens and resubscribes once. get asks the RxJava2 factory for an adapter and wraps
 * any it returns. adapt attaches a retryWhen handler to the Completable, Single, Observable,
 * Flowable or Maybe the delegate builds, and returns any other value unchanged. The handler goes
 * through refreshOnce, then refreshAndObserve, then refreshAndRetry. A successful refresh writes
 * the new tokens to SessionStore and emits Unit, which makes the original call run again.
 */
package auth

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
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import session.SessionStore
import com.norravan.vpn.data.preference.user.IUserPreference as UserPreference

internal class TokenRefresher internal constructor(
    private val refreshTokenApi: RefreshTokenApi,
    private val apiPreference: SessionStore,
    private val userPreference: UserPreference
) : CallAdapter.Factory() {

    /**
     * Built once and asked to resolve every return type this factory sees.
     */
    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the RxJava2 factory is passed straight back, which tells Retrofit to try its
        // next factory for that return type.
        val rxCallAdapter = rxCallAdapterFactory.get(returnType, annotations, retrofit)
        @Suppress("UNCHECKED_CAST")
        return rxCallAdapter?.let {
            // The unchecked cast lets the wrapper hold a delegate whose type parameters are
            // unknown here; responseType still comes from the delegate.
            RefreshTokenCallAdapter(rxCallAdapter as CallAdapter<Any, Any>)
        }
    }

    /**
     * Inner class, so it can use the outer refreshTokenApi, apiPreference and userPreference.
     */
    private inner class RefreshTokenCallAdapter<R>(
        private val originalAdapter: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        override fun adapt(call: Call<R>): Any {
            val adaptedValue = originalAdapter.adapt(call)
            call.request()
            // In retryWhen, each item the handler emits resubscribes the source and an error ends
            // it. Observable's handler receives an Observable, so it is turned into a Flowable for
            // refreshOnce and back again.
            return when (adaptedValue) {
                is Completable -> adaptedValue.retryWhen { errors ->
                    refreshOnce(errors)
                }
                is Single<*> -> adaptedValue.retryWhen { errors ->
                    refreshOnce(errors)
                }
                is Observable<*> -> adaptedValue.retryWhen { errors ->
                    refreshOnce(errors.toFlowable(BackpressureStrategy.LATEST)).toObservable()
                }
                is Flowable<*> -> adaptedValue.retryWhen { errors ->
                    refreshOnce(errors)
                }
                is Maybe<*> -> adaptedValue.retryWhen { errors ->
                    refreshOnce(errors)
                }
                else -> adaptedValue
            }
        }

        override fun responseType(): Type = originalAdapter.responseType()

        /**
         * Converts the Observable from refreshAndRetry into the Flowable that the retryWhen
         * handlers return.
         */
        private fun refreshAndObserve(t: Throwable): Flowable<Unit> =
            refreshAndRetry(t).toFlowable(BackpressureStrategy.LATEST)

        // Refreshes at most once per subscription; a later error is passed through.
        private fun refreshOnce(errors: Flowable<Throwable>): Flowable<Unit> {
            // Example: the first 401 sets the flag and refreshes, then the call runs again; if
            // that call also fails, flatMap re-emits the error and the retry chain ends.
            var refreshed = false
            return errors.flatMap { t ->
                if (refreshed) Flowable.error<Unit>(t) else { refreshed = true; refreshAndObserve(t) }
            }
        }

        // On 401 the tokens are refreshed and the emission triggers a retry; other errors pass through.
        private fun refreshAndRetry(t: Throwable): Observable<Unit> =
            when {
                // Non-HTTP failures and statuses other than 401 are re-emitted as errors, which
                // ends the retry. A 401 needs a stored userId and refresh token, otherwise !!
                // throws inside the handler and the call fails. refreshOnce allows one refresh a call.
                t !is HttpException -> Observable.error(t)
                (t as HttpException).code() != HttpURLConnection.HTTP_UNAUTHORIZED -> Observable.error(t)
                else -> refreshTokenApi.refreshToken(
                    userPreference.userId!!,
                    RefreshTokenRequest(apiPreference.refreshToken!!)
                ).processApiResponse()
                    .doOnSuccess { saveTokens(it) }
                    .map { }
                    .toObservable()
            }

        /**
         * The access token is always overwritten. The refresh token is replaced only when the
         * response carries one, otherwise the stored one is kept for the next refresh.
         */
        private fun saveTokens(refreshTokenResponse: RefreshToken) {
            // The response's accessToken field is an object holding both tokens, and apply makes
            // it the receiver.
            refreshTokenResponse.accessToken.apply {
                apiPreference.setAccessToken(this.accessToken)
                this.refreshToken?.let { refreshToken -> apiPreference.setRefreshToken(refreshToken) }
            }
        }
    }
}
