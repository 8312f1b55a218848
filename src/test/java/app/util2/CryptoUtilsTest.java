package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request signature (RequestSignInterceptor's Sign header) and the amount rule that the money
 * screens check before they send an amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Test
    public void hmacSha256IsLowerCaseHexOfTheStandardMac() {
        // RFC 4231, test case 2.
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                CryptoUtils.hmacSha256("what do ya want for nothing?", "Jefe"));
        // An empty key cannot make a MAC: no signature rather than a wrong one.
        assertEquals("", CryptoUtils.hmacSha256("body", ""));
    }

    @Test
    public void amountsArePositiveWithAtMostTwoDecimalsAndNoLeadingZero() {
        assertTrue(CryptoUtils.isValidAmount("12.5"));
        assertTrue(CryptoUtils.isValidAmount("0.01"));
        assertTrue(CryptoUtils.isValidAmount("100"));
        assertFalse(CryptoUtils.isValidAmount("0"));
        assertFalse(CryptoUtils.isValidAmount("0.00"));
        assertFalse(CryptoUtils.isValidAmount("1.234"));
        assertFalse(CryptoUtils.isValidAmount("012"));
        assertFalse(CryptoUtils.isValidAmount("-5"));
        assertFalse(CryptoUtils.isValidAmount("abc"));
    }

    @Test
    public void jsonFieldFallsBackToTheDefault() {
        assertEquals("60720004", CryptoUtils.getJsonField("{\"responseCode\":\"60720004\"}", "responseCode", "SYS00000"));
        assertEquals("SYS00000", CryptoUtils.getJsonField("{\"other\":1}", "responseCode", "SYS00000"));
        assertEquals("SYS00000", CryptoUtils.getJsonField("", "responseCode", "SYS00000"));
    }
}
