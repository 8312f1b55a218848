/*
 * Groups unrelated static helpers: JSON service-list merging, small array and map utilities,
 * locale-aware formatting, the stored login flag, text dumps of GOST3410 keys with a SHAKE256
 * fingerprint, KClass-to-Class mapping and five-word integer arithmetic. The arithmetic helpers
 * keep numbers as arrays of 32-bit words with word 0 least significant. multiplyMod and
 * squareLimbs form a ten-word product with Nat160 and pass it to mulSmallReduce, which folds it to
 * five words. addLimbs and mulSmallAdd adjust five-word values in place. The three reduceConst
 * arrays are the only shared state, read as comparison thresholds and as an addend.
 */
package app.keys

import android.text.TextUtils
import app.exception.SharedInstanceHolder
import app.locale.LanguageManager
import com.blankj.utilcode.util.SPUtils
import org.bouncycastle.crypto.digests.SHAKEDigest
import org.bouncycastle.crypto.params.GOST3410Parameters
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat160
import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Strings
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.util.HashSet
import java.util.Locale

object KeyUtils {
    /**
     * Five-word threshold: when a value's top word is all ones and the value is at least this one,
     * mulSmallAdd and mulSmallReduce apply one more Nat.add33To fold.
     */
    @JvmField
    val reduceConstA = intArrayOf(-21389, -2, -1, -1, -1)

    /**
     * Ten-word threshold that mulModChecked compares against its double-width accumulator.
     */
    @JvmField
    val reduceConstB = intArrayOf(457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1)

    /**
     * Seven-word addend that mulModChecked adds into the accumulator's low words once it overflows
     * or reaches reduceConstB.
     */
    @JvmField
    val reduceConstC = intArrayOf(-457489321, -42779, -2, -1, -1, 42777, 2)

    @JvmStatic
    fun newObjectArray(capacity: Int): Array<Any?> {
        // A negative capacity throws IllegalArgumentException; every slot of the returned array
        // starts as null.
        require(capacity >= 0) { "capacity must be non-negative." }
        return arrayOfNulls(capacity)
    }

    @JvmStatic
    fun mergeServices(old: String, py: String): String {
        var ret = py
        // Identical strings return py untouched, so two empty strings give an empty string without
        // any parsing.
        if (old == py) {
            return ret
        }

        val servicesSet: MutableSet<String> = HashSet()

        // Each non-empty side must be a JSON object holding a "services" array; otherwise org.json
        // throws JSONException.
        if (!TextUtils.isEmpty(old)) {
            val oldObj = JSONObject(old)
            val oldJArray = oldObj.getJSONArray("services")
            for (i in 0 until oldJArray.length()) {
                servicesSet.add(oldJArray.getString(i))
            }
        }
        if (!TextUtils.isEmpty(py)) {
            val pyObj = JSONObject(py)
            val pyJArray = pyObj.getJSONArray("services")
            for (i in 0 until pyJArray.length()) {
                servicesSet.add(pyJArray.getString(i))
            }
        }
        // The union drops duplicates but, being a HashSet, keeps no order: merging
        // {"services":["a","b"]} with {"services":["b","c"]} gives one array holding a, b and c in
        // hash order.
        if (servicesSet.isEmpty()) {
            ret = ""
        } else {
            val newObj = JSONObject()
            val newJArray = JSONArray()
            for (service in servicesSet) {
                newJArray.put(service)
            }
            newObj.put("services", newJArray)
            ret = newObj.toString()
        }
        return ret
    }

    @JvmStatic
    fun fillNull(startIndex: Int, endIndex: Int, result: Array<Any?>) {
        // Clears indices from startIndex up to, but not including, endIndex. An empty span changes
        // nothing, and an index past the array throws.
        for (i in startIndex until endIndex) {
            result[i] = null
        }
    }

    @JvmStatic
    fun addSuppressedException(suppressed: Throwable, exception: Throwable) {
        // This is an identity comparison, so only the very same object is skipped; an equal but
        // distinct throwable is still passed on.
        if (suppressed !== exception) {
            SharedInstanceHolder.instance.addSuppressedSafely(suppressed, exception)
        }
    }

