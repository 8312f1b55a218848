package app.utils;

import javax.crypto.Cipher;

import common.BiometricPayStore;

/**
 * Turns biometric payment on: the PIN confirmed before the prompt is kept encrypted under the
 * cipher the prompt unlocked.
 */
public final class BiometricCipherUtils {
    private BiometricCipherUtils() {
    }

    public static void processCipher(int payWay, Cipher cipher, byte[] pin) {
        BiometricPayStore.saveCryptoBytes(payWay, cipher, pin);
    }
}
