/*
 * Gathers unrelated static helpers: expiry checks on millisecond timestamps against the wall
 * clock, a two-way mapping between SHA digest names, algorithm identifiers and hash engines, a
 * probe that builds and tears down a throwaway EGL context to read a GL limit, and arithmetic on
 * 192-bit values held as six 32-bit words, least significant first. The arithmetic methods first
 * compute a full 12-word product or a sum with carry through FieldMath. They then fold the
 * overflow back into six words and apply a final correction against modulusLimbs. Words are
 * treated as unsigned by masking with 0xffffffffL, and no method keeps state between calls.
 */
package app.keys;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.GLES20;

import bignum.FieldMath;
import encoding.BaseObjectId;
import encoding.NullValue;

import com.huawei.hms.framework.common.Logger;

import hashimpl.Sha1Hash;
import hashimpl.Sha224Hash;
import hashimpl.Sha256Hash;
import hashimpl.Sha384Hash;
import hashimpl.Sha512Hash;
import hashing.HashFunction;
import hashoids.DigestOids;
import legacyoids.LegacyDigestOids;
import signing.AlgorithmId;

/**
 * @noinspection ALL
 */
@SuppressWarnings("all")
public final class BigIntCrypto {

    /**
     * 判断时间值是否已过期
     * @param expireTime 时间戳
     * @return 过期或为空返回true ，未过期 返回 false
     */
    public static boolean isTimeExpired(Long expireTime) {
        // A null timestamp counts as expired: it is logged and falls through to the final return
        // true.
        if (expireTime == null) {
            Logger.v("e", "Method isTimeExpire input param expireTime is null.");
        } else {
            try {
                // Unboxes expireTime and compares it with now in milliseconds; equality still
                // counts as not expired, e.g. expireTime == now gives 0 >= 0 and returns false,
                // while now - 1 gives -1 and falls to return true.
                if (expireTime - System.currentTimeMillis() >= 0) {
                    Logger.v("e", "isSpExpire false.");
                    return false;
                }
                Logger.v("e", "isSpExpire true.");
            } catch (NumberFormatException unused) {
                Logger.v("e", "isSpExpire spValue NumberFormatException.");
                return true;
            }
        }
        return true;
    }

    /**
    * 判断时间值是否将在五分钟内过期
    * @param expireTime 时间戳
    * @return 即将到期或为空返回 true
     */
    public static boolean isExpiringSoon(Long expireTime) {
        // Unlike a later timestamp, a null one is treated as already about to expire.
        if (expireTime == null) {
            Logger.v("e", "Method isTimeWillExpire input param expireTime is null.");
            return true;
        }
        try {
            // Adds 300000 ms to now before comparing, so anything due within the next five minutes
            // counts: with now = 1000, expireTime 300999 gives -1 and returns true, while 301000
            // gives 0 and returns false.
            if (expireTime - (System.currentTimeMillis() + 300000) < 0) {
                return true;
            }
            Logger.v("e", "isSpExpire false.");
            return false;
        } catch (NumberFormatException unused) {
            Logger.v("e", "isSpExpire spValue NumberFormatException.");
            return true;
        }
    }

