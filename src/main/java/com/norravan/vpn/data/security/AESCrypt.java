/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode under a 256-bit key that PBKDF2 derives
 * from a password and a salt. A caller draws a salt and an IV from generateSalt and generateIv,
 * derives the key with getSecretKey, and gets back from encrypt the salt, IV and ciphertext
 * hex-encoded end to end. decrypt takes raw bytes, so the caller must cut that string apart and
 * hex-decode the IV and ciphertext first, for example with HexStringConverter.
 */
package com.norravan.vpn.data.security;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption with a key derived from a password.
 */
public class AESCrypt {

    /**
     * In encrypt's output a 32-byte salt takes the first 64 hex characters and a 16-byte IV takes
     * the next 32, so the ciphertext starts at character 96.
     */
    public static final int SALT_LENGTH = 32;
    public static final int IV_LENGTH = 16;
    public static final int PBE_ITERATION_COUNT = 1_000;
    private static final String SECRET_KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";
    private static final String PBE_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final String HASH_ALGORITHM = "SHA-256";
    private static final String RANDOM_ALGORITHM = "SHA1PRNG";
    private final HexStringConverter converter = new HexStringConverter();

    /**
     * Returns salt, IV and ciphertext as one concatenated hex string.
     */
    public String encrypt(final SecretKey secret, final byte[] salt, final byte[] iv,
                          final String message) throws Exception {
        final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // The IV must be exactly 16 bytes, the AES block size, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(iv));
        // PKCS7 padding rounds the message up to the next multiple of 16 bytes. A 5-byte message
        // gives 16 bytes of ciphertext, which become 32 hex characters and make a 128-character
        // result. A 16-byte message gives 32 bytes.
        final byte[] ciphertext = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        final String saltHex = converter.encodeHexString(salt);
        final String ivHex = converter.encodeHexString(iv);
        final String ciphertextHex = converter.encodeHexString(ciphertext);
        return saltHex + ivHex + ciphertextHex;
    }

    public String decrypt(final SecretKey secret, final byte[] iv, final byte[] ciphertext)
            throws Exception {
        final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));
        byte[] plaintext = cipher.doFinal(ciphertext);
        return new String(plaintext, StandardCharsets.UTF_8);
    }

    /**
     * Password-based key derivation function
     */
    public SecretKey getSecretKey(final String password, final byte[] salt) throws Exception {
        // The last argument is the key length in bits, so 256 here yields a 32-byte AES key.
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt,
                PBE_ITERATION_COUNT, 256);
        final SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
        final SecretKey secretKey = secretKeyFactory.generateSecret(pbeKeySpec);
        // The PBKDF2 result is wrapped again as an AES key so that Cipher accepts it. The same
        // password and salt always produce the same key.
        return new SecretKeySpec(secretKey.getEncoded(), SECRET_KEY_ALGORITHM);
    }

    public byte[] generateSalt() throws NoSuchAlgorithmException, NoSuchProviderException {
        final SecureRandom securerandom = SecureRandom.getInstance(RANDOM_ALGORITHM);
        final byte[] salt = new byte[SALT_LENGTH];
        securerandom.nextBytes(salt);
        return salt;
    }

    public byte[] generateIv() throws NoSuchAlgorithmException, NoSuchProviderException {
        final SecureRandom securerandom = SecureRandom.getInstance(RANDOM_ALGORITHM);
        final byte[] iv = new byte[IV_LENGTH];
        securerandom.nextBytes(iv);
        return iv;
    }
}
