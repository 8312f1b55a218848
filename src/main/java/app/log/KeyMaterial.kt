package app.log

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The root key that wraps the stored work key, made from four parts: one from the manifest and
 * three kept in separate preference stores. The same four parts always give the same key.
 */
class KeyMaterial private constructor(private val keyBytes: ByteArray) {

    fun getKeyBytes(): ByteArray = keyBytes.copyOf()

    object KeyMaterialFactory {
        /**
         * SHA-256 over the four parts in order; a 32-byte key.
         */
        @JvmStatic
        fun create(first: String, second: String, third: String, fourth: String): KeyMaterial {
            val digest = MessageDigest.getInstance("SHA-256")
            for (part in arrayOf(first, second, third, fourth)) {
                digest.update(part.toByteArray(StandardCharsets.UTF_8))
            }
            return KeyMaterial(digest.digest())
        }
    }
}
