package app.keystore

import android.util.Log
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES keys kept under an alias, one key per alias, made on the first encrypt under that alias.
 * encrypt gives a 12-byte IV followed by the AES/GCM cipher text and its 128-bit tag, the layout
 * that CipherUtils.decrypt reads back with getKey. The keys live in this process: the device's
 * key store is not reachable from the JVM.
 */
object AliasKeyStore {
    private const val TAG = "GCMKS"
    private const val IV_LENGTH = 12
    private val keys = HashMap<String, SecretKey>()

    /**
     * The key stored under alias, or null while nothing was encrypted under it.
     */
    @JvmStatic
    @Synchronized
    fun getKey(alias: String): SecretKey? = keys[alias]

    @Synchronized
    private fun getOrCreateKey(alias: String): SecretKey =
        keys[alias] ?: KeyGenerator.getInstance("AES").run {
            init(256)
            generateKey()
        }.also { keys[alias] = it }

    /**
     * Encrypts content with the key of alias; an empty array when encryption fails.
     */
    @JvmStatic
    fun encrypt(alias: String, content: ByteArray): ByteArray {
        return try {
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias), GCMParameterSpec(128, iv))
            val encrypted = cipher.doFinal(content)
            val out = ByteArray(IV_LENGTH + encrypted.size)
            System.arraycopy(iv, 0, out, 0, IV_LENGTH)
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.size)
            out
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "encrypt: " + e.javaClass.simpleName)
            ByteArray(0)
        }
    }
}
