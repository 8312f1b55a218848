/*
 * Builds a lowercase hex string from 32 secure random bytes, giving 64 characters, or an empty
 * string if no generator could fill them. It prefers the strong SecureRandom, falls back to
 * SHA1PRNG, and zero-pads each byte to two hex digits.
 */
package app.log

import android.os.Build
import android.util.Log
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

object RandomHexGenerator {

    fun generateRandomHex(): String {
        val randomBytes = run {
            var bytes = ByteArray(32)
            var exceptionOccurred = false
            var exceptionLog = ""
            var instance: SecureRandom? = null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // getInstanceStrong exists only from API 26 (O). If it fails, the failure is
                    // logged and instance stays null, so the next block falls back.
                    instance = SecureRandom.getInstanceStrong()
                }
            } catch (e: NoSuchAlgorithmException) {
                Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
            }
            try {
                instance = instance ?: SecureRandom.getInstance("SHA1PRNG")
                instance.nextBytes(bytes)
            } catch (e: NoSuchAlgorithmException) {
                exceptionLog = "getSecureRandomBytes getInstance: NoSuchAlgorithmException"
                exceptionOccurred = true
            } catch (e: Exception) {
                exceptionLog = "getSecureRandomBytes getInstance: exception : ${e::class.java.simpleName}"
                exceptionOccurred = true
            }

            if (exceptionOccurred) {
                Log.e("EncryptUtil", exceptionLog)
                // On any failure the array is emptied, so the caller returns "" rather than
                // unfilled bytes.
                bytes = byteArrayOf()
            }
            bytes
        }

        //convert to hex string
        if (randomBytes.isEmpty()) {
            return ""
        }
        val hex = StringBuilder()
        for (b in randomBytes) {
            // Masking with 0xFF reads the byte as unsigned: -1 becomes 255, which is "ff". A byte
            // of 5 gives "5", which is padded below to "05".
            val h = Integer.toHexString(b.toInt() and 0xFF)
            if (h.length == 1) {
                hex.append('0')
            }
            hex.append(h)
        }
        return hex.toString()
    }
}
