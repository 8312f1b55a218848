/*
 * Builds analytics events for script errors and page-start timings and queues them on
 * AnalyticsLogger.reporter. It also holds 12-word unsigned integer arithmetic built on
 * BouncyCastle's Nat and Nat384. Each report serialises its model with Gson into reportParams,
 * tags it with a fixed event code and hands the miniAppConfig cache limits to a BiLogReporter. The
 * arithmetic keeps values as arrays of 32-bit words with index 0 least significant. multiply and
 * square produce a 24-word product and pass it to reduce, which folds the upper words back into
 * twelve and finishes with conditionalSubtract.
 */
package app.report

import app.logreport.AnalyticsLogger
import app.logreport.BiLogReporter
import app.garsarex.core.GarsarexLauncher
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat384
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.log.JSErrorReportParam
import com.huawei.astp.garsarex.model.log.PageStartTime
import org.json.JSONObject

object ReportHelper {
    /**
     * The first BiLogReporter argument is the app id taken from the error itself, while page-start
     * reports always use the fixed key Performance; both pass the current maxLogCacheCount and
     * maxLogTimeSpan.
     */
    @JvmStatic
    fun reportJsError(errInfo: JSErrorReportParam) {
        val reportJson = JSONObject().apply {
            put("reportEvent", "Ma9073004")
            // The Gson output is parsed back into a JSONObject so the parameters nest as an object
            // rather than as an escaped string.
            put("reportParams", JSONObject(Gson().toJson(errInfo)))
        }

        AnalyticsLogger.reporter.execute(
            BiLogReporter(
                errInfo.miniAppId,
                reportJson,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    @JvmStatic
    fun reportPageStart(pageInfo: PageStartTime) {
        val reportJson = JSONObject().apply {
            put("reportEvent", "Ma9073003")
            put("reportParams", JSONObject(Gson().toJson(pageInfo)))
        }
        AnalyticsLogger.reporter.execute(
            BiLogReporter(
                "Performance",
                reportJson,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogCacheCount,
                GarsarexLauncher.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    /**
     * Adds a fixed pattern to the value in place: +1 to word 0, −1 to word 1, and +1 to words 3
     * and 4, carrying and borrowing through the 64-bit accumulator t.
     */
    @JvmStatic
    fun addOne(a: IntArray) {
        var t = (a[0].toLong() and 0xFFFFFFFFL) + 1L
        a[0] = t.toInt()
        // shr is an arithmetic shift, so a borrow travels as −1; for example, a[1] = 0 with no
        // carry gives t = −1, which stores 0xFFFFFFFF and passes −1 on to word 2.
        t = (a[1].toLong() and 0xFFFFFFFFL) - 1L + (t shr 32)
        a[1] = t.toInt()
        t = t shr 32
        // Word 2 has no offset of its own, so it changes only when a carry or borrow reaches it.
        if (t != 0L) {
            t += a[2].toLong() and 0xFFFFFFFFL
            a[2] = t.toInt()
            t = t shr 32
        }
        t = (a[3].toLong() and 0xFFFFFFFFL) + 1L + t
        a[3] = t.toInt()
        t = (a[4].toLong() and 0xFFFFFFFFL) + 1L + (t shr 32)
        a[4] = t.toInt()
        val c = t shr 32
        // A carry out of word 4 ripples upward from word 5 through Nat.incAt.
        if (c != 0L) {
            Nat.incAt(12, a, 5)
        }
    }

    @JvmStatic
    fun multiply(x: IntArray, y: IntArray, z: IntArray) {
        // z may be the same array as x or y, because z is written only by reduce after the whole
        // product sits in tt.
        val tt = IntArray(24)
        Nat384.mul(x, y, tt)
        reduce(tt, z)
    }

    // Reduces the 24-word value xx into the 12-word result z.
    @JvmStatic
    fun reduce(xx: IntArray, z: IntArray) {
        // Words 16 to 23 are widened to unsigned longs once, because several output words add or
        // subtract the same high words.
        val xx16 = xx[16].toLong() and 0xFFFFFFFFL
        val xx17 = xx[17].toLong() and 0xFFFFFFFFL
        val xx18 = xx[18].toLong() and 0xFFFFFFFFL
        val xx19 = xx[19].toLong() and 0xFFFFFFFFL
        val xx20 = xx[20].toLong() and 0xFFFFFFFFL
        val xx21 = xx[21].toLong() and 0xFFFFFFFFL
        val xx22 = xx[22].toLong() and 0xFFFFFFFFL
        val xx23 = xx[23].toLong() and 0xFFFFFFFFL

        // cc, dd, ee, xx12 and the paired sums and differences are shared terms reused by several
        // output words below.
        val xx12 = (xx[12].toLong() and 0xFFFFFFFFL) + xx20 - 1L
        val cc = (xx[13].toLong() and 0xFFFFFFFFL) + xx22
        val dd = (xx[14].toLong() and 0xFFFFFFFFL) + xx22 + xx23
        val ee = (xx[15].toLong() and 0xFFFFFFFFL) + xx23
        val xx17pxx21 = xx17 + xx21
        val xx21mxx23 = xx21 - xx23
        val tt12 = xx12 + xx21mxx23
        val xx22mxx23 = xx22 - xx23

        // Each step adds one low input word plus signed combinations of high words into t, stores
        // the low 32 bits and keeps t shr 32 as a signed carry, which is negative when subtraction
        // outweighs addition.
        var t = 0L
        t += xx[0].toLong() and 0xFFFFFFFFL
        t += tt12
        z[0] = t.toInt()
        t = t shr 32
        t += xx[1].toLong() and 0xFFFFFFFFL
        t += xx23
        t -= xx12
        t += cc
        z[1] = t.toInt()
        t = t shr 32
        t += xx[2].toLong() and 0xFFFFFFFFL
        t -= xx21
        t -= cc
        t += dd
        z[2] = t.toInt()
        t = t shr 32
        t += xx[3].toLong() and 0xFFFFFFFFL
        t -= dd
        t += ee
        t += tt12
        z[3] = t.toInt()
        t = t shr 32
        t += xx[4].toLong() and 0xFFFFFFFFL
        t += xx16
        t += xx21
        t += cc
        t -= ee
        t += tt12
        z[4] = t.toInt()
        t = t shr 32
        t += xx[5].toLong() and 0xFFFFFFFFL
        t -= xx16
        t += cc
        t += dd
        t += xx17pxx21
        z[5] = t.toInt()
        t = t shr 32
        t += xx[6].toLong() and 0xFFFFFFFFL
        t += xx18
        t -= xx17
        t += dd
        t += ee
        z[6] = t.toInt()
        t = t shr 32
        t += xx[7].toLong() and 0xFFFFFFFFL
        t += xx16
        t += xx19
        t -= xx18
        t += ee
        z[7] = t.toInt()
        t = t shr 32
        t += xx[8].toLong() and 0xFFFFFFFFL
        t += xx16
        t += xx17
        t += xx20
        t -= xx19
        z[8] = t.toInt()
        t = t shr 32
        t += xx[9].toLong() and 0xFFFFFFFFL
        t += xx18
        t -= xx20
        t += xx17pxx21
        z[9] = t.toInt()
        t = t shr 32
        t += xx[10].toLong() and 0xFFFFFFFFL
        t += xx18
        t += xx19
        t -= xx21mxx23
        t += xx22mxx23
        z[10] = t.toInt()
        t = t shr 32
        t += xx[11].toLong() and 0xFFFFFFFFL
        t += xx19
        t += xx20
        t -= xx22mxx23
        z[11] = t.toInt()
        t = t shr 32

        // The final carry plus one becomes m for conditionalSubtract; for example, a final carry
        // of 0 still gives m = 1.
        conditionalSubtract((t + 1L).toInt(), z)
    }

    /**
     * For nonzero m, taken as unsigned, adds m to words 0, 3 and 4 and subtracts it from word 1,
     * the same pattern addOne uses for 1, and leaves any carry out of word 4 in carry.
     */
    @JvmStatic
    fun conditionalSubtract(m: Int, z: IntArray) {
        var carry = 0L
        if (m != 0) {
            val M = m.toLong() and 0xFFFFFFFFL
            carry = (z[0].toLong() and 0xFFFFFFFFL) + M + 0L
            z[0] = carry.toInt()
            carry = (z[1].toLong() and 0xFFFFFFFFL) - M + (carry shr 32)
            z[1] = carry.toInt()
            carry = carry shr 32
            if (carry != 0L) {
                carry += z[2].toLong() and 0xFFFFFFFFL
                z[2] = carry.toInt()
                carry = carry shr 32
            }
            carry = (z[3].toLong() and 0xFFFFFFFFL) + M + carry
            z[3] = carry.toInt()
            carry = (z[4].toLong() and 0xFFFFFFFFL) + M + (carry shr 32)
            z[4] = carry.toInt()
            carry = carry shr 32
        }
        // Nat.incAt runs only when carry is nonzero, because of the short-circuit; addOne then
        // runs if that carry escapes word 11, or if z has an all-ones top word and is at least
        // LOW_OFFSETS.
        if ((carry != 0L && Nat.incAt(12, z, 5) != 0)
            || ((z[11] == -1) && Nat.gte(12, z, LOW_OFFSETS))
        ) {
            addOne(z)
        }
    }

    @JvmStatic
    fun square(x: IntArray, z: IntArray) {
        val tt = IntArray(24)
        Nat384.square(x, tt)
        reduce(tt, z)
    }

    /**
     * Squares n times in total with one reused 24-word buffer; n = 3 squares x and then squares
     * the result twice more, and any n below 2 squares exactly once.
     */
    @JvmStatic
    fun squareRepeated(x: IntArray, n: Int, z: IntArray) {
        val tt = IntArray(24)
        Nat384.square(x, tt)
        reduce(tt, z)
        var i = 1
        while (i < n) {
            Nat384.square(z, tt)
            reduce(tt, z)
            i++
        }
    }

    @JvmStatic
    fun subtract(x: IntArray, y: IntArray, z: IntArray) {
        // Nat.sub returns nonzero when it borrows out of word 11; the difference is then adjusted
        // by −1 to word 0, +1 to word 1 and −1 to words 3 and 4, the reverse of addOne's pattern,
        // and a borrow past word 4 goes to Nat.decAt from word 5.
        if (Nat.sub(12, x, y, z) != 0) {
            var t = (z[0].toLong() and 0xFFFFFFFFL) - 1L
            z[0] = t.toInt()

            t = (z[1].toLong() and 0xFFFFFFFFL) + 1L + (t shr 32)
            z[1] = t.toInt()

            t = t shr 32
            if (t != 0L) {
                t += z[2].toLong() and 0xFFFFFFFFL
                z[2] = t.toInt()
                t = t shr 32
            }

            t = (z[3].toLong() and 0xFFFFFFFFL) - 1L + t
            z[3] = t.toInt()

            t = (z[4].toLong() and 0xFFFFFFFFL) - 1L + (t shr 32)
            z[4] = t.toInt()

            if (t shr 32 != 0L) {
                Nat.decAt(12, z, 5)
            }
        }
    }

    /**
     * Read as twelve unsigned words with index 0 least significant, and compared against z in
     * conditionalSubtract.
     */
    @JvmField
    val LOW_OFFSETS = intArrayOf(-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1)

    @JvmField
    val HIGH_OFFSETS = intArrayOf(
        1, -2, 0, 2, 0, -2, 0, 2,
        1, 0, 0, 0, -2, 1, 0, -2,
        -3, -1, -1, -1, -1, -1, -1, -1
    )

    @JvmField
    val MID_OFFSETS = intArrayOf(-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2)
}