    /**
     * 按摘要算法名称构造算法标识，参数为空值
     * @param str 摘要算法名称，如 SHA-256
     * @return 算法标识
     */
    public static AlgorithmId digestAlgorithmParams(final String str) {
        // Matching is exact and case-sensitive, so "sha-256" or "SHA256" reach the exception, and
        // a null name throws NullPointerException from equals; SHA-1 takes its identifier from
        // LegacyDigestOids, the other four from DigestOids, each with NullValue.INSTANCE as
        // parameters.
        if (str.equals("SHA-1")) {
            return new AlgorithmId(LegacyDigestOids.SHA1, NullValue.INSTANCE);
        }
        if (str.equals("SHA-224")) {
            return new AlgorithmId(DigestOids.SHA224, NullValue.INSTANCE);
        }
        if (str.equals("SHA-256")) {
            return new AlgorithmId(DigestOids.SHA256, NullValue.INSTANCE);
        }
        if (str.equals("SHA-384")) {
            return new AlgorithmId(DigestOids.SHA384, NullValue.INSTANCE);
        }
        if (str.equals("SHA-512")) {
            return new AlgorithmId(DigestOids.SHA512, NullValue.INSTANCE);
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: " + str);
    }

    /**
     * Inverse of digestAlgorithmParams: reads only the OID from the identifier, ignoring its
     * parameters, checks the same five OIDs in the same order and returns a new hash engine on
     * each call; any other OID throws IllegalArgumentException.
     */
    public static HashFunction digestEngineFor(final AlgorithmId algorithm) {
        final BaseObjectId p = algorithm.oid;
        if (p.matches(LegacyDigestOids.SHA1)) {
            return new Sha1Hash();
        }
        if (p.matches(DigestOids.SHA224)) {
            return new Sha224Hash();
        }
        if (p.matches(DigestOids.SHA256)) {
            return new Sha256Hash();
        }
        if (p.matches(DigestOids.SHA384)) {
            return new Sha384Hash();
        }
        if (p.matches(DigestOids.SHA512)) {
            return new Sha512Hash();
        }
        throw new IllegalArgumentException("unrecognised OID in digest algorithm identifier: " + p);
    }


    /**
     * 获取GPU最大纹理尺寸
     * @return 返回纹理最大值，无可用配置时返回 0
     */
    static public int getMaxTextureSize() {
        // Reading a GL limit needs a current context, so the method initializes the default
        // display, asks for a single config, and makes an offscreen pbuffer surface and a context
        // current before querying.
        final var display = EGL14.eglGetDisplay(0);
        final var version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        final var configAttribs = new int[] { 12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344 };
        final var configs = new EGLConfig[1];
        final var configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, configCount, 0);
        // Without a matching config no context can be made, so 0 is returned before any query.
        if (configCount[0] == 0) {
            return 0;
        }
        final var eglConfig = configs[0];
        final var eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(display, eglConfig, new int[] { 12375, 64, 12374, 64, 12344 }, 0);
        final var eglCreateContext = EGL14.eglCreateContext(display, eglConfig, 	EGL14.EGL_NO_CONTEXT, new int[] { 12440, 2, 12344 }, 0);
        EGL14.eglMakeCurrent(display, eglCreatePbufferSurface, eglCreatePbufferSurface, eglCreateContext);
        final var maxSize = new int[1];
        // 3379 = GL_MAX_TEXTURE_SIZE
        GLES20.glGetIntegerv(3379, maxSize, 0);
        // Unbinds first, then destroys surface and context and terminates the display, so no
        // context stays current on the calling thread after the probe.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, eglCreatePbufferSurface);
        EGL14.eglDestroyContext(display, eglCreateContext);
        EGL14.eglTerminate(display);
        return maxSize[0];
    }



    /**
     * Compared against in every final correction; its top word is -1, all ones, so a six-word
     * value can only reach it when its own top word is -1, which is why the methods test out[5] ==
     * -1 before the full comparison.
     */
    public final static int[] modulusLimbs = new int[]{-4553, -2, -1, -1, -1, -1};

    public final static int[] reductionLimbs = new int[]{20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};

