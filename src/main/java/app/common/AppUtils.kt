/*
 * Collects unrelated static helpers behind one object. They cover range and enum shims, calendar
 * adjustments in the app's time zone, merging and summarising transaction history responses,
 * loading images into an ImageView, localized error strings and a main-thread check. The rest are
 * word-array routines for carry-less (XOR-based) polynomial arithmetic. Those routines chain:
 * multiplyField or squareField produce a four-word result that reduceField folds into two words,
 * and multiplyAndReduce and squareRepeated run those steps in order with fresh scratch arrays. The
 * transaction helpers change the response objects passed in rather than building new ones, and the
 * object itself holds no fields.
 */
package app.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import app.util2.CryptoUtils
import app.util3.CommonUtils
import app.util4.FormatUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.huawei.baselibs2.R
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import logging.Logger2
import suppliers.ValueSupplier
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar
import java.util.Locale
import kotlin.enums.EnumEntries

object AppUtils : ValueSupplier {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
        // Hands the array to the standard library's internal enumEntries factory; the suppressed
        // visibility diagnostics are what let this call compile from outside the library.
        return kotlin.enums.enumEntries(entries)
    }

    @JvmStatic
    fun rangeUntil(a: Int, b: Int): IntRange {
        // The upper bound is exclusive: rangeUntil(2, 5) is 2..4. When b is Int.MIN_VALUE, b - 1
        // would wrap to Int.MAX_VALUE, so an empty range is returned instead.
        return if (b <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(a, b - 1)
    }

    @JvmStatic
    fun IntRange.stepBy(step: Int): IntProgression {
        // Only the magnitude comes from the caller; a zero or negative step throws
        // IllegalArgumentException.
        require(step > 0) { "Step must be positive, was: $step." }
        // The progression keeps the range's endpoints: for (1..10).stepBy(3) the last element
        // stays 10, giving 1, 4, 7, 10.
        return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
    }

    /** A calendar in GMT+3 (the app's time zone) at the current time. */
    @JvmStatic
    fun newCalendar(): Calendar = app.util5.getGmtPlus3Calendar()

    /** Zeroes the time of day, keeping the calendar's date. */
    @JvmStatic
    fun resetTime(calendar: Calendar) {
        // Mutates the passed calendar in place; the date fields and the time zone are left as they
        // were.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /** The start of the server's current day (00:00:00). */
    @JvmStatic
    fun setStartTime(calendar: Calendar) {
        app.util5.resetToStartOfDay(calendar)
    }

    /** The end of the server's current day (23:59:59). */
    @JvmStatic
    fun setEndTime(calendar: Calendar) {
        // The clock fields are set after the server-time sync, so the sync cannot overwrite them.
        app.util5.syncToServerTime(calendar)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
    }

    @JvmStatic
    fun mergeHistory(
        destination: TransactionHistoryResp?,
        source: TransactionHistoryResp
    ): TransactionHistoryResp? {
        // With no accumulated response yet, the incoming one itself becomes the accumulator and is
        // returned as is.
        if (destination == null) {
            return source
        }
        // Amounts arrive as display strings with thousands separators. Commas are stripped before
        // parsing, so "1,200.50" plus "300" gives 1500.5, which FormatUtils.formatAmount then
        // reformats. A value that still isn't numeric throws NumberFormatException out of this
        // method.
        val totalDestination = destination.total.replace(",", "").toDouble()
        val totalSource = source.total.replace(",", "").toDouble()
        destination.total = FormatUtils.formatAmount("${totalDestination + totalSource}")
        val inComeDestination = destination.income.replace(",", "").toDouble()
        val inComeSource = source.income.replace(",", "").toDouble()
        destination.income = FormatUtils.formatAmount("${inComeDestination + inComeSource}")
        val payDestination = destination.pay.replace(",", "").toDouble()
        val paySource = source.pay.replace(",", "").toDouble()
        destination.pay = FormatUtils.formatAmount("${payDestination + paySource}")
        // Source rows go after the destination's own rows, and the destination object is returned,
        // so repeated calls accumulate into one response.
        destination.transactionDetails.addAll(source.transactionDetails)
        return destination
    }

    @JvmStatic
    fun clampFloat(value: Float, start: Float, endInclusive: Float): Float {
        // Same contract as Kotlin's coerceIn: clampFloat(5f, 0f, 3f) returns 3f and an inverted
        // range throws. A NaN value fails both comparisons and comes back unchanged.
        if (start > endInclusive) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $endInclusive is less than minimum $start.")
        }
        if (value < start) return start
        if (value > endInclusive) return endInclusive
        return value
    }

    @JvmStatic
    fun summarizeTransactions(
        data: TransactionHistoryResp
    ) {
        // An empty list returns before anything is touched, so transactionReports keeps whatever
        // it held.
        if (data.transactionDetails.size == 0) {
            return
        }
        val allTransactions: MutableList<TransactionDetailResp> = data.transactionDetails
        val datas: MutableList<TransactionDetailResp> = ArrayList()
        val uniqueDetails: MutableList<TransactionDetailResp> = ArrayList()

        val typeSum: MutableMap<String?, Double> = HashMap()
        val uniqueIds: MutableList<String?> = ArrayList()
        // Deduplicates by receiptNumber, keeping the first row seen. A null receiptNumber is a key
        // like any other, so only the first row without one survives. The lookup scans a list, so
        // this pass is quadratic in the row count.
        for (detail in allTransactions) {
            val key: String? = detail.receiptNumber
            if (!uniqueIds.contains(key)) {
                uniqueIds.add(key)
                uniqueDetails.add(detail)

                // Calculate total amount for each transaction type
                try {
                    // A realAmount that fails to parse is logged and left out of the totals, but
                    // its row still stays in uniqueDetails.
                    val currentTotal: Double? = typeSum[detail.transactionType]
                    if (currentTotal == null) {
                        typeSum[detail.transactionType] = detail.realAmount.toDouble()
                    } else {
                        typeSum[detail.transactionType] =
                            currentTotal + detail.realAmount.toDouble()
                    }
                } catch (e: Exception) {
                    Logger2.logError(e.message)
                }
            }
        }
        try {
            val typeKeys: Set<String?> = typeSum.keys
            // DecimalFormat("0.00") always prints two decimals and uses the default locale's
            // symbols.
            val df: Format = DecimalFormat("0.00")
            // Builds one synthetic report row per transaction type; the HashMap key set gives the
            // rows no particular order.
            for (typeKey in typeKeys) {
                val report: TransactionDetailResp = TransactionDetailResp()
                report.transactionType = typeKey!!
                // Non-negative totals get an explicit plus sign: a type summing to 150.5 shows
                // "+150.50", and one summing to -20 shows "-20.00".
                report.amount =
                    if (typeSum[typeKey]!! >= 0) "+" + df.format(
                        typeSum[typeKey]
                    ) else df.format(typeSum[typeKey])
                datas.add(report)
            }
            // Assigned only after every report row is built. An exception in the loop, for example
            // from a null type key, leaves the previous transactionReports in place.
            data.transactionReports = datas
        } catch (e: Exception) {
            Logger2.logError(e.message)
        }
        // Replace the original transaction details with the unique ones
        data.transactionDetails = uniqueDetails
    }

    /**
     * Determines if the given URI is from the general media store.
     *
     * @param uri The URI to be validated
     * @return true if it's a media store URI, false otherwise
     */
    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null &&
                MediaStore.AUTHORITY == uri.authority &&
                ContentResolver.SCHEME_CONTENT == uri.scheme
    }

    /**
     * Looked up from the application's resources on each read, so the text follows the current
     * configuration's language.
     */
    @JvmStatic
    val connectionFailedMessage: String
        get() = Utils.getApp().getResources().getString(
            R.string.baselib_connection_failed_please_check_your_network_and_try_again
        )

    @JvmStatic
    val unknownErrorMessage: String
        get() = Utils.getApp().getResources().getString(
            R.string.baselib_unknown_error
        )


    @JvmStatic
    fun loadImage(view: ImageView, image: String?) {
        // Requires CommonUtils to return an application; a null there throws before anything else
        // runs.
        val context: Context = CommonUtils.getApplication()!!
        // A null or empty image leaves the view unchanged rather than clearing it.
        if (!TextUtils.isEmpty(image)) {
            if (image!!.lowercase(Locale.getDefault()).startsWith("http")) {
                Glide.with(context).load(image).into(view)
            } else {
                val resources = context.getResources()
                // Anything else is taken as a resource name, looked up in mipmap first and then in
                // drawable. getIdentifier returns 0 when nothing matches, and then nothing is set.
                var rid = resources.getIdentifier(
                    image,
                    "mipmap", context.getPackageName()
                )
                if (rid <= 0) {
                    rid = resources.getIdentifier(
                        image,
                        "drawable", context.getPackageName()
                    )
                }
                if (rid != 0) {
                    try {
                        // A resource id that resolves but cannot be loaded as a drawable is only
                        // logged.
                        view.setImageDrawable(resources.getDrawable(rid))
                    } catch (e: Exception) {
                        Logger2.log(e.toString())
                    }
                }
            }
        }
    }

    @JvmStatic
    fun xor(
        x: LongArray, y: LongArray, z: LongArray,
    ) {
        // Each index is read before it is written, so z may be the same array as x or y.
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        z[3] = x[3] xor y[3]
    }

    @JvmStatic
    fun reduceField(z: LongArray, zz: LongArray) {
        // All four input words are copied into locals before any output is written, so zz may be
        // the same array as z.
        var z0: Long = z[0]
        var z1: Long = z[1]
        var z2: Long = z[2]
        val z3: Long = z[3]

        // Folds the high words down in two stages: word 3 into words 2 and 1, then the updated
        // word 2 into words 1 and 0. Each stage uses a pair of shifted copies, combined with XOR
        // because nothing carries.
        z2 = z2 xor ((z3 ushr 40) xor (z3 ushr 49))
        z1 = z1 xor ((z3 shl 15) xor (z3 shl 24)) xor ((z2 ushr 40)
                xor (z2 ushr 49))
        // The bits of z1 from position 49 up are folded into z0, and the next line clears them,
        // leaving z1 with only its low 49 bits.
        z0 = z0 xor ((z2 shl 15) xor (z2 shl 24)) xor (z1 ushr 49) xor ((z1 ushr 49) shl 9)
        z1 = z1 and 0x1FFFFFFFFFFFFL

        zz[0] = z0
        zz[1] = z1
    }

    @JvmStatic
    fun multiplyHelper(x: Long, y: Long, zz: LongArray, zzOff: Int) {
        // u[i] is the carry-less product of y and i for i from 0 to 7, with u[0] left at 0.
        // Doubling is a left shift and adding y is XOR, so u[3] = (y shl 1) xor y.
        val u = LongArray(8)
        u[1] = y
        u[2] = u[1] shl 1
        u[3] = u[2] xor y
        u[4] = u[2] shl 1
        u[5] = u[4] xor y
        u[6] = u[3] shl 1
        u[7] = u[6] xor y

        // Bits 0 to 2 of x seed the result. The loop then takes x nine bits at a time at shifts
        // 48, 39, 30, 21, 12 and 3, covering bits 0 to 56.
        var h = u[(x and 7L).toInt()]
        var hl = 0L
        var k = 48
        do {
            val w = x ushr k
            val g = u[(w and 7L).toInt()] xor
                    (u[(w ushr 3 and 7L).toInt()] shl 3) xor
                    (u[(w ushr 6 and 7L).toInt()] shl 6)
            h = h xor (g shl k)
            // Kotlin uses only the low six bits of a Long shift count, so ushr -k acts as ushr (64
            // - k). At k = 48 it is ushr 16, which collects the bits of g shl k that fell off the
            // top of h.
            hl = hl xor (g ushr -k)
            k -= 9
        } while (k > 0)

        val rm = 0x1FFFFFFFFFFFFFFL
        // This correction applies only when bit 56 of y is set: shl 7 then shr 63 turns that bit
        // into an all-ones or all-zero mask, which gates the selected bits of x before they join
        // the high word.
        var hh = ((x and 0x0100804020100800L) and ((y shl 7) shr 63)) ushr 8
        hh = hh xor hl

        // The product comes back split at bit 57: the low 57 bits go in zz[zzOff] and the rest in
        // zz[zzOff + 1].
        zz[zzOff] = h and rm
        zz[zzOff + 1] = (h ushr 57) xor (hh shl 7)
    }

    @JvmStatic
    fun multiplyField(x: LongArray, y: LongArray, z: LongArray) {
        // Each two-word operand is repacked as two 57-bit limbs; the masks drop any bits above bit
        // 113.
        var x0 = x[0]
        var x1 = x[1]

        val x1_7 = (x1 shl 7) xor (x0 ushr 57)
        x1 = x1_7 and 0x01FFFFFFFFFFFFFFL
        x0 = x0 and 0x01FFFFFFFFFFFFFFL

        val y_0 = y[0]
        val y_1 = y[1]

        val y_7 = (y_1 shl 7) xor (y_0 ushr 57)
        val y1: Long = y_7 and 0x01FFFFFFFFFFFFFFL
        val y0 = y_0 and 0x01FFFFFFFFFFFFFFL

        val zz = LongArray(6)

        // Uses three half-size products instead of four (low limbs, high limbs and the XOR of
        // both), the Karatsuba arrangement. In carry-less arithmetic the middle term is recovered
        // with XOR alone, which the next three lines do.
        multiplyHelper(x0, y0, zz, 0)
        multiplyHelper(x1, y1, zz, 2)
        multiplyHelper(x0 xor x1, y0 xor y1, zz, 4)

        zz[1] = zz[1] xor zz[2]
        zz[4] = zz[4] xor zz[0] xor zz[1]
        zz[5] = zz[5] xor zz[3] xor zz[1]

        // Unpacks the limb product back into four 64-bit words, placing the limbs at bits 0, 57,
        // 114 and 171.
        z[0] = zz[0] xor (zz[4] shl 57)
        z[1] = (zz[4] ushr 7) xor (zz[5] shl 50)
        z[2] = (zz[5] ushr 14) xor (zz[3] shl 43)
        z[3] = zz[3] ushr 21
    }

    @JvmStatic
    fun squareField(`val`: LongArray, zz: LongArray) {
        // Only the two low words of val are read. Results land at offsets 0 and 2, so zz needs at
        // least four words.
        CryptoUtils.unspreadBits(zz, 0, `val`[0])
        CryptoUtils.unspreadBits(zz, 2, `val`[1])
    }

    @JvmStatic
    fun multiplyAndReduce(x: LongArray, y: LongArray, z: LongArray) {
        // z receives the two-word reduced result; the four-word product lives only in this call's
        // scratch array.
        val zz = LongArray(4)
        multiplyField(x, y, zz)
        reduceField(zz, z)
    }

    @JvmStatic
    fun squareRepeated(x: LongArray, times: Int, z: LongArray) {
        // The first step reads x, and every later step reads and overwrites z. A times of 0 or
        // less still performs one step, and times = 3 performs three.
        val zz = LongArray(4)
        squareField(x, zz)
        reduceField(zz, z)

        for (i in 1 until times) {
            squareField(z, zz)
            reduceField(zz, z)
        }
    }

    @JvmStatic
    fun checkMainThread() {
        // A thread without a looper has a null myLooper, which also fails this comparison and
        // throws.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Must be called from the main thread.")
        }
    }
}
