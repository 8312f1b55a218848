package fuel.subsidy

import app.util4.FormatUtils
import app.util4.PhoneNumberUtils

/** The nine-digit subscriber part of a typed mobile number, without the 251 country code. */
object MsisdnFormatter {
    /** Throws PhoneNumberException when the text is empty or not a mobile number. */
    @JvmStatic
    fun format(text: CharSequence?): String = PhoneNumberUtils.normalizePhone(text?.toString(), null)

    /**
     * The number as a form shows it when it was not typed (e.g. read from a customer's QR code):
     * the nine-digit local part with all but its last four digits hidden, e.g. "251911223344"
     * gives "*****3344"; the form keeps the full number aside.
     */
    @JvmStatic
    fun display(msisdn: String?): String = FormatUtils.maskAccount(PhoneNumberUtils.stripCountryCode(msisdn))
}
