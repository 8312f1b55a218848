package app.crypto

import java.nio.charset.Charset

/**
 * The RSA signing of the mini-app sign handlers: the text to sign is taken as bytes in [CHARSET].
 */
object RsaSignature {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8
}
