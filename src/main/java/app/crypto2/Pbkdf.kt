/*
 * Derives raw key bytes from a password and salt using PBKDF2 with a fixed 10,000 iterations,
 * using HMAC-SHA256 or HMAC-SHA1 by flag. A missing algorithm or a rejected spec yields an empty
 * array instead of throwing.
 */
package app.crypto2

import android.util.Log

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object Pbkdf {
    private val TAG = Pbkdf::class.java.simpleName

    fun deriveKey(password: CharArray, salt: ByteArray, keyLength: Int, useSha256: Boolean): ByteArray {
        return try {
            // keyLength is in bits, as PBEKeySpec expects, so 256 gives a 32-byte result.
            val spec = PBEKeySpec(password, salt, 10000, keyLength)
            val factory = SecretKeyFactory.getInstance(
                if (useSha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
            )
            factory.generateSecret(spec).encoded
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "pbkdf exception : " + e.javaClass.simpleName)
            ByteArray(0)
        } catch (e: InvalidKeySpecException) {
            Log.e(TAG, "pbkdf exception : " + e.javaClass.simpleName)
            ByteArray(0)
        }
    }
}
