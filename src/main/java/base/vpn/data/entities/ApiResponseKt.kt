/*
 * Unwraps ApiResponse envelopes inside RxJava streams: each response yields its data, or throws
 * ApiException built from its code, message and stack when data is null.
 */
@file:JvmName("ApiResponseKt")

package base.vpn.data.entities

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Single<ApiResponse<T>>.processApiResponse(): Single<T>{
    return this.map {
        // The exception thrown inside map ends the stream with an onError signal.
        return@map it.data ?: throw ApiException(code = it.code,
            message = it.message,
            stack = it.stack)
    }
}

fun <T> Observable<ApiResponse<T>>.processApiResponse(): Observable<T>{
    return this.map {
        return@map it.data ?: throw ApiException(code = it.code,
            message = it.message,
            stack = it.stack)
    }
}
