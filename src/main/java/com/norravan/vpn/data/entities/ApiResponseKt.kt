/*
 * Unwraps ApiResponse streams from Single and Observable into their payloads, erroring when data
 * is missing.
 */
@file:JvmName("ApiResponseKt")

package com.norravan.vpn.data.entities

import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> Single<ApiResponse<T>>.processApiResponse(): Single<T> {
    // Gson may leave data null despite its type; throwing inside map makes RxJava emit onError.
    return this.map { it.data ?: throw ApiException(it.code, it.message, it.stack) }
}

fun <T : Any> Observable<ApiResponse<T>>.processApiResponse(): Observable<T> {
    return this.map { it.data ?: throw ApiException(it.code, it.message, it.stack) }
}
