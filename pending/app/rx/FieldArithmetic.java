/*
 * Modular arithmetic on 160-bit numbers held as five little-endian 32-bit words. multiply and
 * square produce ten words, reduce folds them back to five, and reduceCarry brings the result
 * below FIELD_P.
 */
package app.rx;

import app.math.FieldMath;

public final class FieldArithmetic {
    public static final int[] FIELD_P = {Integer.MAX_VALUE, -1, -1, -1, -1};
    public static final int[] FIELD_N = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
    public static final int[] FIELD_Q = {-1, -1073741826, -1, -1, -1, 1, 1};

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[10];
        FieldMath.multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Each upper word h = xx[5..9] is added to the word five places lower as h + (h << 31), that
     * is h * (2^31 + 1).
     */
    public static void reduce(int[] xx, int[] z) {
        long xu = xx[5] & 0xffffffffL;
        long xv = xx[6] & 0xffffffffL;
        long xw = xx[7] & 0xffffffffL;
        long xx_2 = xx[8] & 0xffffffffL;
        long xy = xx[9] & 0xffffffffL;

        long cc = 0;

        cc += (xx[0] & 0xffffffffL) + xu + (xu << 31);
        z[0] = (int)cc;
        cc >>>= 32;

        cc += (xx[1] & 0xffffffffL) + xv + (xv << 31);
        z[1] = (int)cc;
        cc >>>= 32;

        cc += (xx[2] & 0xffffffffL) + xw + (xw << 31);
        z[2] = (int)cc;
        cc >>>= 32;

        cc += (xx[3] & 0xffffffffL) + xx_2 + (xx_2 << 31);
        z[3] = (int)cc;
        cc >>>= 32;

        cc += (xx[4] & 0xffffffffL) + xy + (xy << 31);
        z[4] = (int)cc;
        cc >>>= 32;

        reduceCarry((int) cc, z);
    }

    public static void reduceCarry(int c, int[] z) {
        long cc = 0;

        if (c != 0) {
            // Masked, -2147483647 is 0x80000001, so the overflow c is folded in as c * (2^31 + 1).
            cc += (z[0] & 0xffffffffL) + (c & 0xffffffffL) * (-2147483647 & 0xffffffffL);
            z[0] = (int)cc;
            cc >>>= 32;

            cc += (z[1] & 0xffffffffL);
            z[1] = (int)cc;
            cc >>>= 32;

            c = cc == 0 ? 0 : FieldMath.incrementAt(5, 2, z);
        }

        // Adding 0x80000001 and dropping the bit above word 4 subtracts 2^160 - 2^31 - 1. This
        // runs on overflow or when z is at least FIELD_P.
        if (c != 0 || (z[4] == -1 && FieldMath.isGreaterOrEqual(z, FIELD_P)))
        {
            FieldMath.addWord(5, -2147483647, z);
        }
    }

    public static void square(int[] x, int[] zz) {
        int[] tt = new int[10];
        FieldMath.square(x, tt);

        reduce(tt, zz);
    }

    public static void squareN(int[] x, int n, int[] zz) {
        int[] tt = new int[10];
        FieldMath.square(x, tt);
        reduce(tt, zz);
        // The first squaring always happens, so n = 3 squares three times and n must be at least
        // 1.
        while (--n > 0)
        {
            FieldMath.square(zz, tt);
            reduce(tt, zz);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (FieldMath.subtract(x, y, z) != 0) {
            long cc = 0;

            cc += (z[0] & 0xffffffffL) - (-2147483647 & 0xffffffffL);
            z[0] = (int)cc;
            // The signed shift leaves -1 when z[0] borrowed, and that triggers the decrement from
            // word 1.
            cc >>= 32;

            if (cc != 0)
            {
                FieldMath.decrementAt(5, 1, z);
            }
        }
    }

    public static void checkPositive(int n, String name) {
        if (n <= 0)
            throw new IllegalArgumentException(name + " > 0 required but it was " + n);
    }
}
