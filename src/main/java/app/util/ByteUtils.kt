package app.util

/**
 * Hex text to bytes, two hex digits a byte ("0aff" gives 0x0a, 0xff).
 */
object ByteUtils {
    @JvmStatic
    fun hexStringToBytes(hex: String): ByteArray {
        val clean = if (hex.length % 2 == 0) hex else "0$hex"
        val out = ByteArray(clean.length / 2)
        for (i in out.indices) {
            val hi = Character.digit(clean[2 * i], 16)
            val lo = Character.digit(clean[2 * i + 1], 16)
            require(hi >= 0 && lo >= 0) { "not a hex string" }
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }
}
