/*
 * Checks KeyUtils against plain BigInteger arithmetic and small hand-built inputs. Field values
 * travel as five 32-bit words, least significant first. The words and value helpers convert in
 * both directions, so each limb routine's result can be compared with the same sum, product or
 * power taken modulo P. The other tests cover the service-list merge, reverse lookup in a map, the
 * six-character OTP check, and the fingerprint's format and its dependence on the group
 * parameters.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyUtilsTest {

    /** The field of the five-word arithmetic: 2^160 - 2^32 - 21389. */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(160)
            .subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(21389));

    /**
     * Splits v into five little-endian limbs. intValue keeps the low 32 bits of each shift, so
     * limb i holds bits 32i to 32i+31, and bits above 160 are dropped.
     */
    private static int[] words(BigInteger v) {
        int[] w = new int[5];
        for (int i = 0; i < 5; i++) {
            w[i] = v.shiftRight(32 * i).intValue();
        }
        return w;
    }

    /**
     * Rebuilds the value from the limbs, highest first. Masking with 0xFFFFFFFFL reads each int as
     * unsigned, so a limb of -1 adds 4294967295 instead of subtracting one.
     */
    private static BigInteger value(int[] w) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 4; i >= 0; i--) {
            v = v.shiftLeft(32).or(BigInteger.valueOf(w[i] & 0xFFFFFFFFL));
        }
        return v;
    }

    @Test
    public void fieldProductsSquaresAndSumsAreReducedModP() {
        Random random = new Random(7);
        // The samples are zero, one, P-1 (the largest reduced value), a 159-bit value below P and
        // a 160-bit value reduced mod P. Every pair is tried in both orders.
        BigInteger[] samples = {BigInteger.ZERO, BigInteger.ONE, P.subtract(BigInteger.ONE),
                new BigInteger(159, random), new BigInteger(160, random).mod(P)};
        for (BigInteger a : samples) {
            for (BigInteger b : samples) {
                int[] z = new int[5];
                KeyUtils.multiplyMod(words(a), words(b), z);
                // The product must come back fully reduced, equal to the BigInteger result
                // exactly.
                assertEquals(a.multiply(b).mod(P), value(z));
                KeyUtils.addLimbs(words(a), words(b), z);
                // Sums are compared only after value(z) is reduced mod P, so addLimbs may return
                // any 160-bit representative, not necessarily one below P.
                assertEquals(a.add(b).mod(P), value(z).mod(P));
            }
            int[] z = new int[5];
            KeyUtils.squareLimbs(words(a), z);
            assertEquals(a.multiply(a).mod(P), value(z));
            // Three squarings in a row raise the value to 2^3 = 8, hence modPow with 8.
            KeyUtils.squareRepeatedLimbs(words(a), 3, z);
            assertEquals(a.modPow(BigInteger.valueOf(8), P), value(z));
        }
    }

    @Test
    public void mergeServicesUnitesBothListsWithoutDuplicates() throws Exception {
        String merged = KeyUtils.mergeServices("{\"services\":[\"a\",\"b\"]}", "{\"services\":[\"b\",\"c\"]}");
        JSONArray services = new JSONObject(merged).getJSONArray("services");
        // "b" is in both lists but appears once in the result: 2 + 2 - 1 = 3.
        assertEquals(3, services.length());
        String all = services.toString();
        assertTrue(all.contains("\"a\"") && all.contains("\"b\"") && all.contains("\"c\""));
        // Equal inputs come back untouched; two empty inputs give "".
        assertEquals("{\"services\":[\"a\",\"a\"]}",
                KeyUtils.mergeServices("{\"services\":[\"a\",\"a\"]}", "{\"services\":[\"a\",\"a\"]}"));
        assertEquals("", KeyUtils.mergeServices("", "{\"services\":[]}"));
    }

    @Test
    public void findKeyByValueGivesTheFirstMatchingKeyOrEmpty() {
        Map<String, String> banks = new LinkedHashMap<>();
        banks.put("CBE", "Commercial Bank");
        banks.put("AWASH", "Awash Bank");
        banks.put("CBE2", "Commercial Bank");
        // A LinkedHashMap fixes insertion order. CBE and CBE2 both map to "Commercial Bank", and
        // the first inserted key wins.
        assertEquals("CBE", KeyUtils.findKeyByValue("Commercial Bank", banks));
        assertEquals("", KeyUtils.findKeyByValue("Dashen Bank", banks));
        // A null map gives "" rather than an exception.
        assertEquals("", KeyUtils.findKeyByValue("Awash Bank", null));
    }

    @Test
    public void otpMustHaveExactlySixCharacters() {
        assertTrue(KeyUtils.isSixDigit("123456"));
        assertFalse(KeyUtils.isSixDigit("12345"));
        assertFalse(KeyUtils.isSixDigit("1234567"));
        assertFalse(KeyUtils.isSixDigit(null));
    }

    @Test
    public void keyFingerprintIsTwentyColonSeparatedHexPairs() {
        org.bouncycastle.crypto.params.GOST3410Parameters params =
                new org.bouncycastle.crypto.params.GOST3410Parameters(
                        BigInteger.valueOf(1019), BigInteger.valueOf(509), BigInteger.valueOf(4));
        // Tiny group parameters (p 1019, q 509, a 4) keep the test fast. Only the shape is
        // checked: 20 lowercase hex bytes joined by colons, which is a 160-bit digest.
        String fp = KeyUtils.fingerprint(BigInteger.valueOf(777), params);
        assertTrue(fp, fp.matches("([0-9a-f]{2}:){19}[0-9a-f]{2}"));
        // The parameters are part of what is hashed.
        org.bouncycastle.crypto.params.GOST3410Parameters other =
                new org.bouncycastle.crypto.params.GOST3410Parameters(
                        BigInteger.valueOf(1019), BigInteger.valueOf(509), BigInteger.valueOf(5));
        assertFalse(fp.equals(KeyUtils.fingerprint(BigInteger.valueOf(777), other)));
    }
}
