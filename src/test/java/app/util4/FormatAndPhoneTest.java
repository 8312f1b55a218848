/*
 * Pins the amount-formatting, account-masking and phone-number helpers to fixed examples, each
 * input to its expected output or exception.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.huawei.baselibs2.exception.PhoneNumberException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount, account and phone-number rules that the money screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatAndPhoneTest {

    @Test
    public void amountsAreGroupedWithTwoDecimalsAndAccountsMasked() {
        // Thousands are grouped with commas and the decimals are padded to two, so 1234567.5
        // becomes 1,234,567.50. The unparsable "12a" gives "" rather than an exception.
        assertEquals("1,234,567.50", FormatUtils.formatAmount("1234567.5"));
        assertEquals("0.00", FormatUtils.formatAmount("0"));
        assertEquals("", FormatUtils.formatAmount("12a"));
        // Only the last four digits stay visible. A four-digit account has nothing to hide and
        // comes back unchanged.
        assertEquals("****5678", FormatUtils.maskAccount("12345678"));
        assertEquals("1234", FormatUtils.maskAccount("1234"));
    }

    @Test
    public void phoneNumbersBecomeNineLocalDigits() throws Exception {
        // Spaces, dashes, +251 and a leading 0 are removed, leaving nine digits that start with 9.
        // When the second argument is given, 9 passes and 10 throws. Numbers that are too short,
        // or that start with 8, throw PhoneNumberException.
        assertEquals("911223344", PhoneNumberUtils.normalizePhone("+251 911 223 344", null));
        assertEquals("911223344", PhoneNumberUtils.normalizePhone("0911-223-344", 9));
        assertThrows(PhoneNumberException.class, () -> PhoneNumberUtils.normalizePhone("0911223344", 10));
        assertThrows(PhoneNumberException.class, () -> PhoneNumberUtils.normalizePhone("91122", null));
        assertThrows(PhoneNumberException.class, () -> PhoneNumberUtils.normalizePhone("811223344", null));

        // Both the 00251 and +251 prefixes are removed, along with a 0 that follows the code.
        assertEquals("911223344", PhoneNumberUtils.stripCountryCode("00251911223344"));
        assertEquals("911223344", PhoneNumberUtils.stripCountryCode("+2510911223344"));

        // Nine digits, or ten with a leading 0, are accepted. Eight digits, or a leading 1, make
        // the number invalid.
        assertFalse(PhoneNumberUtils.isInvalidPhone("911223344"));
        assertFalse(PhoneNumberUtils.isInvalidPhone("0911223344"));
        assertTrue(PhoneNumberUtils.isInvalidPhone("91122334"));
        assertTrue(PhoneNumberUtils.isInvalidPhone("1911223344"));
    }
}
