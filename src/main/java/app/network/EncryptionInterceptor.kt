/*
 * Wraps each call in its own AES password. A fresh random password encrypts the request body, and
 * the same password decrypts the response when the server sets ENCRYPTED_HEADER to AES. The crypt
 * and hex helpers and the random source are created once and shared by every call.
 */
package app.network

import base.vpn.data.Environment
import com.norravan.vpn.data.security.AESCrypt
import com.norravan.vpn.data.security.HexStringConverter
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.security.SecureRandom

/**
 * Encrypts each request body with AESCrypt under a password made for the call, and decrypts the answer
 * when the server marks it encrypted. The password travels in [PASSWORD_HEADER] until
 * [TimestampSignInterceptor] replaces it with its RSA-encrypted form. Bodies go plain in DEV.
 */
class EncryptionInterceptor(private val env: Environment) : Interceptor {

    companion object {
        const val PASSWORD_HEADER = "X-Aes-Password"
        const val ENCRYPTED_HEADER = "X-Encrypted"
        const val AES = "aes"
        /**
         * Each byte is written as two hex characters, so the salt and the IV at the start of an
         * encrypted response fill twice their byte lengths.
         */
        private const val SALT_HEX_LENGTH = AESCrypt.SALT_LENGTH * 2
        private const val IV_HEX_LENGTH = AESCrypt.IV_LENGTH * 2
    }

    private val crypt = AESCrypt()
    private val hex = HexStringConverter()
    private val random = SecureRandom()

    override fun intercept(chain: Interceptor.Chain): Response {
        if (env == Environment.DEV) return chain.proceed(chain.request())
        // Sixteen random bytes become a 32-character hex password. Requests without a body carry
        // it too, so their responses can still be decrypted.
        val password = hex.encodeHexString(ByteArray(16).also { random.nextBytes(it) })
        val request = chain.request().newBuilder().header(PASSWORD_HEADER, password)
        chain.request().body?.let { body ->
            val plain = Buffer().also { body.writeTo(it) }.readUtf8()
            val salt = crypt.generateSalt()
            val encrypted = crypt.encrypt(crypt.getSecretKey(password, salt), salt, crypt.generateIv(), plain)
            request.method(chain.request().method, encrypted.toRequestBody("text/plain; charset=utf-8".toMediaType()))
        }
        val response = chain.proceed(request.build())
        val body = response.body
        if (response.header(ENCRYPTED_HEADER) != AES || body == null) return response
        // string() consumes the body, so the response is rebuilt with the plain JSON and without
        // the flag. A text shorter than the salt plus the IV makes substring throw.
        val text = body.string()
        val salt = hex.decodeHexString(text.substring(0, SALT_HEX_LENGTH))
        val iv = hex.decodeHexString(text.substring(SALT_HEX_LENGTH, SALT_HEX_LENGTH + IV_HEX_LENGTH))
        val plain = crypt.decrypt(
            crypt.getSecretKey(password, salt), iv, hex.decodeHexString(text.substring(SALT_HEX_LENGTH + IV_HEX_LENGTH))
        )
        return response.newBuilder()
            .removeHeader(ENCRYPTED_HEADER)
            .body(plain.toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
