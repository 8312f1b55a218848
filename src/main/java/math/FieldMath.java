package math;

import android.util.Base64;

/**
 * Helpers for the app's crypto code: Base64 text of keys and cipher text, and arithmetic on
 * 256-bit numbers held as 8 little-endian 32-bit words (16 words for an unreduced product), each
 * word read unsigned.
 */
public final class FieldMath {

    private static final long M = 0xffffffffL;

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
        long c = 0;
        for (int i = 0; i < 8; i++) {
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** zz = x * y, the full 16-word product of two 8-word numbers. */
    public static void multiplyLimbs(int[] x, int[] y, int[] zz) {
        int[] out = new int[16];
        for (int i = 0; i < 8; i++) {
            long xi = x[i] & M;
            long c = 0;
            for (int j = 0; j < 8; j++) {
                c += xi * (y[j] & M) + (out[i + j] & M);
                out[i + j] = (int) c;
                c >>>= 32;
            }
            out[i + 8] = (int) c;
        }
        System.arraycopy(out, 0, zz, 0, 16);
    }

    /** zz = x * x, the full 16-word square of an 8-word number. */
    public static void squareLimbs(int[] x, int[] zz) {
        multiplyLimbs(x, x, zz);
    }

    /** Whether x >= y as unsigned 8-word numbers. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        for (int i = 7; i >= 0; i--) {
            int xi = x[i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                return true;
            }
        }
        return true;
    }
}
