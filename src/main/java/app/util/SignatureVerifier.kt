package app.util

import java.security.Signature
import java.security.interfaces.RSAPublicKey

/**
 * Checks the signature of a mini-app package: the platform signs the package's SHA-256 digest
 * (as a lower-case hex string) with its RSA key, SHA256withRSA.
 */
object SignatureVerifier {

    const val TAG = "SignatureVerifier"

    private const val ALGORITHM = "SHA256withRSA"

    /**
     * A verifier loaded with [content]; its verify(signature) says whether the signature is the
     * key owner's signature of that content.
     */
    @JvmStatic
    fun createVerifier(key: RSAPublicKey, content: String): Signature {
        val verifier = Signature.getInstance(ALGORITHM)
        verifier.initVerify(key)
        verifier.update(content.toByteArray(Charsets.UTF_8))
        return verifier
    }
}
