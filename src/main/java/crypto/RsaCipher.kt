package crypto

/**
 * Public-key encryption of short texts for the gateway: the key is Base64 of an X.509-encoded
 * public key, the result Base64 text ("" when it cannot be made).
 */
interface RsaCipher {
    fun encrypt(encodedKey: String, content: ByteArray?): String?

    fun decrypt(default: String?, key: String?): String?

    fun encryptString(encodedKey: String?, content: String?): String?
}