    @JvmStatic
    fun formatLocalized(string: String, vararg args: Any?): String {
        // Only the language code "zh" selects Chinese; every other code formats with English
        // conventions. For example, formatLocalized("%.2f", 1.5) gives "1.50".
        val locale =
            if (LanguageManager.instance.getLanguageCode() == "zh") Locale.CHINESE else Locale.ENGLISH
        return String.format(locale, string, *args)
    }

    /**
     * Calculates the fingerprint of a GOST3410 (public) key.
     *
     * @param y
     * The public key
     * @param params
     * The parameters of the key
     * @return a String containing the fingerprint.
     */
    @JvmStatic
    fun fingerprint(y: BigInteger, params: GOST3410Parameters): String {
        // Hashes y, then p, then a, each as BigInteger's big-endian two's-complement bytes with no
        // length prefix between them.
        val fpBytes =
            Arrays.concatenate(y.toByteArray(), params.p.toByteArray(), params.a.toByteArray())
        val fingerprint = StringBuffer()

        val bitLength = 160
        if (bitLength % 8 != 0) {
            throw IllegalArgumentException("bitLength must be a multiple of 8")
        }

        // SHAKE256 has extendable output, so doFinal into a 20-byte buffer yields exactly the 160
        // bits requested.
        val md = SHAKEDigest(256)
        md.update(fpBytes, 0, fpBytes.size)

        val fp = ByteArray(bitLength / 8)

        md.doFinal(fp, 0, fp.size)
        // The result is 20 colon-separated byte pairs, 59 characters in all. Masking after the
        // sign-extending toInt keeps negative bytes right, so byte -1 prints "ff".
        for (i in fp.indices) {
            if (i > 0) {
                fingerprint.append(":")
            }
            // High nibble first, each nibble as a lower-case hex digit.
            fingerprint.append(Character.forDigit((fp[i].toInt() ushr 4) and 0xf, 16))
            fingerprint.append(Character.forDigit(fp[i].toInt() and 0xf, 16))
        }
        return fingerprint.toString()
    }

    @JvmStatic
    fun privateKeyToString(
        key: BigInteger,
        params: GOST3410Parameters,
    ): String {
        val buf = StringBuffer()
        val nl: String = Strings.lineSeparator()
        // Derives the public value y = a^key mod p and prints only its fingerprint and hex form;
        // the private key itself never appears in the text.
        val y = params.a.modPow(key, params.p)

        buf.append("GOST3410 Private Key [")
            .append(fingerprint(y, params))
            .append("]")
            .append(nl)
        // BigInteger.toString(16) gives lower-case hex with no leading zeros.
        buf.append("                  Y: ")
            .append(y.toString(16))
            .append(nl)
        return buf.toString()
    }

    @JvmStatic
    fun publicKeyToString(pubKey: BigInteger, params: GOST3410Parameters): String {
        val buf = StringBuffer()
        val nl: String = Strings.lineSeparator()

        // Prints the given public value directly, with the same fingerprint and lower-case hex
        // form as privateKeyToString.
        buf.append("GOST3410 Public Key [")
            .append(fingerprint(pubKey, params))
            .append("]")
            .append(nl)
        buf.append("                 Y: ")
            .append(pubKey.toString(16))
            .append(nl)
        return buf.toString()
    }

