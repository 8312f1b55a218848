/*
 * Decrypts Base64 AES-CBC ciphertext with a static key and IV shared by all callers, and fills
 * either one with fresh random material the first time it is null. generateBase64Key makes a
 * 256-bit AES key and returns it as unwrapped Base64. On API 26 and later it seeds the key from
 * the platform's strong random source, and on older versions from the provider's generator.
 * decrypt depends on generateBase64Key and on the static random created in the class initializer.
 */
package app.crypto;

import android.os.Build;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

import v5.SecureRandomProvider;
import util.codec.Base64Util;

public final class AesHelper {

    /**
     * Holds a Base64 AES key and a raw 16-byte IV. decrypt replaces a null value with newly
     * generated material and reuses it on later calls.
     */
    public static String key = null;
    public static byte[] iv = null;

    public static final SP800SecureRandom random;
    public static final int keySize;

    static {
        SP800SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandomProvider.getSecureRandom();
        } catch (NoSuchAlgorithmException e) {
            // ignore
        }
        // Stays null when the provider throws NoSuchAlgorithmException, because that exception is
        // swallowed above.
        random = secureRandom;
        keySize = 256;
    }

    public static String decrypt(String cipherKey) {
        if (key == null) {
            key = generateBase64Key();
        }
        if (iv == null) {
            // 16 bytes is the AES block size, which is the IV length CBC requires.
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            iv = bytes;
        }
        String decrypted = null;
        try {
            // The key must decode to 16, 24 or 32 bytes for AES. A key from generateBase64Key
            // decodes to 32.
            SecretKeySpec keySpec = new SecretKeySpec(Base64Util.decodeBase64(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            // Any failure here, such as bad Base64, a wrong key or bad padding, is caught below
            // and leaves decrypted null. Callers therefore get null instead of an exception.
            byte[] plainBytes = cipher.doFinal(Base64Util.decodeBase64(cipherKey));
            decrypted = new String(plainBytes, "UTF-8");
        } catch (Exception ignored) {
            // Decryption failed
        }
        return decrypted;
    }

    public static String generateBase64Key() {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            SecureRandom secRand;
            try {
                // SecureRandom.getInstanceStrong is available from API 26. A
                // NoSuchAlgorithmException from either branch leaves secRand null.
                if (Build.VERSION.SDK_INT >= 26) {
                    secRand = SecureRandom.getInstanceStrong();
                } else {
                    secRand = SecureRandomProvider.getSecureRandom();
                }
            } catch (NoSuchAlgorithmException e) {
                secRand = null;
            }
            // 256 bits gives a 32-byte key, which Base64 encodes to 44 characters.
            keyGen.init(keySize, secRand);
            SecretKey secKey = keyGen.generateKey();
            byte[] encoded = secKey.getEncoded();
            // A null or empty encoding yields an empty string. Flag 2 is Base64.NO_WRAP, so the
            // text has no line breaks.
            return (encoded == null || encoded.length == 0)
                    ? ""
                    : Base64.encodeToString(encoded, 2);
        } catch (Exception e) {
            // Any failure, including a missing AES KeyGenerator, returns null instead of throwing.
            return null;
        }
    }
}
