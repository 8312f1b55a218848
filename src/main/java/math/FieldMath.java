package math;

import android.util.Base64;

import org.bouncycastle.math.raw.Nat256;

/**
 * Helpers for the app's crypto code: Base64 text of keys and cipher text, and arithmetic on
 * 256-bit numbers held as 8 little-endian 32-bit words (16 words for an unreduced product), each
 * word read unsigned.
 */
public final class FieldMath {

    private FieldMath() {
    }

    /** Decodes Base64 text, with or without line breaks. */
    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** Encodes bytes as one line of Base64 text. */
    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** z = x + y over 8 words; returns the carry out of the top word (0 or 1). */
    public static int addWithCarry(int[] x, int[] y, int[] z) {
        return Nat256.add(x, y, z);
    }

    /** zz = x * y, the full 16-word product of two 8-word numbers. */
    public static void multiplyLimbs(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    /** zz = x * x, the full 16-word square of an 8-word number. */
    public static void squareLimbs(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    /** Whether x >= y as unsigned 8-word numbers. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }
}
