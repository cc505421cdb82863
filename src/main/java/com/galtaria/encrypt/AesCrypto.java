/*
 * Symmetric helpers built around a key string: generateKey makes one, and encrypt and decrypt take
 * it back as hexKey. encrypt turns UTF-8 text into Base64 without line breaks, and decrypt
 * reverses exactly those steps. Both sides must therefore use the same hex string.
 */
package com.galtaria.encrypt;

import android.util.Base64;

import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a hex key; cipher text is Base64.
 */
public class AesCrypto {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * @return a new random 128-bit key as hex
     */
    public static String generateKey() {
        // Sixteen random bytes give a 32-character hex string, which Hex.decode turns back into a
        // 128-bit key.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Hex.toHexString(key);
    }

    public static String encrypt(String plain, String hexKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key size follows from the hex length: 32, 48 or 64 hex characters give 16, 24 or 32
        // bytes. Any other length makes init throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Hex.decode(hexKey), "AES"));
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted, String hexKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Hex.decode(hexKey), "AES"));
        // A wrong key or truncated input can make doFinal throw, and the exception reaches the
        // caller.
        byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
