package fuel.subsidy

/**
 * Turns free text (a plate, a reference, a company name, a TIN) into a segment a USSD string can
 * carry: a USSD code holds only digits between its "*" separators, so each UTF-8 byte of the text
 * is written as three decimal digits, e.g. "AB" gives "065066". The receiver reads the digits back
 * three by three; empty text gives an empty segment.
 */
object PayloadEncoder {
    @JvmStatic
    fun encode(text: String): String {
        val out = StringBuilder()
        for (b in text.toByteArray(Charsets.UTF_8)) {
            out.append(String.format("%03d", b.toInt() and 0xFF))
        }
        return out.toString()
    }
}
