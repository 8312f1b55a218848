package biometrics;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import common.ByteArrayCodec;
import logging.Logger2;

/**
 * Keys of the biometric login and payment switches. Each alias ("FingerprintLogin", "FaceLogin",
 * "FingerprintPay", "FacePay") names an AES key in the Android key store; the boolean argument is
 * true for fingerprint keys, which become invalid when the enrolled fingerprints change.
 */
public final class BiometricHelper {
    private static final String TAG = "BiometricHelper";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private BiometricHelper() {
    }

    /**
     * Returns true when the key of the alias can no longer be used because the enrolled
     * biometrics changed since it was made; the stored switch data is then stale. A missing key
     * or a key store error reads as false.
     */
    public static boolean isLoginEnabled(String alias, boolean fingerprint) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(alias, null);
            if (key == null) {
                return false;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            Logger2.error(TAG, "key invalidated: " + alias);
            return true;
        } catch (Exception e) {
            Logger2.error(TAG, "isLoginEnabled: " + e.getMessage());
            return false;
        }
    }

    /**
     * A cipher on the key of the alias. With an IV (the Base64 text stored beside the token) the
     * cipher decrypts; without one it encrypts, and a missing or invalidated key is made anew.
     * Returns null when the key store refuses.
     */
    public static Cipher createCipher(String alias, String iv, boolean fingerprint) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            if (!TextUtils.isEmpty(iv)) {
                cipher.init(Cipher.DECRYPT_MODE, getKey(alias, fingerprint, false),
                        new IvParameterSpec(ByteArrayCodec.decode(iv)));
                return cipher;
            }
            try {
                cipher.init(Cipher.ENCRYPT_MODE, getKey(alias, fingerprint, false));
            } catch (KeyPermanentlyInvalidatedException e) {
                cipher.init(Cipher.ENCRYPT_MODE, getKey(alias, fingerprint, true));
            }
            return cipher;
        } catch (Exception e) {
            Logger2.error(TAG, "createCipher: " + e.getMessage());
            return null;
        }
    }

    private static SecretKey getKey(String alias, boolean fingerprint, boolean renew) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (renew) {
            keyStore.deleteEntry(alias);
        }
        SecretKey key = (SecretKey) keyStore.getKey(alias, null);
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(fingerprint)
                .setInvalidatedByBiometricEnrollment(fingerprint);
        generator.init(builder.build());
        return generator.generateKey();
    }
}
