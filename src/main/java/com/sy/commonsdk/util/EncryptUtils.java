/*
 * Hashes with MD5 and encrypts or decrypts with DES, AES and SM4, carrying ciphertext as
 * upper-case hex. The public cipher methods convert between text, hex and bytes, then pass the
 * work to sm4 or symmetric, which build a Cipher from the single Bouncy Castle provider held in
 * BC. A GeneralSecurityException, bad hex or empty input ends as null, which bytes2Hex passes
 * through, so callers must check for null.
 */
package com.sy.commonsdk.util;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests and symmetric ciphers. Hex texts are upper case. A failed cipher operation gives null.
 */
public final class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    /**
     * Because this provider instance goes straight to Cipher.getInstance, every cipher here comes
     * from Bouncy Castle without registering it globally.
     */
    private static final Provider BC = new BouncyCastleProvider();

    private EncryptUtils() {
    }

    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        try {
            // The result is always 32 hex characters, since an MD5 digest is 16 bytes; the
            // exception cannot occur because every Java platform must supply MD5.
            return bytes2Hex(MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encryptDES2HexString(byte[] data, byte[] key, String transformation, byte[] iv) {
        return bytes2Hex(symmetric(data, key, "DES", transformation, iv, Cipher.ENCRYPT_MODE));
    }

    public static byte[] decryptHexStringDES(String data, byte[] key, String transformation, byte[] iv) {
        return symmetric(hex2Bytes(data), key, "DES", transformation, iv, Cipher.DECRYPT_MODE);
    }

    public static byte[] decryptHexStringAES(String data, byte[] key, String transformation, byte[] iv) {
        return symmetric(hex2Bytes(data), key, "AES", transformation, iv, Cipher.DECRYPT_MODE);
    }

    /**
     * SM4/ECB/PKCS5Padding of the UTF-8 text, as hex. The key is the UTF-8 bytes of a 16-character text.
     */
    public static String encryptSm4(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        // An empty text still encrypts: PKCS5 padding fills one 16-byte block, which gives 32 hex
        // characters.
        return bytes2Hex(sm4(data.getBytes(StandardCharsets.UTF_8), key, Cipher.ENCRYPT_MODE));
    }

    public static String decryptSm4(String hexData, String key) {
        if (hexData == null || key == null) {
            return null;
        }
        byte[] plain = sm4(hex2Bytes(hexData), key, Cipher.DECRYPT_MODE);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] sm4(byte[] data, String key, int mode) {
        if (data == null) {
            return null;
        }
        try {
            // ECB takes no IV, so the key is the only parameter; a key that is not 16 UTF-8 bytes,
            // such as one with a non-ASCII character, fails init and gives null.
            Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", BC);
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "SM4"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static byte[] symmetric(byte[] data, byte[] key, String algorithm, String transformation, byte[] iv, int mode) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation, BC);
            // For DES the key goes through DESKeySpec, which keeps its first 8 bytes and throws
            // when there are fewer, giving null; other algorithms use the key bytes as given.
            SecretKeySpec keySpec = new SecretKeySpec("DES".equals(algorithm) ? new DESKeySpec(key).getKey() : key, algorithm);
            // A null or empty iv means init without parameters, which ECB transformations need;
            // the transformation alone picks the mode and padding.
            if (iv == null || iv.length == 0) {
                cipher.init(mode, keySpec);
            } else {
                AlgorithmParameterSpec params = new IvParameterSpec(iv);
                cipher.init(mode, keySpec, params);
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    static String bytes2Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes the sign extension of >>: byte 0xAF is -81, -81 >> 4 is -6, and -6
            // & 0x0F is 10, so the pair is "AF".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    static byte[] hex2Bytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts either case, so "af" and "AF" both give -81 after the byte
            // cast; an odd length or any non-hex character gives null.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
