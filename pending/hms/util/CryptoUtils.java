/*
 * Holds arithmetic on 163-bit binary-polynomial field elements kept as three 64-bit limbs of 64,
 * 64 and 35 bits, plus helpers for closing streams, rounding floats and writing big-endian ints.
 * mulReduce chains mulField, which builds a six-limb unreduced product from five carry-less
 * products computed by multiplyWindowed, with reduceField, which folds six limbs back to three.
 * squareRepeated alternates encodeElement and reduceField on one shared six-limb buffer. xorInto
 * adds six-limb values. Every method works on caller-supplied arrays and fresh local buffers.
 */
package hms.util;

import java.io.Closeable;
import java.io.IOException;

import liveness.LivenessLog;
import stream.ByteSink;

public class CryptoUtils {

    public static final String[] PINNED_HASHES = {
            "e2f856b9f9a4fd4cb2795aeaf83268e4bff189aaec05d691ffde76e075b82648",
            "173cf86fe9894a0f70dadd09d4fd88c380836099d4939f8c3754361bdc16a32b",
            "b368b110e3b565fe97c91f786e11bc48754cc8e4e6f21d8a94a68ac6ad67aaaf",
            "db48223fd9e143f7e133c57f5d08a4e38549ce3ebd921fe3b4003c26e5e35bed",
            "4bdecdf772491e35c4e8b48f88aee22bae1311984f2e1da4dfad0b78ee7f5163",
            "3081a0adab3018d57165e6dd24074bdbac640f6dbe21a9e24d3474a87ebf38b8",
            "db53fcdc9ab71e9bdd4eab257fe1aba7989ad2b24fbe3a85dfef72ea1dd6bae2",
            "d80f18e8081b624cc64985f87f70118f1702985d2e10dbc985ee7be334fd3c7d",
            "5fed96c85bd58c58aadbd465c172a4c9a794d8eb2f86cbc7bcee6caf4c7a2c5f",
            "07ff9b7aeeff969173c45b285fe0fecdbaae244576ff7a2796a36f1c0c11adb4",
            "92974c6802419e4d18b5ec536cbfa167b8e8eff09ec4c8510a5b95750b1e0c82",
            "403f14ad2f0e5eb3c4f3a0bcd5c1592cc4492662ad53191c92905255d4990656",
            "4230baa077b401374d0fc012375047e79ea0790d58d095ef18d97d95470c738d"
    };

    public static final long[] KEY_CONSTANTS = {
            -5270498306774157648L,
            5270498306774195053L,
            19634136210L
    };

    /**
     * Addition in GF(2)[x] is XOR; all three arrays need at least six elements, and z may be x or
     * y because each index is read before it is written.
     */
    public static void xorInto(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
    }

