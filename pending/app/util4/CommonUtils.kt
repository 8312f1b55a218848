package app.util4

import app.util.lookupCurveOid

import bf.n_2
import bf.v0_2
import com.blankj.utilcode.util.t_2
import v5.SecureRandomProvider
import eg.b_2
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.Locale
import java.util.Random
import mg.c_2
import tf.f_2
import tf.h_2
import tf.j_2
import ranges.d_2

/**
 * 公用工具类
 */
object CommonUtils {

    @JvmField
    var environment: String? = null


    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) {
            "Expected positive parallelism level, but got $parallelism"
        }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        require(
            d_2(
                Character.MIN_RADIX,
                Character.MAX_RADIX
            ).b(radix)
        ) { "radix $radix was not in valid range ${d_2(Character.MIN_RADIX, Character.MAX_RADIX)}" }
    }

    @JvmStatic
    fun charsEqual(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) {
            return true
        }
        // The second comparison catches characters whose uppercase forms differ but share a
        // lowercase form.
        return ignoreCase
                && (Character.toUpperCase(char1) == Character.toUpperCase(char2)
                || Character.toLowerCase(Character.toUpperCase(char1)) == Character.toLowerCase(
            Character.toUpperCase(char2)
        ))
    }

    /**
     * compresses affects only the explicit-parameters branch, where it goes with the encoded
     * generator.
     */
    @JvmStatic
    fun ECParameterSpec?.toCurveParams(compresses: Boolean): f_2 {
        var ecDomainParams: f_2

        if (this is c_2) {
            // Falls back to n_2 built from this.a when lookupCurveOid returns null.
            val oid = lookupCurveOid(this.a) ?: n_2(this.a)
            ecDomainParams = f_2(oid)
        } else if (this == null) {
            ecDomainParams = f_2(v0_2.a)
        } else {
            val cc = b_2.b(curve)
            ecDomainParams =
                f_2(
                    h_2(
                        cc,
                        j_2(b_2.e(cc, generator), compresses),
                        order,
                        BigInteger.valueOf(cofactor.toLong()), curve.seed
                    )
                )
        }
        return ecDomainParams
    }

    @JvmStatic
    fun getBaseUrl(): String {
        // Matching is a case-insensitive substring test, and "guangzhou" is checked first, so a
        // value containing both words takes that branch. Null, empty or other values get the fixed
        // fallback.
        return if (!environment.isNullOrEmpty() && environment!!.lowercase(Locale.ROOT)
                .contains("guangzhou")
        ) {
            t_2.b().e("easierDownloadDevUrl", "")
        } else if (!environment.isNullOrEmpty() && environment!!.lowercase(Locale.ROOT)
                .contains("prod")
        ) {
            t_2.b().e(
                "easierDownloadUrl",
                "https://app.example:2121/superapp/partnerapp.zip"
            )
        } else {
            "http://203.0.113.3:10443/superapp/partnerapp.zip"
        }
    }

    /**
     * 判断该字符是否为空格类型的字符
     */
    @JvmStatic
    fun Char.isWhitespaceOrSpace(): Boolean {
        // isSpaceChar adds no-break spaces, which isWhitespace excludes.
        return Character.isWhitespace(this) || Character.isSpaceChar(this)
    }

    // Shuffles the list in place; positions 9 and 11 are never swapped.
    @JvmStatic
    fun shuffleList(list: ArrayList<Any>) {
        var random: Random? = null
        // random stays null if the provider throws NoSuchAlgorithmException. It is first used only
        // when the list has two or more elements.
        try {
            random = SecureRandomProvider.getSecureRandom()
        } catch (e: NoSuchAlgorithmException) {
        }
        var n = list.size
        val array = list.toTypedArray()
        // Walks from the end, swapping each slot with a random index at or below it.
        while (n > 1) {
            val index = random!!.nextInt(n)
            var newIndex = --n
            if (newIndex != 11 && newIndex != 9 && index!= 9 && index != 11) {
                val temp = array[n]
                array[n] = array[index]
                array[index] = temp

            }
        }
        // Results are written back through the iterator, so the caller's list is updated in place
        // with the same size.
        val iterator = list.listIterator()
        for (element in array) {
            iterator.next()
            iterator.set(element)
        }
    }

}
