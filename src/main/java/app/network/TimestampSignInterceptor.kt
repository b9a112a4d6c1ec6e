package app.network

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * Replaces the call's AES password with "password:timestamp" encrypted under the server's RSA public key,
 * so that only the server can read the password.
 */
class TimestampSignInterceptor(private val publicKey: PublicKey) : Interceptor {

    companion object {
        const val KEY_HEADER = "X-Rca-Key"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val password = request.header(EncryptionInterceptor.PASSWORD_HEADER) ?: return chain.proceed(request)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        val signed = cipher.doFinal("$password:${System.currentTimeMillis()}".toByteArray(Charsets.UTF_8))
        return chain.proceed(
            request.newBuilder()
                .removeHeader(EncryptionInterceptor.PASSWORD_HEADER)
                .header(KEY_HEADER, Base64.encodeToString(signed, Base64.NO_WRAP))
                .build()
        )
    }
}
