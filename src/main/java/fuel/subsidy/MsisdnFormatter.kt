package fuel.subsidy

import app.util4.PhoneNumberUtils

/** The nine-digit subscriber part of a typed mobile number, without the 251 country code. */
object MsisdnFormatter {
    /** Throws PhoneNumberException when the text is empty or not a mobile number. */
    @JvmStatic
    fun format(text: CharSequence?): String = PhoneNumberUtils.normalizePhone(text?.toString(), null)
}
