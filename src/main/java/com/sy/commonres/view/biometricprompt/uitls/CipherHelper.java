/*
 * Builds an AES/CBC/PKCS7 encryption cipher backed by a key in the Android keystore, for use as
 * the crypto object of a fingerprint check. The public createCipher gets the key through GetKey,
 * which generates it with CreateKey the first time. If the key has been permanently invalidated,
 * the entry is deleted and one fresh attempt is made. The constructor must succeed first, because
 * it loads the keystore that every other method reads.
 */
package com.sy.commonres.view.biometricprompt.uitls;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * 密钥生成器
 */
public class CipherHelper {
    private final KeyStore _keystore;
    private static final String KEY_NAME = "com.hailong.fingerprint.CipherHelper";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    private static final String KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES;
    private static final String BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC;
    private static final String ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private static final String TRANSFORMATION = KEY_ALGORITHM + "/" +
            BLOCK_MODE + "/" +
            ENCRYPTION_PADDING;

    /**
     * The AndroidKeyStore must be loaded with null parameters before it can be queried; any
     * failure here goes to the caller.
     */
    public CipherHelper() throws Exception {
        _keystore = KeyStore.getInstance(KEYSTORE_NAME);
        _keystore.load(null);
    }

    /**
     * Returns null instead of throwing when any step fails, so callers must check the result
     * before using it.
     */
    public Cipher createCipher() {
        Cipher cipher = null;
        try {
            cipher = createCipher(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    /**
     * With retry true, exactly one recursive call with false is allowed; a second invalidation
     * throws the wrapped exception.
     */
    private Cipher createCipher(boolean retry) throws Exception {
        Key key = GetKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            // the key was invalidated, drop it and try once more with a fresh one
            _keystore.deleteEntry(KEY_NAME);
            if (retry) {
                return createCipher(false);
            }
            throw new Exception("Could not create the cipher for fingerprint authentication.", e);
        }
        return cipher;
    }

    private Key GetKey() throws Exception {
        if (!_keystore.isKeyEntry(KEY_NAME))
            CreateKey();
        return _keystore.getKey(KEY_NAME, null);
    }

    private void CreateKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_NAME);
        // The key can encrypt and decrypt in CBC mode with PKCS7 padding, and requiring user
        // authentication ties each use of it to an authenticated cipher.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(ENCRYPTION_PADDING)
                .setUserAuthenticationRequired(true)
                .build();
        keyGen.init(keySpec);
        keyGen.generateKey();
    }
}
