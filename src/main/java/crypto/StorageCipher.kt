package crypto

import android.util.Base64
import com.blankj.utilcode.util.SPUtils
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values the app keeps in SharedPreferences (keys, account token): AES-GCM with a
 * random 256-bit key made on first use, text out as Base64 of IV + cipher text. An empty or
 * unreadable value decrypts to "".
 */
object StorageCipher {
    private const val KEY_NAME = "storage_cipher_key"
    private val random = SecureRandom()

    private fun key(): SecretKeySpec {
        val prefs = SPUtils.getInstance("storage_cipher")
        var encoded = prefs.getString(KEY_NAME)
        if (encoded.isEmpty()) {
            val bytes = ByteArray(32)
            random.nextBytes(bytes)
            encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            prefs.put(KEY_NAME, encoded, true)
        }
        return SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES")
    }

    fun encrypt(plain: String?): String {
        if (plain.isNullOrEmpty()) return ""
        val iv = ByteArray(12)
        random.nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(encrypted: String?): String {
        if (encrypted.isNullOrEmpty()) return ""
        return try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, 12))
            String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
