/*
 * Labels an encrypted request body as plain text and tags it with the AES marker. It acts only
 * while EncryptionInterceptor's password header is present, so it must run before
 * TimestampSignInterceptor removes that header.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Marks a body that [EncryptionInterceptor] encrypted, so that the server decrypts it. */
class ContentTypeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(EncryptionInterceptor.PASSWORD_HEADER) == null || request.body == null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Content-Type", "text/plain; charset=utf-8")
                .header(EncryptionInterceptor.ENCRYPTED_HEADER, EncryptionInterceptor.AES)
                .build()
        )
    }
}
