/*
 * Groups general helpers: argument checks, case-insensitive character comparison, whitespace
 * detection, EC parameter conversion to X9.62 form, download address selection and an in-place
 * list shuffle. Only getBaseUrl reads shared state, the environment field, which must be set
 * beforehand for the choice to be anything but the fixed fallback.
 */
package app.util4

import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERNull
import com.blankj.utilcode.util.SPUtils
import v5.SecureRandomProvider
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.Locale
import java.util.Random
import org.bouncycastle.jce.spec.ECNamedCurveSpec
import org.bouncycastle.asn1.x9.X962Parameters
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.asn1.x9.X9ECPoint

/**
 * 公用工具类
 */
object CommonUtils {

    /**
     * getBaseUrl matches this value by substring, ignoring case; a null or empty value selects the
     * fixed fallback.
     */
    @JvmField
    var environment: String? = null


    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) {
            "Expected positive parallelism level, but got $parallelism"
        }
    }

    /**
     * Accepts Character.MIN_RADIX through MAX_RADIX (2 to 36); for example, radix 37 fails require
     * with IllegalArgumentException.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        require(
            IntRange(
                Character.MIN_RADIX,
                Character.MAX_RADIX
            ).contains(radix)
        ) { "radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}" }
    }

    @JvmStatic
    fun charsEqual(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) {
            return true
        }
        // Comparing upper-case forms covers most letters; lowering those forms again catches
        // characters whose upper-case forms differ but share a lower-case form.
        return ignoreCase
                && (Character.toUpperCase(char1) == Character.toUpperCase(char2)
                || Character.toLowerCase(Character.toUpperCase(char1)) == Character.toLowerCase(
            Character.toUpperCase(char2)
        ))
    }

    /**
     * A named spec becomes an OID reference, a null receiver becomes DER NULL (implicitlyCA), and
     * any other spec is written out in full; compresses affects only how the generator point is
     * encoded.
     */
    @JvmStatic
    fun ECParameterSpec?.toCurveParams(compresses: Boolean): X962Parameters {
        var ecDomainParams: X962Parameters

        if (this is ECNamedCurveSpec) {
            // Falls back to an OID built from this.name when getNamedCurveOid returns null.
            val oid = ECUtil.getNamedCurveOid(this.name) ?: ASN1ObjectIdentifier(this.name)
            ecDomainParams = X962Parameters(oid)
        } else if (this == null) {
            ecDomainParams = X962Parameters(DERNull.INSTANCE)
        } else {
            val cc = EC5Util.convertCurve(curve)
            ecDomainParams =
                X962Parameters(
                    X9ECParameters(
                        cc,
                        X9ECPoint(EC5Util.convertPoint(cc, generator), compresses),
                        order,
                        BigInteger.valueOf(cofactor.toLong()), curve.seed
                    )
                )
        }
        return ecDomainParams
    }

    @JvmStatic
    fun getBaseUrl(): String {
        // The first match wins, so an environment containing both substrings takes this branch,
        // whose stored address defaults to an empty string.
        return if (!environment.isNullOrEmpty() && environment!!.lowercase(Locale.ROOT)
                .contains("guangzhou")
        ) {
            SPUtils.getInstance().getString("easierDownloadDevUrl", "")
        } else if (!environment.isNullOrEmpty() && environment!!.lowercase(Locale.ROOT)
                .contains("prod")
        ) {
            SPUtils.getInstance().getString(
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
        return Character.isWhitespace(this) || Character.isSpaceChar(this)
    }

    // Shuffles the list in place; positions 9 and 11 are never swapped.
    @JvmStatic
    fun shuffleList(list: ArrayList<Any>) {
        var random: Random? = null
        try {
            random = SecureRandomProvider.getSecureRandom()
        } catch (e: NoSuchAlgorithmException) {
        }
        var n = list.size
        val array = list.toTypedArray()
        // n counts down from the list size to 2, and each pass picks an index below n to swap with
        // position n−1; for 12 items the first pass targets position 11, so that pass swaps
        // nothing.
        while (n > 1) {
            val index = random!!.nextInt(n)
            var newIndex = --n
            if (newIndex != 11 && newIndex != 9 && index!= 9 && index != 11) {
                val temp = array[n]
                array[n] = array[index]
                array[index] = temp

            }
        }
        // Writing back through the iterator changes the caller's list object itself rather than
        // replacing it.
        val iterator = list.listIterator()
        for (element in array) {
            iterator.next()
            iterator.set(element)
        }
    }

}