    /**
     * Null entries are skipped, and IOException or RuntimeException is only logged, so one failing
     * close does not stop the rest; Errors still propagate.
     */
    public static void closeStreams(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    LivenessLog.e("StreamUtils", "IOException closeStreams");
                } catch (RuntimeException e) {
                    LivenessLog.e("StreamUtils", "RuntimeException closeStreams");
                }
            }
        }
    }

    /**
     * Carry-less multiplication of two 3-limb field elements into an unreduced 6-limb product.
     */
    public static void mulField(long[] x, long[] y, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        // Splits x at bits 0, 55 and 110: x4 holds bits 0-54 and x3 bits 55-109, while x2 joins
        // the top 18 bits of x[1] with the 35 bits of x[2] into 53 bits; y is split the same way.
        long x2 = (x[2] << 18) ^ (x1 >>> 46);
        long x3 = ((x1 << 9) ^ (x0 >>> 55)) & 0x7fffffffffffffL;
        long x4 = x0 & 0x7fffffffffffffL;
        long y0 = y[0];
        long y1 = y[1];
        long y2 = (y1 >>> 46) ^ (y[2] << 18);
        long y3 = ((y0 >>> 55) ^ (y1 << 9)) & 0x7fffffffffffffL;
        long y4 = y0 & 0x7fffffffffffffL;
        long[] zv = new long[10];
        // With a(T) = x4 + x3·T + x2·T^2, the five products are a·b at T = 0 (offset 0), the top
        // pieces (offset 2), T = 1 (offset 4), T = x (offset 6) and T = x+1 (offset 8), since
        // (1+x)^2 = 1+x^2 over GF(2).
        multiplyWindowed(x4, y4, zv, 0);
        multiplyWindowed(x2, y2, zv, 2);
        long x7 = x4 ^ x3;
        long x5 = x7 ^ x2;
        long y7 = y4 ^ y3;
        long y5 = y7 ^ y2;
        multiplyWindowed(x5, y5, zv, 4);
        long x6 = (x2 << 2) ^ (x3 << 1);
        long y6 = (y2 << 2) ^ (y3 << 1);
        multiplyWindowed(x4 ^ x6, y4 ^ y6, zv, 6);
        multiplyWindowed(x5 ^ x6, y5 ^ y6, zv, 8);
        long zvd = zv[6] ^ zv[8];
        long zve = zv[7] ^ zv[9];
        long zv0 = zv[0];
        long iv = zv[1] ^ zv0 ^ zv[4];
        long dv = zv[1] ^ zv[5];
        long zv2 = zv[2];
        long ev = zv[6] ^ (zvd << 1) ^ zv0 ^ (zv2 << 4) ^ (zv2 << 1);
        long zv3 = zv[3];
        long zvg = zv[7] ^ (zvd ^ (zve << 1));
        long fv = iv ^ (zvg ^ (zv3 << 4) ^ (zv3 << 1) ^ (ev >>> 55));
        long gv = dv ^ zve ^ (fv >>> 55);
        long zvf = fv & 0x7fffffffffffffL;
        long low = (ev & 0x7fffffffffffffL) >>> 1;
        long carry = (zvf & 1) << 54;
        long zvf2 = gv >>> 1;
        // Each t, u and v chain XORs a value with its shifts by 1, 2, 4, ..., 32, multiplying it
        // by 1 + x + ... + x^63, the inverse of 1 + x modulo x^64: an exact division by 1 + x.
        long t0 = low ^ carry;
        long t1 = t0 ^ (t0 << 1);
        long t2 = t1 ^ (t1 << 2);
        long t3 = t2 ^ (t2 << 4);
        long t4 = t3 ^ (t3 << 8);
        long t5 = t4 ^ (t4 << 16);
        long t6 = (t5 ^ (t5 << 32)) & 0x7fffffffffffffL;
        long u0 = (zvf >>> 1) ^ ((gv & 1) << 54) ^ (t6 >>> 54);
        long u1 = u0 ^ (u0 << 1);
        long u2 = u1 ^ (u1 << 2);
        long u3 = u2 ^ (u2 << 4);
        long u4 = u3 ^ (u3 << 8);
        long u5 = u4 ^ (u4 << 16);
        long u6 = (u5 ^ (u5 << 32)) & 0x7fffffffffffffL;
        long v0 = zvf2 ^ (u6 >>> 54);
        long v1 = v0 ^ (v0 << 1);
        long v2 = v1 ^ (v1 << 2);
        long v3 = v2 ^ (v2 << 4);
        long v4 = v3 ^ (v3 << 8);
        long v5 = v4 ^ (v4 << 16);
        long v6 = v5 ^ (v5 << 32);
        z[0] = zv0;
        long w1 = iv ^ t6 ^ zv2;
        z[1] = w1;
        long w2 = dv ^ u6 ^ t6 ^ zv3;
        z[2] = w2;
        long w3 = u6 ^ v6;
        z[3] = w3;
        long w4 = v6 ^ zv[2];
        z[4] = w4;
        long w5 = zv[3];
        z[5] = w5;
        // Repacks radix-2^55 limbs at bits 0, 55, 110, 165, 220 and 275 into 64-bit limbs: 110 =
        // 64 + 46 gives w2 << 46 and w2 >>> 18, likewise 165 = 128 + 37 and 275 = 256 + 19, so
        // z[5] = w5 >>> 45.
        z[0] = zv0 ^ w1 << 55;
        z[1] = (w1 >>> 9) ^ (w2 << 46);
        z[2] = (w2 >>> 18) ^ (w3 << 37);
        z[3] = (w3 >>> 27) ^ (w4 << 28);
        z[4] = (w4 >>> 36) ^ (w5 << 19);
        z[5] = w5 >>> 45;
    }

    /**
     * Multiplies two 55-bit values using a 3-bit window table and writes the 2-limb result at zOff.
     */
    public static void multiplyWindowed(long x, long y, long[] zv, int zOff) {
        // table[i] is y times the 3-bit polynomial i, so one lookup multiplies y by three bits of
        // x; table[0] stays 0.
        long[] table = new long[8];
        table[1] = y;
        table[2] = y << 1;
        table[3] = table[2] ^ table[1];
        table[4] = table[2] << 1;
        table[5] = table[4] ^ table[1];
        table[6] = table[3] << 1;
        table[7] = table[6] ^ table[1];
        int xi = (int) x;
        // The low two bits are handled here; the loop covers bits 2 to 55 nine at a time for k =
        // 47, 38, 29, 20, 11 and 2, stopping at k = -7.
        long z0 = table[xi & 3];
        long z1 = 0;
        int k = 47;
        while (true) {
            int bits = (int) (x >>> k);
            long xv = table[bits & 7];
            long xv2 = xv ^ table[(bits >>> 3) & 7] << 3;
            long xv3 = xv2 ^ table[(bits >>> 6) & 7] << 6;
            z0 ^= xv3 << k;
            // Java masks a long shift count to six bits, so >>> -k means >>> (64 - k) and catches
            // bits that << k pushed out of z0; k = 47 gives >>> 17.
            z1 ^= xv3 >>> (-k);
            k -= 9;
            if (k <= 0) {
                zv[zOff] = 0x7fffffffffffffL & z0;
                zv[zOff + 1] = (z0 >>> 55) ^ (z1 << 9);
                return;
            }
        }
    }

    /**
     * Writes two limbs of z per limb of x, at offsets 0, 2 and 4, via unspreadBits of another
     * CryptoUtils class.
     */
    public static void encodeElement(long[] x, long[] z) {
        app.util2.CryptoUtils.unspreadBits(z, 0, x[0]);
        app.util2.CryptoUtils.unspreadBits(z, 2, x[1]);
        app.util2.CryptoUtils.unspreadBits(z, 4, x[2]);
    }

    /**
     * The product goes to a fresh buffer before reduction, so z may be x or y.
     */
    public static void mulReduce(long[] x, long[] y, long[] z) {
        long[] tt = new long[6];
        mulField(x, y, tt);
        reduceField(tt, z);
    }

    /**
     * Reduces a 6-limb product to a 3-limb field element.
     */
    public static void reduceField(long[] z, long[] z1) {
        // Bit 163 + j is replaced by bits j, j + 3, j + 6 and j + 7, as the shift sets {0, 3, 6,
        // 7} show; inputs go to locals first, so z1 may be z.
        long z0 = z[0];
        long z2 = z[1];
        long z3 = z[2];
        long z4 = z[3];
        long z5 = z[4];
        long t0 = z[5];
        // Limb 5 starts at bit 320 = 163 + 157 = 163 + 128 + 29, so it lands in limb 2 shifted
        // left by 29, 32, 35, 36 and spills into limb 3 shifted right by 35, 32, 29, 28.
        long r2 = z4 ^ (((t0 >>> 35) ^ (t0 >>> 32)) ^ (t0 >>> 29)) ^ (t0 >>> 28);
        long t1 = z3 ^ (((t0 << 29) ^ (t0 << 32)) ^ (t0 << 35)) ^ (t0 << 36);
        long r3 = t1 ^ ((z5 >>> 28) ^ (((z5 >>> 35) ^ (z5 >>> 32)) ^ (z5 >>> 29)));
        // r4 is limb 2 above bit 35, that is bit 163 and up; it folds into limb 0, and the mask on
        // z1[2] drops those 29 bits.
        long r4 = (r3) >>> 35;
        z1[0] = z0 ^ (((r2 << 29) ^ (r2 << 32)) ^ (r2 << 35)) ^ (r2 << 36) ^ r4 ^ r4 << 3 ^ r4 << 6 ^ r4 << 7;
        z1[1] = z2 ^ (((z5 << 29) ^ (z5 << 32)) ^ (z5 << 35)) ^ (z5 << 36) ^ ((r2 >>> 28) ^ (((r2 >>> 35) ^ (r2 >>> 32)) ^ (r2 >>> 29)));
        z1[2] = 34359738367L & r3;
    }

    /**
     * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; NaN, which it would map to 0,
     * is rejected.
     */
    public static final int toRoundedInt(float number) {
        if (!Float.isNaN(number)) {
            return Math.round(number);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Squares x count times, writing the reduced result to z.
     */
    public static void squareRepeated(long[] x, int count, long[] z) {
        // count = 3 runs three passes; a count of 0 or less still runs one, because the check
        // follows the first reduction.
        long[] tt = new long[6];
        encodeElement(x, tt);
        while (true) {
            reduceField(tt, z);
            count--;
            if (count <= 0) {
                return;
            }
            encodeElement(z, tt);
        }
    }

    /**
     * Writes i to buf as four bytes, most significant first.
     */
    public static void writeInt(int i, ByteSink buf) {
        // 0x01020304 is written as 1, 2, 3, 4; each cast keeps the low eight bits.
        buf.write((byte) (i >>> 24));
        buf.write((byte) (i >>> 16));
        buf.write((byte) (i >>> 8));
        buf.write((byte) i);
    }
}