    @JvmStatic
    fun getJavaClass(type: kotlin.reflect.KClass<*>): Class<*> {
        // Works only for KClass instances backed by the internal ClassBasedDeclarationContainer
        // type; any other implementation throws ClassCastException.
        return (type as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
    }

    // Maps primitive classes to their boxed counterparts
    @JvmStatic
    fun getJavaObjectType(type: kotlin.reflect.KClass<*>): Class<*> {
        var javaClass: Class<*> = (type as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        // Non-primitive classes come back unchanged. A primitive maps to its wrapper, so
        // Int::class becomes java.lang.Integer and void becomes java.lang.Void.
        if (!javaClass.isPrimitive) {
            return javaClass
        }
        when (javaClass.name) {
            "double" -> javaClass = Double::class.javaObjectType
            "int" -> javaClass = Int::class.javaObjectType
            "byte" -> javaClass = Byte::class.javaObjectType
            "char" -> javaClass = Char::class.javaObjectType
            "long" -> javaClass = Long::class.javaObjectType
            "void" -> javaClass = Void::class.java
            "boolean" -> javaClass = Boolean::class.javaObjectType
            "float" -> javaClass = Float::class.javaObjectType
            "short" -> javaClass = Short::class.javaObjectType
        }
        return javaClass
    }

    @JvmStatic
    fun findKeyByValue(value: String, map: Map<String, String>?): String {
        if (map == null) {
            return ""
        }
        // Returns the first matching key in the map's iteration order; if several keys share the
        // value, whichever comes first wins.
        for (key in map.keys) {
            if (value == map[key]) {
                return key
            }
        }
        // No match and a null map both give "", the same result an actual empty-string key would
        // produce.
        return ""
    }

    @JvmStatic
    fun valuesToArray(map: Map<String, String>?): Array<String?> {
        val list = ArrayList<String?>()
        // A null map yields a one-element array holding null rather than an empty array.
        if (map == null) {
            return arrayOfNulls(1)
        }
        // Values follow the map's key iteration order, and null values are kept.
        for (key in map.keys) {
            list.add(map[key])
        }
        return list.toTypedArray()
    }

    /**
     * Only the length is tested: any non-null sequence of exactly six characters returns true,
     * whatever the characters are.
     */
    @JvmStatic
    fun isSixDigit(s: CharSequence?): Boolean = !TextUtils.isEmpty(s) && s!!.length == 6

    /**
     * Reads the "IS_LOGIN" flag from SPUtils' default preferences; it is false when the flag was
     * never stored.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = SPUtils.getInstance().getBoolean("IS_LOGIN", false)

    @JvmStatic
    fun multiplyMod(x: IntArray, y: IntArray, result: IntArray) {
        val u = IntArray(10)
        // Forms the ten-word product of two five-word operands, which mulSmallReduce folds into
        // the five-word result.
        Nat160.mul(x, y, u)

        mulSmallReduce(u, result)
    }

    @JvmStatic
    fun mulModChecked(x: IntArray, y: IntArray, z: IntArray) {
        // Keeps z as a ten-word accumulator. On a carry out of the ten words, or when the top word
        // is all ones and z is at least reduceConstB, reduceConstC is added to the low seven
        // words, and any carry from that is pushed up from word 7.
        val c = Nat160.mulAddTo(x, y, z)
        if ((0 != c || z[9] == -1 && Nat.gte(10, z, reduceConstB)) && 0 != Nat.addTo(7, reduceConstC, z))
            Nat.incAt(10, z, 7)
    }

    @JvmStatic
    fun mulSmallAdd(key: Int, n: IntArray) {
        // The key is read as an unsigned 32-bit value, so -1 counts as 4294967295. A zero key
        // skips straight to the final threshold check.
        val c = key.toLong() and 0xFFFFFFFFL
        if (0L != c) {
            // Adds key times 21389 at word 0 and the key itself at word 1, then carries through
            // word 2. A carry out of word 4 is folded back with Nat.add33To and ends the call.
            val c0 = (21389L and 0xFFFFFFFFL) * c + (n[0].toLong() and 0xFFFFFFFFL)
            n[0] = c0.toInt()
            val c1 = c + (n[1].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            n[1] = c1.toInt()
            val c2 = (c1 ushr 32) + (n[2].toLong() and 0xFFFFFFFFL)
            n[2] = c2.toInt()
            if ((if (c2 ushr 32 != 0L) Nat.incAt(5, n, 3) else 0) != 0) {
                Nat.add33To(5, 21389, n)
                return
            }
        }
        if (n[4] == -1 && Nat160.gte(n, reduceConstA))
            Nat.add33To(5, 21389, n)
    }

    // Folds the upper five words of x into the lower five and stores the result in z
    @JvmStatic
    fun mulSmallReduce(x: IntArray, z: IntArray) {
        // Words are treated as unsigned through the 0xFFFFFFFF masks. Each upper word x[5 + i] is
        // added at word i times 21389 and again at word i + 1, so x[5] = 1 with all else zero
        // gives z[0] = 21389 and z[1] = 1.
        val d = 21389L and 0xFFFFFFFFL
        val x5 = x[5].toLong() and 0xFFFFFFFFL
        val p0 = d * x5 + (x[0].toLong() and 0xFFFFFFFFL)
        z[0] = p0.toInt()
        val x6 = x[6].toLong() and 0xFFFFFFFFL
        val p1 = d * x6 + x5 + (x[1].toLong() and 0xFFFFFFFFL) + (p0 ushr 32)
        z[1] = p1.toInt()
        val x7 = x[7].toLong() and 0xFFFFFFFFL
        val p2 = d * x7 + x6 + (x[2].toLong() and 0xFFFFFFFFL) + (p1 ushr 32)
        z[2] = p2.toInt()
        val x8 = x[8].toLong() and 0xFFFFFFFFL
        val p3 = d * x8 + x7 + (x[3].toLong() and 0xFFFFFFFFL) + (p2 ushr 32)
        z[3] = p3.toInt()
        val x9 = x[9].toLong() and 0xFFFFFFFFL
        val p4 = d * x9 + x8 + (x[4].toLong() and 0xFFFFFFFFL) + (p3 ushr 32)
        z[4] = p4.toInt()
        // The first pass can leave up to 33 bits above word 4. This second pass folds them in the
        // same way, with the low 32 bits in c and the single top bit in q2.
        val p5 = (p4 ushr 32) + x9
        val c = p5 and 0xFFFFFFFFL
        val q0 = d * c + (z[0].toLong() and 0xFFFFFFFFL)
        z[0] = q0.toInt()
        val q2 = p5 ushr 32
        val q1 = d * q2 + c + (z[1].toLong() and 0xFFFFFFFFL) + (q0 ushr 32)
        z[1] = q1.toInt()
        val q3 = q2 + (z[2].toLong() and 0xFFFFFFFFL) + (q1 ushr 32)
        z[2] = q3.toInt()
        val q4 = (q3 ushr 32) + (z[3].toLong() and 0xFFFFFFFFL)
        z[3] = q4.toInt()
        // A final carry out of word 4, or a top word of all ones at or above reduceConstA,
        // triggers one last Nat.add33To fold.
        if ((if (q4 ushr 32 == 0L) 0 else Nat.incAt(5, z, 4)) != 0 || z[4] == -1 && Nat160.gte(z, reduceConstA))
            Nat.add33To(5, 21389, z)
    }

    @JvmStatic
    fun squareLimbs(x: IntArray, result: IntArray) {
        val u = IntArray(10)
        // Same as multiplyMod, but with the ten-word square of x.
        Nat160.square(x, u)
        mulSmallReduce(u, result)
    }

    @JvmStatic
    fun squareRepeatedLimbs(x: IntArray, n: Int, result: IntArray) {
        val u = IntArray(10)
        Nat160.square(x, u)
        // Performs n squarings in a row, each reduced before the next. An n of 0 or less still
        // performs one, since the counter is checked only after the first reduction.
        var i = n
        while (true) {
            mulSmallReduce(u, result)
            if (--i <= 0) {
                break
            }
            Nat160.square(result, u)
        }
    }

    @JvmStatic
    fun addLimbs(x: IntArray, y: IntArray, z: IntArray) {
        // A carry out of the five words is folded back with Nat.add33To, using the same 21389
        // constant as mulSmallReduce.
        if (0 != Nat160.add(x, y, z)) Nat.add33To(5, 21389, z)
    }
}
