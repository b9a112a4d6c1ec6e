// Stand-in for the app's backend API: the wire encryption its OkHttp interceptors speak (RSA-wrapped per-call password, AES-CBC bodies as hex).
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * X-Rca-Key = base64(RSA/ECB/PKCS1Padding(publicKey, "password:timestampMillis")).
 * An AES body is lower-case hex of salt(32 bytes) + iv(16 bytes) + ciphertext, with the key
 * PBKDF2WithHmacSHA1(password, salt, 1000 iterations, 256 bits) and AES/CBC/PKCS5Padding.
 */
final class WireCrypto {
    static final int SALT_BYTES = 32;
    static final int IV_BYTES = 16;
    private static final HexFormat HEX = HexFormat.of();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final PrivateKey privateKey;

    /** Reads an unencrypted PKCS#8 PEM ("BEGIN PRIVATE KEY") RSA key. */
    WireCrypto(File pemFile) throws IOException, GeneralSecurityException {
        String pem = Files.readString(pemFile.toPath(), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
    }

    /**
     * The per-call password carried in an X-Rca-Key header. Throws when the value is not base64,
     * does not decrypt with the private key, or is not "password:timestampMillis".
     */
    String passwordFrom(String header) throws GeneralSecurityException {
        byte[] wrapped = Base64.getMimeDecoder().decode(header.trim());
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        String plain = new String(rsa.doFinal(wrapped), StandardCharsets.UTF_8);
        int colon = plain.lastIndexOf(':');
        if (colon <= 0) {
            throw new GeneralSecurityException("X-Rca-Key is not password:timestamp");
        }
        Long.parseLong(plain.substring(colon + 1)); // NumberFormatException when no timestamp
        return plain.substring(0, colon);
    }

    /** Encrypts with a fresh salt and iv: saltHex + ivHex + ciphertextHex. */
    static String encrypt(String password, String plaintext) throws GeneralSecurityException {
        byte[] salt = randomBytes(SALT_BYTES);
        byte[] iv = randomBytes(IV_BYTES);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        byte[] ciphertext = aes.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        return HEX.formatHex(salt) + HEX.formatHex(iv) + HEX.formatHex(ciphertext);
    }

    /** Reverses encrypt; throws on bad hex, a short text, or a wrong password (bad padding). */
    static String decrypt(String password, String text) throws GeneralSecurityException {
        int head = 2 * (SALT_BYTES + IV_BYTES);
        if (text.length() < head + 32) {
            throw new GeneralSecurityException("encrypted body too short");
        }
        byte[] salt = HEX.parseHex(text, 0, 2 * SALT_BYTES);
        byte[] iv = HEX.parseHex(text, 2 * SALT_BYTES, head);
        byte[] ciphertext = HEX.parseHex(text, head, text.length());
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        return new String(aes.doFinal(ciphertext), StandardCharsets.UTF_8);
    }

    static String randomHex(int bytes) {
        return HEX.formatHex(randomBytes(bytes));
    }

    private static SecretKey key(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
        byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(raw, "AES");
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
