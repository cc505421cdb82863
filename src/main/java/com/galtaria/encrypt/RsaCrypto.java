/*
 * Encrypts raw bytes under a Base64-encoded X.509 RSA public key and returns Base64 without line
 * breaks. Only the matching private key can reverse the result.
 */
package com.galtaria.encrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS1 padding) with a Base64 X.509 public key; cipher text is Base64.
 */
public class RsaCrypto {

    public static String encrypt(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        // With PKCS1 padding the input can be at most the key size in bytes minus 11, for example
        // 245 bytes for a 2048-bit key. Longer data makes doFinal throw.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
