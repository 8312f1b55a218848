/*
 * Gathers unrelated helpers: arithmetic on 239-bit binary field elements held in four 64-bit
 * words, byte and hex encoding, HMAC and signing-certificate hashing, JSON field lookup, date and
 * amount formatting and checks, and a public-key description printer. The field routines form one
 * pipeline: squareExpand or multiplyField builds an unreduced eight-word result, and reduceField
 * must follow to bring it back to four words, as square, squareRepeated and multiplyAndReduce do.
 * The only state the shown methods both read and write is appSignatureHash, a lazily filled cache.
 * The file-level suppression lets asCancellable reach internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.text.TextUtils
import app.keys.KeyUtils as CompatUtils
import app.context.AppContext as AppContextHolder
import app.keyparams.DHKeyParameter
import app.keyparams.DSAKeyParameter
import app.keyparams.ECKeyParameter
import app.keyparams.KeyParameterBase
import app.keyparams.RSAKeyParameter
import logging.Logger2
import app.plugin2.ChainedHandler
import app.util3.CommonUtils
import app.util4.CapacityUtils
import com.huawei.payment.allmodules.R.string
import com.huawei.requestmoney.R.color
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import org.bouncycastle.crypto.digests.SHAKEDigest
import org.bouncycastle.util.encoders.Hex
import kotlin.coroutines.Continuation
import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Strings
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

	var sessionContext: AppContextHolder? = null
	@JvmField
	var configStore: ChainedHandler? = null
	@JvmField
	var appSignatureHash: String? = null

	fun singleton2(`object`: Any?): Set<Any?> {
		return Collections.singleton(`object`)
	}

	/**
	 * Zero arguments give emptySet and one gives a singleton; more go into a LinkedHashSet, which
	 * keeps first-seen order and drops duplicates, so setOf("a", "b", "a") is {a, b}.
	 */
	fun setOf(vararg elements: Any?): Set<Any?> {
		val size = elements.size
		return when {
			size > 0 -> {
				when (size) {
					1 -> singleton2(elements[0])
					else -> {
						elements.toCollection(LinkedHashSet(CapacityUtils.capacityFor(elements.size)))
					}
				}
			}
			else -> emptySet()
		}
	}

	// Field elements of GF(2^239) are four 64-bit words; products use eight.
	fun square(input: LongArray, output: LongArray) {
		// In GF(2) the cross terms of a square cancel, so squaring only moves bit i to bit 2i;
		// squareExpand does that into eight words, and reduceField folds them back.
		val expanded = LongArray(8)
		squareExpand(input, expanded)
		reduceField(expanded, output)
	}

	// Squares the input `count` times in a row.
	fun squareRepeated(input: LongArray, count: Int, output: LongArray) {
		// The loop reduces before it checks the counter, so a count of zero or less still squares
		// once; a count of 3 squares three times, each round re-expanding from output.
		var remaining = count
		val expanded = LongArray(8)
		squareExpand(input, expanded)

		while (true) {
			reduceField(expanded, output)
			remaining--
			if (remaining <= 0) {
				break
			}
			squareExpand(output, expanded)
		}
	}

	/**
	 * Delta swaps with growing shifts gather the even-position bits into the low 32 bits and the
	 * odd-position bits into the high 32 bits; for example, 0b10 becomes 1 shl 32.
	 */
	fun spreadBits(value: Long): Long {
		val t1 = ((value ushr 1) xor value) and 0x2222222222222222L
		val v1 = value xor (t1 xor (t1 shl 1))
		val t2 = ((v1 ushr 2) xor v1) and 0x0c0c0c0c0c0c0c0cL
		val v2 = v1 xor (t2 xor (t2 shl 2))
		val t3 = ((v2 ushr 4) xor v2) and 0x00f000f000f000f0L
		val v3 = v2 xor (t3 xor (t3 shl 4))
		val t4 = ((v3 ushr 8) xor v3) and 0x0000ff000000ff00L
		val v4 = v3 xor (t4 xor (t4 shl 8))
		val t5 = ((v4 ushr 16) xor v4) and 0x00000000ffff0000L
		return v4 xor (t5 xor (t5 shl 16))
	}

	/**
	 * Stores the four bytes low byte first at offset..offset+3, so 0x01020304 at offset 0 gives 04
	 * 03 02 01; fewer than four free bytes throws ArrayIndexOutOfBoundsException.
	 */
	fun writeIntLE(value: Int, offset: Int, bytes: ByteArray) {
		val pos = offset + 1
		bytes[pos - 1] = value.toByte()
		val next = pos + 1
		bytes[pos] = (value ushr 8).toByte()
		bytes[next] = (value ushr 16).toByte()
		bytes[next + 1] = (value ushr 24).toByte()
	}

	/**
	 * Inverse of writeIntLE; each "and 255" stops a negative byte from sign-extending over the
	 * higher bytes.
	 */
	fun readIntLE(offset: Int, bytes: ByteArray): Int {
		val second = offset + 1
		val low = bytes[offset].toInt() and 255 or (bytes[second].toInt() and 255 shl 8)
		val third = second + 1
		return low or (bytes[third].toInt() and 255 shl 16) or (bytes[third + 1].toInt() and 255 shl 24)
	}

	/**
	 * All three arrays need at least eight words; result may be one of the inputs, because each
	 * slot is read before it is written.
	 */
	fun xorLongs(first: LongArray, second: LongArray, result: LongArray) {
		result[0] = first[0] xor second[0]
		result[1] = first[1] xor second[1]
		result[2] = first[2] xor second[2]
		result[3] = first[3] xor second[3]
		result[4] = first[4] xor second[4]
		result[5] = first[5] xor second[5]
		result[6] = first[6] xor second[6]
		result[7] = first[7] xor second[7]
	}

	/**
	 * A null array gives ""; each byte becomes exactly two lowercase digits, so [0x0A, 0xFF] gives
	 * "0aff".
	 */
	fun toHexString(data: ByteArray?): String {
		val result = StringBuilder()
		var index = 0
		while (data != null) {
			if (index >= data.size) {
				break
			}
			var toAppend = Integer.toHexString(data[index].toInt() and 0XFF)
			if (toAppend.length == 1) {
				result.append('0')
			}
			result.append(toAppend)
			++index
		}
		return result.toString().lowercase(Locale.ENGLISH)
	}

	// No bounds are configured, so parsing fails and this always reports false.
	fun isWithinValidityWindow(): Boolean {
		try {
			val now = System.currentTimeMillis()
			val start = java.lang.Long.parseLong(null)
			val end = java.lang.Long.parseLong(null)
			return now > start && now < end
		} catch (e: NumberFormatException) {
			Logger2.info("=====", e.message)
			return false
		}
	}

	/**
	 * A null closeable is ignored. With no pending error, an exception from close propagates; with
	 * one, the close failure goes to CompatUtils.addSuppressedException together with the pending
	 * error instead of replacing it.
	 */
	fun closeSuppressed(closeable: Closeable?, error: Throwable?) {
		if (closeable != null) {
			if (error == null) {
				closeable.close()
			} else {
				try {
					closeable.close()
				} catch (closeError: Throwable) {
					CompatUtils.addSuppressedException(error, closeError)
				}
			}
		}
	}

	fun spreadBits32(value: Int): Long {
		val t1 = ((value ushr 8) xor value) and 0xff00
		val v1 = value xor (t1 xor (t1 shl 8))
		val t2 = ((v1 ushr 4) xor v1) and 0xf000f0
		val v2 = v1 xor (t2 xor (t2 shl 4))
		val t3 = ((v2 ushr 2) xor v2) and 0xc0c0c0c
		val v3 = v2 xor (t3 xor (t3 shl 2))
		val t4 = ((v3 ushr 1) xor v3) and 0x22222222
		val v4 = v3 xor (t4 xor (t4 shl 1))
		return (((v4 ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and v4.toLong())
	}

	// Splits the word into its even and odd bits, stored at offset and offset + 1.
	fun unspreadBits(output: LongArray, offset: Int, value: Long) {
		val t1 = ((value ushr 16) xor value) and 0xffff0000L
		val v1 = value xor (t1 xor (t1 shl 16))
		val t2 = ((v1 ushr 8) xor v1) and 0xff000000ff00L
		val v2 = v1 xor (t2 xor (t2 shl 8))
		val t3 = ((v2 ushr 4) xor v2) and 0xf000f000f000f0L
		val v3 = v2 xor (t3 xor (t3 shl 4))
		val t4 = ((v3 ushr 2) xor v3) and 0xc0c0c0c0c0c0c0cL
		val v4 = v3 xor (t4 xor (t4 shl 2))
		val t5 = ((v4 ushr 1) xor v4) and 0x2222222222222222L
		val v5 = v4 xor (t5 xor (t5 shl 1))
		output[offset] = v5 and 0x5555555555555555L
		output[offset + 1] = (v5 ushr 1) and 0x5555555555555555L
	}

	/**
	 * Reads the text as epoch milliseconds and formats it in the default time zone; null or
	 * non-numeric input makes parseLong throw NumberFormatException, and the method returns "".
	 */
	fun formatTimestamp(timestamp: String?): String{
		try{
			val date = Date(java.lang.Long.parseLong(timestamp))
			return SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(date);

		}catch(e: NumberFormatException) {
			Logger2.info("=====", e.message)
			return ""
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun asCancellable(continuation: Continuation<*>): CancellableContinuation<Any>{
		// A plain continuation gets a fresh CancellableContinuationImpl.
		return if(continuation !is DispatchedContinuation<*>){
			CancellableContinuationImpl(continuation as Continuation<Any>, 1)
		}else {
			val dispatched = (continuation as DispatchedContinuation<Any>)
			// A dispatched continuation reuses its claimed instance only if resetStateReusable
			// succeeds; otherwise a new one is built with the other mode argument.
			val reusable = dispatched.claimReusableCancellableContinuation()
			if(reusable!=null && reusable.resetStateReusable()) reusable else CancellableContinuationImpl(continuation as Continuation<Any>, 2)
		}
	}

	@JvmStatic
	fun getAppSignatureHash() : String?{
		if (TextUtils.isEmpty(appSignatureHash)) {
            // These !! calls sit outside the try, so a null application throws
            // NullPointerException to the caller.
            val context: Context = CommonUtils.getApplication()!!
            val packageName: String = CommonUtils.getApplication()!!.getPackageName()
            val signatureList: ArrayList<String> = ArrayList<String>()

            try {
                val pm: PackageManager = context.getPackageManager()
                var signatures: Array<Signature>?

                try {
                    // Reads the certificates through the GET_SIGNATURES flag; an unknown package
                    // logs and leaves no signatures, so the cache stays unset.
                    signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger2.error(e.message)
                    signatures = null
                }
                if (signatures != null) {
                    for (signature: Signature in signatures) {
                        val bytes: ByteArray = signature.toByteArray()
                        val messageDigest: MessageDigest
                        var hash: String
                        try {
                            messageDigest = MessageDigest.getInstance("SHA256")
                            val signatureBytes: ByteArray = messageDigest.digest(bytes)
                            val signatureDigest: StringBuilder = java.lang.StringBuilder()
                            for (aSignatureBytes: Byte in signatureBytes) {
                                val signatureByteDigest: Int = 0xFF and aSignatureBytes.toInt()
                                // Setting bit 8 forces three hex digits, and dropping the first
                                // keeps a two-digit pair: 0x0A gives "10a" and then "0a".
                                signatureDigest.append(java.lang.Integer.toHexString(0x100 or signatureByteDigest).substring(1, 3))
                            }
                            hash = signatureDigest.toString()
                        } catch (e: NoSuchAlgorithmException) {
                            Logger2.error("NoSuchAlgorithmException catched")
                            // This placeholder is added like a real hash, so it can become the
                            // cached value.
                            hash = "error!"
                        }
                        signatureList.add(hash)
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e.message)
            }
            // Only the first signature's hash is kept, even if the package has several.
            if (signatureList.size > 0) {
                appSignatureHash = signatureList.get(0)
            }
        }
		return appSignatureHash
	}

	/**
	 * "initial" has its own fixed color; "fail", "rejected" and "cancel" share another; "paid",
	 * and every other code, fall back to colorPrimary.
	 */
	fun getStatusColor(context: Context, statusCode: String): Int {
		if (TextUtils.equals(statusCode, "initial")) {
			return Color.parseColor("#0072BC")
		} else if (TextUtils.equals(statusCode, "paid")) {
			return context.resources.getColor(color.colorPrimary)
		} else if (TextUtils.equals(statusCode, "fail")) {
			return Color.parseColor("#ED1C24")
		} else if (TextUtils.equals(statusCode, "rejected")) {
			return Color.parseColor("#ED1C24")
		} else if (TextUtils.equals(statusCode, "cancel")) {
			return Color.parseColor("#ED1C24")
		}
		return context.resources.getColor(color.colorPrimary)
	}

	@JvmStatic
	fun getJsonField(jsonString: String?, fieldToFind: String?, defaultValue: String?): String? {
		// Null or empty JSON returns the default; a null fieldToFind with non-empty JSON makes !!
		// throw NullPointerException.
		if (jsonString == null || jsonString.isEmpty() || fieldToFind!!.isEmpty()) {
			return defaultValue
		}
		// Malformed JSON or a missing key prints a stack trace and leaves the default as the
		// result.
		var searchedValue: String? = defaultValue
		try {
			val jsonObject =
				JSONObject(jsonString)
			if (fieldToFind.isNotEmpty()) {
				try {
					searchedValue = jsonObject.getString(fieldToFind)
				} catch (exception: JSONException) {
					exception.printStackTrace()
				}
			}
		} catch (exception: JSONException) {
			exception.printStackTrace()
		}
		return searchedValue
	}

	@JvmStatic
	fun formatDateLabel(context: Context, timestamp: Long): String {
		// Local midnight of today is the boundary between the "today" and older labels.
		val cal = Calendar.getInstance()
		cal.set(Calendar.HOUR_OF_DAY, 0)
		cal.set(Calendar.SECOND, 0)
		cal.set(Calendar.MINUTE, 0)
		cal.set(Calendar.MILLISECOND, 0)
		val todayTimestamp = cal.timeInMillis
		if (timestamp >= todayTimestamp) {
			// today
			return CompatUtils.formatLocalized("%s %tT", context.getString(string.app_today), timestamp)
		}

		// Anything from the 86400000 ms (24 hours) before midnight up to midnight counts as
		// yesterday; older times fall through to a month-day label.
		if (timestamp >= todayTimestamp - 86400000L) {
			// yesterday
			return CompatUtils.formatLocalized("%s %tT", context.resources.getString(string.app_yesterday), timestamp)
		}

		// another day
		val date = CompatUtils.formatLocalized("%tF", timestamp).substring(5) // drop the year: 'MM-DD hh:mm:ss' instead of 'YYYY-MM-DD hh:mm:ss'
		// The leading space separates the time from the month-day part built just above.
		val time = CompatUtils.formatLocalized(" %tT", timestamp)
		return date + time
	}

	@JvmStatic
	fun hmacSha256(message: String?,
				   secret: String?): String {
		var digest = ""
		try {
			val sha = Mac.getInstance("HmacSHA256")
			val secretKey =
				SecretKeySpec(secret!!.toByteArray(Charset.defaultCharset()), "HmacSHA256")
			sha.init(secretKey)
			// Result is the 32-byte MAC as 64 lowercase hex characters; the bytes come from the
			// default charset, so non-ASCII input depends on the platform setting.
			digest = toHexString(sha.doFinal(message!!.toByteArray(Charset.defaultCharset())))
		} catch (e: IllegalArgumentException) {
			if (secret == "") {
				Logger2.logException(
					"HMacSha256Utils",
					"Illegal Argument Exception in hMacSha256, secret cannot be empty!",
					e
				)
			} else {
				Logger2.logException("HMacSha256Utils", "Illegal Argument Exception in hMacSha256!", e)
			}
		} catch (e: Exception) {
			Logger2.warn("HMacSha256Utils", e.toString())
		}
		return digest
	}

	// Repacks four 64-bit words into 60-bit limbs.
	fun splitField(input: LongArray, output: LongArray) {
		// The first three limbs are masked to 60 bits; the last takes what is left, 59 bits for a
		// reduced 239-bit input, so each limb fits multiplyStep.
		val x0 = input[0]
		val x1 = input[1]
		val x2 = input[2]
		val x3 = input[3]
		val mask = 1152921504606846975L
		output[0] = x0 and mask
		output[1] = x1 shl 4 xor (x0 ushr 60) and mask
		output[2] = x2 shl 8 xor (x1 ushr 56) and mask
		output[3] = x3 shl 12 xor (x2 ushr 52)
	}

	// Karatsuba multiplication of two field elements into an unreduced eight-word product.
	fun multiplyField(x: LongArray, y: LongArray, product: LongArray) {
		// multiplyStep xors into product, so product must start zeroed and hold eight words;
		// multiplyAndReduce passes a fresh array.
		val xLimbs = LongArray(4)
		val yLimbs = LongArray(4)
		splitField(x, xLimbs)
		splitField(y, yLimbs)
		multiplyStep(xLimbs[0], yLimbs[0], product, 0)
		multiplyStep(xLimbs[1], yLimbs[1], product, 1)
		multiplyStep(xLimbs[2], yLimbs[2], product, 2)
		multiplyStep(xLimbs[3], yLimbs[3], product, 3)
		// The left index is taken before the decrement, so each pass does product[i] ^= product[i
		// - 1] from i = 5 down to 1, adding each lower single-limb product to its neighbour.
		var index = 5

		while (index > 0) {
			product[index] = product[index] xor product[--index]
		}

		// These two calls xor in the cross products of limb pairs, the Karatsuba step that saves
		// separate multiplications.
		multiplyStep(xLimbs[0] xor xLimbs[1], yLimbs[0] xor yLimbs[1], product, 1)
		multiplyStep(xLimbs[2] xor xLimbs[3], yLimbs[2] xor yLimbs[3], product, 3)

		for (i in 7 downTo 2) {
			product[i] = product[i] xor product[i - 2]
		}

		val xLow = xLimbs[0] xor xLimbs[2]
		val xHigh = xLimbs[1] xor xLimbs[3]
		val yLow = yLimbs[0] xor yLimbs[2]
		val yHigh = yLimbs[1] xor yLimbs[3]
		multiplyStep(xLow xor xHigh, yLow xor yHigh, product, 3)
		// The two-limb halves are combined the same way: low xor high multiplies once, and middle
		// collects the two outer products to cancel against it.
		val middle = LongArray(3)
		multiplyStep(xLow, yLow, middle, 0)
		multiplyStep(xHigh, yHigh, middle, 1)
		val m0 = middle[0]
		val m1 = middle[1]
		val m2 = middle[2]
		val p2 = product[2] xor m0
		product[2] = p2
		val p3 = product[3] xor (m0 xor m1)
		product[3] = p3
		val p4 = product[4] xor (m2 xor m1)
		product[4] = p4
		val p5 = product[5] xor m2
		product[5] = p5
		val p0 = product[0]
		val p1 = product[1]
		val p6 = product[6]
		val p7 = product[7]
		// Word i holds bits starting at 60 * i; these shifts repack them into plain 64-bit words,
		// for example the low 4 bits of word 1 land at the top of word 0.
		product[0] = p0 xor (p1 shl 60)
		product[1] = p1 ushr 4 xor (p2 shl 56)
		product[2] = p2 ushr 8 xor (p3 shl 52)
		product[3] = p3 ushr 12 xor (p4 shl 48)
		product[4] = p4 ushr 16 xor (p5 shl 44)
		product[5] = p5 ushr 20 xor (p6 shl 40)
		product[6] = p6 ushr 24 xor (p7 shl 36)
		product[7] = p7 ushr 28
	}

	// Carry-less multiplication of two 60-bit limbs, xored into output[offset] and output[offset + 1].
	fun multiplyStep(value: Long, factor: Long, output: LongArray, offset: Int) {
		// Table entry k is the carry-less product of factor and k for k < 8, so each loop step
		// handles six bits of value as two three-bit windows.
		val table = LongArray(8)
		table[1] = factor
		table[2] = factor shl 1
		table[3] = table[2] xor factor
		table[4] = table[2] shl 1
		table[5] = table[4] xor factor
		table[6] = table[3] shl 1
		table[7] = table[6] xor factor
		var low = table[value.toInt() and 7] xor (table[(value ushr 3).toInt() and 7] shl 3)
		var high = 0L

		for (shift in 54 downTo 6 step 6) {
			val bits = (value ushr shift).toInt()
			val term = table[bits and 7] xor (table[bits ushr 3 and 7] shl 3)
			low = low xor (term shl shift)
			// Kotlin masks shift counts to six bits, so ushr -shift acts as ushr (64 - shift) and
			// keeps the bits that shl shift pushes out.
			high = high xor (term ushr -shift)
		}

		output[offset] = output[offset] xor (low and 1152921504606846975L)
		val next = offset + 1
		// The shl 3 on the upper window can push a term's top bit past 64 bits when factor bit 59
		// is set; the masked value bits, one per six-bit window, restore those lost bits in the
		// high word.
		output[next] = ((((value and 0x820820820820820L and ((factor shl 4) shr 63)) ushr 5) xor high) shl 4) xor (low ushr 60) xor output[next]
	}

	/**
	 * Each input word becomes two output words with every bit at twice its position, giving the
	 * unreduced eight-word square.
	 */
	fun squareExpand(input: LongArray, output: LongArray) {
		unspreadBits(output, 0, input[0])
		unspreadBits(output, 2, input[1])
		unspreadBits(output, 4, input[2])
		unspreadBits(output, 6, input[3])
	}

	@JvmStatic
	fun isValidAmount(amount: String): Boolean {
		val parsed: Float
		try {
			parsed = amount.toFloat()
		} catch (e: NumberFormatException) {
			return false
		}
		if (parsed == 0f) return false

		// At most 15 integer digits with no leading zero, optionally followed by one or two
		// decimals: "12.5" and "0.05" pass, but "012", "1." and "1e3" fail.
		val pattern = Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$")
		val matcher = pattern.matcher(amount)
		return matcher.matches()
	}

	/**
	 * A shorter supplied array still runs a full-length loop, comparing expected with itself, then
	 * returns false; a longer one is compared over expected's length, and then the size check
	 * fails.
	 */
	fun constantTimeEquals(expected: ByteArray, supplied: ByteArray): Boolean {
		if (supplied.size < expected.size) {
			return !constantTimeEquals(expected, expected)
		}
		var difference = 0
		for (index in expected.indices) {
			difference = difference or (expected[index].toInt() xor supplied[index].toInt())
		}
		return difference == 0 && supplied.size == expected.size
	}

	fun describePublicKey(label: String, algorithm: String, key: KeyParameterBase): String {
		val description = StringBuffer()
		val lineSeparator = Strings.lineSeparator()
		// Any key not of the first three types is cast to RSAKeyParameter and throws
		// ClassCastException if it is not one; the copy keeps the key's own array untouched.
		val keyBytes = when (key) {
			is DHKeyParameter -> {
				Arrays.clone(key.keyBytes)
			}
			is DSAKeyParameter -> {
				Arrays.clone(key.keyBytes)
			}
			is ECKeyParameter -> {
				Arrays.clone(key.keyBytes)
			}
			else -> {
				Arrays.clone((key as RSAKeyParameter).keyBytes)
			}
		}
		description.append(algorithm).append(" ").append(label).append(" [")
		// Takes 20 bytes from SHAKE-256 and prints them as colon-separated hex pairs, such as
		// "ab:01:..."
		val digest = SHAKEDigest(256)
		digest.update(keyBytes, 0, keyBytes.size)
		val fingerprint = ByteArray(20)
		digest.doFinal(fingerprint, 0, fingerprint.size)

		val fingerprintText = StringBuffer()

		for (index in fingerprint.indices) {
			if (index > 0) {
				fingerprintText.append(":")
			}

			fingerprintText.append(Character.forDigit(fingerprint[index].toInt() ushr 4 and 15, 16))
			fingerprintText.append(Character.forDigit(fingerprint[index].toInt() and 15, 16))
		}

		description.append(fingerprintText.toString()).append("]").append(lineSeparator).append("    public data: ")
			.append(Strings.fromByteArray(Hex.encode(keyBytes, 0, keyBytes.size))).append(lineSeparator)
		return description.toString()
	}

	@JvmStatic
	fun matchesRegex(regex: String, text: String): Boolean {
		// The whole text must match; the regex is compiled on every call, and an invalid one
		// throws PatternSyntaxException.
		val pattern = Pattern.compile(regex)
		val matcher = pattern.matcher(text)
		return matcher.matches()
	}

	fun multiplyAndReduce(x: LongArray, y: LongArray, result: LongArray) {
		// The fresh array supplies the zeroed buffer that multiplyField requires.
		val product = LongArray(8)
		multiplyField(x, y, product)
		reduceField(product, result)
	}

	fun readAll(reader: Reader): String {
		val writer = StringWriter()
		val buffer = CharArray(8192)
		// Copies through an 8192-character buffer until read returns -1; the reader is left open
		// for the caller.
		var read = reader.read(buffer)

		while (read >= 0) {
			writer.write(buffer, 0, read)
			read = reader.read(buffer)
		}

		return writer.toString()
	}

	// Reduces an eight-word product to a four-word element of 239 bits.
	fun reduceField(input: LongArray, output: LongArray) {
		val x0 = input[0]
		val x1 = input[1]
		val x2 = input[2]
		val x3 = input[3]
		val x4 = input[4]
		val x5 = input[5]
		val x6 = input[6]
		val x7 = input[7]
		// The top words are folded down with shifts of 17 and 47 bits, in the order each depends
		// on the one above.
		val t6 = x6 xor (x7 ushr 17)
		val t5 = x5 xor (x7 shl 47) xor (t6 ushr 17)
		val t4 = x4 xor (x7 ushr 47) xor (t6 shl 47) xor (t5 ushr 17)
		val t3 = x3 xor (x7 shl 17) xor (t6 ushr 47) xor (t5 shl 47) xor (t4 ushr 17)
		// Bits of t3 above bit 47 exceed the 239-bit width (192 + 47), so they are folded into
		// word 0 and, shifted by 30, into word 2.
		val carry = t3 ushr 47
		output[0] = x0 xor (t4 shl 17) xor carry
		output[1] = x1 xor (t5 shl 17) xor (t4 ushr 47)
		output[2] = x2 xor (t6 shl 17) xor (t5 ushr 47) xor (t4 shl 47) xor (carry shl 30)
		// Every input word was read into a local first, so output may be the same array as input.
		output[3] = t3 and 140737488355327L
	}
}