    public final static int[] negModulusLimbs = new int[]{-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    /**
     * The 12-word product lives in a local buffer and out is written only afterwards, inside
     * reduceLimbs.
     */
    public static void mulReduce(int[] left, int[] right, int[] out) {
        int[] product = new int[12];
        FieldMath.multiply(left, right, product);
        reduceLimbs(product, out);
    }

    /**
     * 将 12 个 32 位字的宽值折叠为 6 个字
     */
    public static void reduceLimbs(int[] wide, int[] out) {
        // Each high word wide[6+i] is added 4553 times into word i and once into word i+1, which
        // replaces a multiple of 2^192 with the same multiple of 2^32 + 4553; each sum stays below
        // 2^46, so the long never overflows.
        long factor = 4553 & 0xffffffffL;
        long x6 = wide[6] & 0xffffffffL;
        long c0 = factor * x6 + (wide[0] & 0xffffffffL) + 0L;
        // z0 to z3 keep the first-pass words because the second fold adds into them again; words 4
        // and 5 are only reached later through the carry.
        int z0 = out[0] = (int) c0;
        long x7 = wide[7] & 0xffffffffL;
        long c1 = factor * x7 + x6 + (wide[1] & 0xffffffffL) + (c0 >>> 32);
        int z1 = out[1] = (int) c1;
        long x8 = wide[8] & 0xffffffffL;
        long c2 = factor * x8 + x7 + (wide[2] & 0xffffffffL) + (c1 >>> 32);
        int z2 = out[2] = (int) c2;
        long x9 = wide[9] & 0xffffffffL;
        long c3 = factor * x9 + x8 + (wide[3] & 0xffffffffL) + (c2 >>> 32);
        int z3 = out[3] = (int) c3;
        long x10 = wide[10] & 0xffffffffL;
        long c4 = factor * x10 + x9 + (wide[4] & 0xffffffffL) + (c3 >>> 32);
        out[4] = (int) c4;
        long x11 = wide[11] & 0xffffffffL;
        long c5 = factor * x11 + x10 + (wide[5] & 0xffffffffL) + (c4 >>> 32);
        out[5] = (int) c5;
        // high is what still sits at or above 2^192 after the first pass: the carry out of word 5
        // plus wide[11], whose once-weighted term has no word 6 to land in. For example wide[11] =
        // 1 with no carry gives high = 1.
        long high = (c5 >>> 32) + x11;
        long highLow = high & 0xffffffffL;
        // Second fold of high by the same rule, split into its 32-bit halves: highLow goes 4553
        // times into word 0 and once into word 1, highHigh 4553 times into word 1 and once into
        // word 2.
        long d0 = factor * highLow + (z0 & 0xffffffffL) + 0L;
        out[0] = (int) d0;
        long highHigh = high >>> 32;
        long d1 = factor * highHigh + highLow + (z1 & 0xffffffffL) + (d0 >>> 32);
        out[1] = (int) d1;
        long d2 = highHigh + (z2 & 0xffffffffL) + (d1 >>> 32);
        out[2] = (int) d2;
        long d3 = (d2 >>> 32) + (z3 & 0xffffffffL);
        out[3] = (int) d3;
        // A carry out of word 3 is pushed upward by FieldMath.incrementFrom from word 4; if that
        // carries out of the top word, or the result is at or above modulusLimbs,
        // FieldMath.addCorrection with 4553 is applied once.
        if ((d3 >>> 32 == 0L ? 0 : FieldMath.incrementFrom(6, 4, out)) != 0
                || out[5] == -1 && FieldMath.isGreaterOrEqual(out, modulusLimbs)) {
            FieldMath.addCorrection(6, 4553, out);
        }

    }

    /**
     * Treats carry as a seventh word, the number carry * 2^192 + value, and folds it into words 0
     * and 1 with the same 4553-and-once rule as reduceLimbs; a carry of 0 skips the fold and only
     * runs the comparison at the end.
     */
    public static void mulSmallReduce(int carry, int[] value) {
        if (carry != 0) {
            long carryWord = carry & 0xffffffffL;
            long acc = (4553 & 0xffffffffL) * carryWord + (value[0] & 0xffffffffL) + 0L;
            value[0] = (int) acc;
            acc = carryWord + (value[1] & 0xffffffffL) + (acc >>> 32);
            value[1] = (int) acc;
            acc = (acc >>> 32) + (value[2] & 0xffffffffL);
            value[2] = (int) acc;
            // When the carry runs out of the top word, the correction is applied and the method
            // returns at once, skipping the comparison below.
            if ((acc >>> 32 != 0L ? FieldMath.incrementFrom(6, 3, value) : 0) != 0) {
                FieldMath.addCorrection(6, 4553, value);
                return;
            }
        }

        if (value[5] == -1 && FieldMath.isGreaterOrEqual(value, modulusLimbs)) {
            FieldMath.addCorrection(6, 4553, value);
        }

    }

    /**
     * Same path as mulReduce, with FieldMath.square producing the 12-word product of value with
     * itself.
     */
    public static void squareReduce(int[] value, int[] out) {
        int[] product = new int[12];
        FieldMath.square(value, product);
        reduceLimbs(product, out);
    }

    /**
     * The count is checked only after the first reduction, so 0 or a negative count still squares
     * once; count = 3 leaves value^8, reduced, in out, with one product buffer reused for every
     * round.
     */
    public static void squareNTimes(int[] value, int count, int[] out) {
        int[] product = new int[12];
        FieldMath.square(value, product);

        while(true) {
            reduceLimbs(product, out);
            --count;
            if (count <= 0) {
                return;
            }

            // Each later round squares the previous reduced result held in out.
            FieldMath.square(out, product);
        }
    }

    /**
     * FieldMath.add returns the carry out of the top word, which decides which branch runs below.
     */
    public static void addReduce(int[] left, int[] right, int[] out) {
        int carry = FieldMath.add(left, right, out);
        if (carry != 0) {
            // A carry past 2^192 is folded; a sum below 2^192 but at least p is corrected below.
            FieldMath.foldCarry(6, 4553, out);
        } else if (out[5] == -1 && FieldMath.isGreaterOrEqual(out, modulusLimbs)) {
            FieldMath.addCorrection(6, 4553, out);
        }

    }
}
