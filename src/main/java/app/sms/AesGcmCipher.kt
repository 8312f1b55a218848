package app.sms

import android.util.Log
import app.util.ByteUtils
import app.util2.CryptoUtils
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/GCM over text with a raw key. The result is lower-case hex in which the 32 hex characters
 * of the 16-byte IV are woven into the cipher text: cipher 0-6, IV 0-6, cipher 6-10, IV 6-16,
 * cipher 10-16, IV 16-32, then the rest of the cipher text. So the IV stands at characters
 * 6-12, 16-26 and 32-48 of the result, where CipherUtils.encrypt reads it from the stored work key.
 */
object AesGcmCipher {
    private const val TAG = "GCM"
    private const val IV_LENGTH = 16

    /**
     * Encrypts content with key; an empty string when encryption fails.
     */
    @JvmStatic
    fun encrypt(content: String, key: ByteArray): String {
        return try {
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            val encrypted = CryptoUtils.toHexString(cipher.doFinal(content.toByteArray(StandardCharsets.UTF_8)))
            val ivHex = CryptoUtils.toHexString(iv)
            encrypted.substring(0, 6) + ivHex.substring(0, 6) + encrypted.substring(6, 10) +
                ivHex.substring(6, 16) + encrypted.substring(10, 16) + ivHex.substring(16) +
                encrypted.substring(16)
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "encrypt: " + e.javaClass.simpleName)
            ""
        }
    }

    /**
     * Decrypts text made by encrypt; an empty string when it is malformed or fails to decrypt.
     */
    @JvmStatic
    fun decrypt(content: String, key: ByteArray): String {
        if (content.length < 64) {
            Log.e(TAG, "decrypt: content too short")
            return ""
        }
        val iv = content.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48)
        val encrypted = content.substring(0, 6) + content.substring(12, 16) +
            content.substring(26, 32) + content.substring(48)
        return try {
            String(decrypt(ByteUtils.hexStringToBytes(encrypted), key, ByteUtils.hexStringToBytes(iv)),
                StandardCharsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "decrypt: not a hex string")
            ""
        }
    }

    /**
     * Decrypts cipher text and tag already split from their IV; an empty array when the key or IV
     * does not fit or the tag does not match.
     */
    @JvmStatic
    fun decrypt(content: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            cipher.doFinal(content)
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "decrypt: " + e.javaClass.simpleName)
            ByteArray(0)
        }
    }
}
