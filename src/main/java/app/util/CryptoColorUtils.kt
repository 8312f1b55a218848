/*
 * Implements the RSA cipher contract by encrypting with a Base64 X.509 public key, and collects
 * unrelated static helpers in the companion object. These helpers turn CSS-style colour strings
 * into ARGB ints, ease animation values, read asset text, build and read a per-login balance
 * cache, DER-encode key structures, and escape and canonicalise X.500 name values. They also do
 * fixed 256-bit arithmetic modulo MODULUS on eight little-endian 32-bit words. getColor passes
 * channel strings to decimalToHex, percentToRgb and percentToInt, and appendRdns feeds
 * appendAttribute, which escapes through escapeValue, the same escaping canonicalize starts from.
 * multiplyModulus, square and squareRepeatedly build a 16-word product through FieldMath and then
 * call reduceWide, reduceCarry and addOne in turn, writing into caller-supplied arrays with no
 * shared state.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.ColorUtils
import com.huawei.ethiopia.componentlib.service.LoginService
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.NumberFormat
import java.text.ParseException
import java.util.Hashtable
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import app.route.Router
import app.home.SerializedConfigStore
import math.FieldMath
import crypto.RsaCipher
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.DERUniversalString
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.asn1.x500.AttributeTypeAndValue
import org.bouncycastle.asn1.x500.RDN
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.util.Strings
import org.bouncycastle.util.encoders.Hex

/**
 * Only encryption is implemented; failures inside encrypt and rsaEncrypt are logged and turned
 * into an empty result instead of being thrown.
 */
class CryptoColorUtils : RsaCipher {

    /**
     * Expects encodedKey to be a Base64 DER SubjectPublicKeyInfo, and returns the OAEP ciphertext
     * Base64-encoded through FieldMath.
     */
    override fun encrypt(encodedKey: String, content: ByteArray?): String? {
        // Null and zero-length content are treated alike: a warning is logged and an empty string
        // returned without touching the key.
        if (null == content || 0 == content.size) {
            logWarn("Rsa", "encrypt: content is empty or null")
            return ""
        }
        try {
            val decoded = FieldMath.decodeBase64(encodedKey)
            // The decoded bytes must be an X.509 public-key encoding; a malformed one raises
            // InvalidKeySpecException from generatePublic, handled below.
            val x509EncodedKeySpec = X509EncodedKeySpec(decoded)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(x509EncodedKeySpec)
            return FieldMath.encodeBase64(rsaEncrypt(content, publicKey))
        } catch (e: NoSuchAlgorithmException) {
            logWarn(
                "Rsa",
                "encrypt(): getInstance - No such algorithm,transformation"
            )
        } catch (e: InvalidKeySpecException) {
            logWarn("Rsa", "encrypt(): Invalid key specification")
        }
        // Reached only after one of the two logged exceptions above.
        return ""
    }

    override fun decrypt(default: String?, key: String?): String? {
        // Whatever arguments are passed, the result is an empty string.
        logInfo("Rsa", "No RSA decryption method")
        return ""
    }

    override fun encryptString(encodedKey: String?, content: String?): String? {
        try {
            // The non-null assertions make a null key or null content throw NullPointerException
            // here instead of returning an empty string.
            return encrypt(encodedKey!!, content!!.toByteArray(Charsets.UTF_8))
        } catch (e: UnsupportedEncodingException) {
            logInfo("Rsa", "Unsupported encoding exception,utf-8")
        }
        return ""
    }

    companion object {
        /**
         * 256位素数模数，小端顺序的32位字
         */
        @JvmField
        val MODULUS = intArrayOf(-1, -1, 0, -1, -1, -1, -1, -2)

        /**
         * 16个32位字宽的模数常量
         */
        @JvmField
        val EXTENDED_MODULUS: IntArray = intArrayOf(1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2)

        @JvmStatic
        fun rsaEncrypt(content: ByteArray, publicKey: PublicKey?): ByteArray {
            try {
                // A missing key is deliberately raised as UnsupportedEncodingException so it lands
                // in the first catch below and yields an empty array.
                if (publicKey == null) {
                    throw UnsupportedEncodingException("The loaded public key is null")
                }
                // OAEP with SHA-1 leaves room for at most the key length in bytes minus 42; with a
                // 2048-bit key that is 256 - 42 = 214 bytes, and longer content fails in doFinal
                // with IllegalBlockSizeException.
                val cipher =
                    Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                return cipher.doFinal(content)
            } catch (e: UnsupportedEncodingException) {
                logWarn("Rsa", "rsaEncrypt(): getBytes - Unsupported coding format!")
            } catch (e: NoSuchAlgorithmException) {
                logWarn(
                    "Rsa",
                    "rsaEncrypt(): getInstance - No such algorithm,transformation"
                )
            } catch (e: InvalidKeyException) {
                logWarn("Rsa", "rsaEncrypt(): init - Invalid key!")
            } catch (e: NoSuchPaddingException) {
                logWarn("Rsa", "rsaEncrypt():  No such filling parameters ")
            } catch (e: BadPaddingException) {
                logWarn("Rsa", "rsaEncrypt():False filling parameters!")
            } catch (e: IllegalBlockSizeException) {
                logWarn(
                    "Rsa",
                    "rsaEncrypt(): doFinal - The provided block is not filled with"
                )
            }
            // Every caught failure ends here, so callers get an empty array rather than an
            // exception.
            return byteArrayOf()
        }

        /**
         * 把各色值分量转成argb颜色值，分量可以是0~255的整数或百分比
         *
         * @param alpha 透明度
         * @param red   红色
         * @param green 绿色
         * @param blue  蓝色
         * @return 执行结果
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun decimalToHex(alpha: Int, red: String, green: String, blue: String): Int {
            var redInt: Int
            var greenInt: Int
            var blueInt: Int
            // Either all three channels are plain non-negative integers or all three are parsed as
            // percentages; a mix such as "255, 50%, 0" sends "255" to the percent parser, which
            // throws ParseException.
            if (TextUtils.isDigitsOnly(red) && TextUtils.isDigitsOnly(green) && TextUtils.isDigitsOnly(blue)) {
                redInt = red.toInt()
                greenInt = green.toInt()
                blueInt = blue.toInt()
            } else {
                // The percent format of the default locale turns "50%" into 0.5, which
                // percentToRgb turns into 0.5 * 255 + 0.5 = 128.
                val redFloat = (NumberFormat.getPercentInstance().parse(red).toFloat())
                val greenFloat = NumberFormat.getPercentInstance().parse(green).toFloat()
                val blueFloat = NumberFormat.getPercentInstance().parse(blue).toFloat()
                redInt = percentToRgb(redFloat)
                greenInt = percentToRgb(greenFloat)
                blueInt = percentToRgb(blueFloat)
            }
            // Values are packed as given, so an integer channel above 255 is not clamped here.
            return Color.argb(alpha, redInt, greenInt, blueInt)
        }

        /**
         * 百分比转rbg色值
         *
         * @param percent percent
         * @return rgb
         */
        @JvmStatic
        fun percentToRgb(percent: Float): Int {
            // Going through the float's decimal string keeps, say, 0.5f as exactly 0.5, so 0.5 *
            // 255 + 0.5 = 128 and 1.0 gives 255.5, truncated by toInt to 255.
            return (BigDecimal(percent.toString()).multiply(BigDecimal(255)) + BigDecimal(0.5)).toInt()
        }

        /**
         * 解析本来的css样式，换成你的argb的十进制
         *
         * @param mContext context
         * @param color    color
         * @return 执行结果
         */
        @JvmStatic
        fun getColor(mContext: Context, color: String, defaultColor: Int): Int {
            // Null or empty input returns the caller's default without parsing.
            if (TextUtils.isEmpty(color)) {
                return defaultColor
            }
            var color1 = color.lowercase(Locale.ROOT)
            var result = defaultColor
            if (color1[0] == '#') {
                // #rgb、#rgba 展开后，#rrggbbaa 转成 #aarrggbb
                var originalColor = color1
                val colorLength = color1.length
                // A short form doubles every digit after '#', so "#f0a8" becomes "#ff00aa88" and
                // then, by the next step, "#88ff00aa".
                if (colorLength == 4 || colorLength == 5) {
                    val builder = StringBuilder("#")
                    for (charIndex in 1 until colorLength) {
                        builder.append(color1[charIndex]).append(color1[charIndex])
                    }
                    originalColor = builder.toString()
                }
                // Nine characters means CSS order #rrggbbaa, so the last pair is moved to the
                // front to give the #aarrggbb order that Color.parseColor reads.
                if (originalColor.length == 9) {
                    val alpha = originalColor.substring(7, 9)
                    val rgb = originalColor.substring(1, 7)
                    originalColor = "#$alpha$rgb"
                }
                // An unparsable hex string leaves result at defaultColor.
                try {
                    result = Color.parseColor(originalColor)
                } catch (e: IllegalArgumentException) {
                }
                return result
            } else if (color1.startsWith("rgb(") || color1.startsWith("rgba(")) {
                // Splitting uses the original casing and everything between the first '(' and the
                // last ')', so "rgba(1,2,3,0.5)" gives four parts.
                val rgb = color.substringAfter('(').substringBeforeLast(')').split(',')
                if (rgb.size in 3..4) {
                    // The fourth part is a fraction, not 0 to 255: "0.5" becomes 128, and without
                    // it the colour is fully opaque.
                    val alpha = if (rgb.size == 4) {
                        percentToInt(rgb[3])
                    } else {
                        255
                    }
                    val redStr = rgb[0].trim()
                    val greenStr = rgb[1].trim()
                    val blueStr = rgb[2].trim()
                    // Any failure converting the three channels is logged and leaves the default
                    // in place.
                    try {
                        result = decimalToHex(alpha, redStr, greenStr, blueStr)
                    } catch (e: Exception) {
                        Log.e("ColorUtil", "color value[$color] is illegal")
                    }
                }
                return result
            } else if (color1.startsWith("hsl(") || color1.startsWith("hsla(")) {
                val hsl = color.substringAfter('(').substringBeforeLast(')').split(',')
                if (hsl.size in 3..4) {
                    // Hue is a plain number in degrees while saturation and lightness must carry
                    // '%', so "50%" becomes 0.5, the 0 to 1 range that HSLToColor expects.
                    val h = hsl[0].trim().toFloat()
                    val s: Float = NumberFormat.getPercentInstance().parse(hsl[1].trim()).toFloat()
                    val l: Float = NumberFormat.getPercentInstance().parse(hsl[2].trim()).toFloat()
                    if (hsl.size == 3) {
                        result = ColorUtils.HSLToColor(floatArrayOf(h, s, l))
                    } else if (hsl.size == 4) {
                        // result briefly holds the 0 to 255 alpha before it is replaced by the HSL
                        // colour carrying that alpha.
                        result = percentToInt(hsl[3].trim())
                        result = ColorUtils.setAlphaComponent(
                            ColorUtils.HSLToColor(floatArrayOf(h, s, l)),
                            result
                        )
                    }
                }
                return result
            } else {
                // Any other text is treated as a colour resource name; getIdentifier returns 0
                // when no such name exists, and looking up id 0 then throws, so the default is
                // kept.
                val colorId = mContext.resources.getIdentifier(
                    color.trim(),
                    "color",
                    mContext.packageName
                )
                try {
                    result = mContext.resources.getColor(colorId)
                } catch (e: Exception) {
                }
                return result
            }
        }

        /**
         * 色值转化为色值。
         *
         * @param color 1、rgb(r,g,b,a) | rgb(r,g,b) 2、#ffffff
         * @return int 色值
         */
        @JvmStatic
        fun parseColor(color: String): Int {
            if (TextUtils.isEmpty(color)) {
                return 0
            }
            // Zero is returned for empty or unparsable input, which is also the value of fully
            // transparent black.
            var ret = 0
            val locale = Locale.getDefault()
            // The "rgb" prefix check also matches "rgba(" strings, and the part count, not the
            // prefix, decides whether alpha is present.
            val style = color.lowercase(locale)
            if (style.startsWith("rgb")) {
                val rgb = color.substringAfter('(').substringBeforeLast(')').split(',')
                if (rgb.size == 3) {
                    try {
                        ret = Color.rgb(
                            rgb[0].trim().toInt(),
                            rgb[1].trim().toInt(),
                            rgb[2].trim().toInt()
                        )
                    } catch (e: Exception) {
                    }
                } else if (rgb.size == 4) {
                    // Here alpha is the fourth part as an integer from 0 to 255, unlike getColor,
                    // which reads a fraction.
                    try {
                        ret = Color.argb(
                            rgb[3].trim().toInt(),
                            rgb[0].trim().toInt(),
                            rgb[1].trim().toInt(),
                            rgb[2].trim().toInt()
                        )
                    } catch (e: Exception) {
                    }
                }
            } else if (color[0] == '#' && color.length == 4) {
                // "#abc" is expanded to "#aabbcc" because Color.parseColor accepts only six- or
                // eight-digit hex forms.
                val rColor = color[1]
                val gColor = color[2]
                val bColor = color[3]
                val colorNew = "#" + rColor + rColor + gColor + gColor + bColor + bColor
                ret = Color.parseColor(colorNew)
            } else {
                // Longer hex and named colours go straight to Color.parseColor, with failures
                // leaving 0.
                try {
                    ret = Color.parseColor(color)
                } catch (e: Exception) {
                }
            }
            return ret
        }

        /**
         * 读取assets文件的内容
         *
         * @param context 上下文
         * @return 本地文件内容
         */
        @JvmStatic
        fun readAssetText(context: Context?, fileName: String?): String {
            if (TextUtils.isEmpty(fileName)) {
                return ""
            }
            val baos = ByteArrayOutputStream()
            // The asset is copied in 8 KB chunks into memory and decoded as UTF-8 once the whole
            // stream has been read.
            var bff = ByteArray(8192)
            var bis: InputStream? = null
            try {
                bis = context!!.assets.open(fileName!!)
                var len: Int
                // read returns -1 at end of stream; each pass writes only the len bytes actually
                // read.
                while (bis.read(bff).also { len = it } != -1) {
                    baos.write(bff, 0, len)
                }
                baos.flush()
                return String(baos.toByteArray(), Charsets.UTF_8)
            } catch (e: IOException) {
                // A missing or unreadable asset is logged, and the empty string after the finally
                // block is returned.
                Logger.w("c", "local config file is not exist.filename is {%s}", fileName!!)
            } finally {
                // Both streams are closed on every path, including the successful return above.
                IoUtils.closeSecure(baos)
                IoUtils.closeSecure(bis)
            }
            return ""
        }

        /**
         * 百分比的色值转成0~255的整数色值
         *
         * @param percent percent
         * @return color
         */
        @JvmStatic
        fun percentToInt(percent: String): Int {
            // The text must be a plain decimal with no '%', such as "0.5", which gives 0.5 * 255 +
            // 0.5 = 128; anything else makes the BigDecimal constructor throw
            // NumberFormatException.
            return (BigDecimal(percent.trim()).multiply(BigDecimal(255)) + BigDecimal(0.5)).toInt()
        }

        /**
         * 三次方缓入缓出计算，起始值为0
         *
         * @param currentTime 当前时间
         * @param changeValue 变换值
         * @param duration    持续时间
         * @return 当前值
         */
        @JvmStatic
        fun easeInOutCubic(currentTime: Float, changeValue: Float, duration: Float): Float {
            // Time is measured in half-durations: with duration 2 and change 10, t = 0.5 gives 5 *
            // 0.125 = 0.625, t = 1.5 gives (-0.125 + 2) * 5 = 9.375, and t = 2 gives exactly 10.
            var time = currentTime / (duration / 2.0f)
            val halfChange = changeValue / 2.0f
            // The first half accelerates from 0 and the second half decelerates to changeValue; "+
            // 0.0f" is the fixed start value.
            return if (time < 1.0f) {
                halfChange * time * time * time + 0.0f
            } else {
                time -= 2.0f
                (time * time * time + 2.0f) * halfChange + 0.0f
            }
        }

        @JvmStatic
        fun cachedList(): List<*> {
            // The list is stored per login through buildBalanceCacheKey; if nothing is stored, a
            // new empty list is returned, and a stored object that is not a List makes the cast
            // throw.
            val listData =
                SerializedConfigStore.loadSerialized(buildBalanceCacheKey()) as List<*>?
            return listData ?: arrayListOf<Any>()
        }

        @JvmStatic
        fun encodeDer(algorithm: AlgorithmIdentifier?, seeds: ASN1Encodable?): ByteArray? {
            return try {
                // Wraps the primitive form of seeds with no attributes or public key; any
                // exception, including a null seeds, results in null.
                PrivateKeyInfo(algorithm, seeds!!.toASN1Primitive(), null, null).getEncoded("DER")
            } catch (ex: Exception) {
                null
            }
        }

        @JvmStatic
        fun encodeDerQuietly(algorithm: AlgorithmIdentifier?, seeds: ASN1Encodable?): ByteArray? {
            return try {
                // Builds a SubjectPublicKeyInfo from the algorithm and key data, and returns null
                // if that construction fails.
                encodeInfo(SubjectPublicKeyInfo(algorithm, seeds))
            } catch (ex: Exception) {
                null
            }
        }

        @JvmStatic
        fun encodeInfo(info: SubjectPublicKeyInfo): ByteArray? {
            return try {
                // Returns the DER bytes, or null if encoding throws.
                info.getEncoded("DER")
            } catch (ex: Exception) {
                null
            }
        }

        @JvmStatic
        fun buildBalanceCacheKey(): String {
            // The key joins the login user id and login token, giving "balance_<id>_<token>", so a
            // new login or token reads and writes a different cache entry.
            return "balance_" + Router.getProvider(LoginService::class.java).getLoginUserId() + ("_" + Router.getProvider(
                LoginService::class.java
            ).getLoginToken())
        }

        @JvmStatic
        fun canonicalize(name: ASN1Encodable): String {
            // escapeValue begins with '#' only for values it hex-encodes; a string value that
            // itself starts with '#' comes back as "\#…" and skips this branch.
            var hex = escapeValue(name)
            if (hex.isNotEmpty() && hex[0] == '#') {
                val decoded: ASN1Primitive
                try {
                    // Decodes the hex after '#' into DER; if the result is any ASN.1 string type,
                    // its plain text replaces the hex before comparison.
                    decoded = ASN1Primitive.fromByteArray(Hex.decodeStrict(hex, 1, hex.length - 1))
                } catch (e: IOException) {
                    throw IllegalStateException("unknown encoding in name: $e")
                }
                if (decoded is ASN1String) {
                    hex = decoded.getString()
                }
            }

            // Lower-casing lets names that differ only in case compare equal.
            var s = Strings.toLowerCase(hex)
            if (s.length < 2) {
                return s
            }

            val end = s.length - 1
            var beg = 0
            // Leading escaped-space pairs are removed two characters at a time; for "\ ab\ " beg
            // moves from 0 to 2, and the loop below moves end2 from 5 to 3, leaving "ab".
            while (beg < end && isEscapedSpace(s, beg)) {
                beg += 2
            }

            var end2 = end
            // end2 - 1 must stay above beg so the pair check never runs into the part already
            // trimmed from the front.
            while (end2 > beg + 1 && isEscapedSpace(s, end2 - 1)) {
                end2 -= 2
            }

            if (beg > 0 || end2 < end) {
                s = s.substring(beg, end2 + 1)
            }

            // With no double space there is nothing to collapse, so the trimmed string is returned
            // as is.
            if (s.indexOf("  ") < 0) {
                return s
            }

            // 连续的空格合并成一个
            val buf = StringBuffer()
            var previousWasSpace = false
            var pos = 0
            while (pos < s.length) {
                val ith = s[pos]
                // Only ' ' runs are merged into one space, so "a   b" becomes "a b"; other
                // whitespace is kept.
                if (!previousWasSpace || ith != ' ') {
                    buf.append(ith)
                    previousWasSpace = ith == ' '
                }
                pos += 1
            }

            return buf.toString()
        }

        @JvmStatic
        fun escapeValue(name: ASN1Encodable): String {
            val buf = StringBuffer()
            // Non-string values and universal strings are written as '#' plus the hex of their DER
            // encoding; other ASN.1 strings are written as text.
            if (name !is ASN1String || name is DERUniversalString) {
                try {
                    buf.append('#')
                    val encoded = name.toASN1Primitive().getEncoded("DER")
                    buf.append(Strings.fromByteArray(Hex.encode(encoded, 0, encoded.size)))
                } catch (e: IOException) {
                    throw IllegalArgumentException("Other value has no encoded form")
                }
            } else {
                val prepared = (name as ASN1String).getString()
                // A text value starting with '#' gets a backslash so it cannot be read back as hex
                // form.
                if (prepared.isNotEmpty() && prepared[0] == '#') {
                    buf.append('\\')
                }
                buf.append(prepared)
            }

            val escape = 2
            // The escaping pass starts after a "\#" prefix so the backslash added above is not
            // escaped a second time.
            var i = if (buf.length >= 2 && buf[0] == '\\' && buf[1] == '#') {
                escape
            } else {
                0
            }
            while (i != buf.length) {
                val it = buf[i]
                if (it == '"' || it == '\\' || it == '+' || it == ',' || it == ';' ||
                    it == '<' || it == '=' || it == '>'
                ) {
                    // The backslash goes in front of the special character, which moves one place
                    // right, so i skips both; "a,b" becomes "a\,b".
                    buf.insert(i, "\\")
                    i += escape
                } else {
                    i += 1
                }
            }

            if (buf.isNotEmpty()) {
                var lead = 0
                // Every leading space gets its own backslash, and lead moves past the backslash
                // and the space.
                while (buf.length > lead && buf[lead] == ' ') {
                    buf.insert(lead, "\\")
                    lead += 2
                }
            }

            var tail = buf.length - 1
            // Trailing spaces are escaped from the end backwards; inserting shifts only later
            // characters, so "a  " becomes "a\ \ ".
            while (tail >= 0 && buf[tail] == ' ') {
                buf.insert(tail, '\\')
                tail -= 1
            }

            return buf.toString()
        }

        private fun isEscapedSpace(str: String, offset: Int): Boolean {
            // Callers must keep offset + 1 within the string, which the loop bounds in
            // canonicalize do.
            return str[offset] == '\\' && str[offset + 1] == ' '
        }

        /**
         * 减去一次模数
         */
        @JvmStatic
        fun addOne(bs: IntArray) {
            // Adds 1 at word 0, -1 at word 2, and +1 at words 3 and 7, that is 2^256 - MODULUS,
            // and drops the carry out of word 7, which equals subtracting MODULUS from a value of
            // at least MODULUS.
            var c: Long = 0 + ((bs[0]).toLong() and 0xffffffffL) + (1).toLong()
            bs[0] = c.toInt()
            c = c shr 32
            // When no carry leaves word 0, word 1 receives nothing and is skipped; words 4 to 6
            // are skipped the same way below.
            if (c != 0L) {
                c += ((bs[1]).toLong() and 0xffffffffL)
                bs[1] = c.toInt()
                c = c shr 32
            }
            // c is signed, so shr 32 carries a borrow of -1 into word 3 when word 2 was zero.
            c = c + ((bs[2]).toLong() and 0xffffffffL) - (1).toLong()
            bs[2] = c.toInt()
            c = c shr 32
            c = c + ((bs[3]).toLong() and 0xffffffffL) + (1).toLong()
            bs[3] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += ((bs[4]).toLong() and 0xffffffffL)
                bs[4] = c.toInt()
                c = c shr 32
                c += ((bs[5]).toLong() and 0xffffffffL)
                bs[5] = c.toInt()
                c = c shr 32
                c += ((bs[6]).toLong() and 0xffffffffL)
                bs[6] = c.toInt()
                c = c shr 32
            }
            c += ((bs[7]).toLong() and 0xffffffffL) + (1).toLong()
            bs[7] = c.toInt()
        }

        /**
         * 模加：z = x + y，有进位时减去模数
         */
        @JvmStatic
        fun addModulus(x: IntArray, y: IntArray, z: IntArray) {
            val c: Int = FieldMath.addWithCarry(x, y, z)
            // A carry means the sum passed 2^256, and dropping the final carry while adding 2^256
            // - MODULUS removes it. Without a carry, only a top word of 0xFFFFFFFE or 0xFFFFFFFF
            // can reach MODULUS, so the shift test screens out most values before the full
            // comparison.
            if (c != 0 || z[7] ushr 1 >= Int.MAX_VALUE && FieldMath.greaterOrEqual(z, MODULUS)) {
                // The same word pattern as addOne, done in place on z.
                var t: Long = (z[0]).toLong() and 0xffffffffL
                t += 1
                z[0] = t.toInt()
                t = t shr 32
                if (t != 0L) {
                    t += (z[1]).toLong() and 0xffffffffL
                    z[1] = t.toInt()
                    t = t shr 32
                }
                t += ((z[2]).toLong() and 0xffffffffL) - 1
                z[2] = t.toInt()
                t = t shr 32
                t += ((z[3]).toLong() and 0xffffffffL) + 1
                z[3] = t.toInt()
                t = t shr 32
                if (t != 0L) {
                    t += (z[4]).toLong() and 0xffffffffL
                    z[4] = t.toInt()
                    t = t shr 32
                    t += (z[5]).toLong() and 0xffffffffL
                    z[5] = t.toInt()
                    t = t shr 32
                    t += (z[6]).toLong() and 0xffffffffL
                    z[6] = t.toInt()
                    t = t shr 32
                }
                t += ((z[7]).toLong() and 0xffffffffL) + 1
                z[7] = t.toInt()
            }
        }

        @JvmStatic
        fun appendRdns(buf: StringBuffer, rdns: RDN, oidSymbols: Hashtable<*, *>) {
            // A multi-valued RDN lists all its attributes joined by '+'; a single-valued one
            // prints just its first attribute, or nothing when that is null.
            if (rdns.size() > 1) {
                val attrs = rdns.getTypesAndValues()
                var first = true
                for (i in attrs.indices) {
                    if (first) {
                        first = false
                    } else {
                        buf.append('+')
                    }
                    appendAttribute(buf, attrs[i], oidSymbols)
                }
            } else {
                if (rdns.getFirst() != null) {
                    appendAttribute(buf, rdns.getFirst(), oidSymbols)
                }
            }
        }

        @JvmStatic
        fun appendAttribute(
            buf: StringBuffer,
            attr: AttributeTypeAndValue,
            oidSymbols: Hashtable<*, *>
        ) {
            val oid = attr.getType()
            // The type is shown by its symbol from oidSymbols when present, or else by its dotted
            // OID, followed by '=' and the escaped value, as in "CN=example".
            val symbol = oidSymbols[oid] as String?
            if (symbol != null) {
                buf.append(symbol)
            } else {
                buf.append(oid.getId())
            }
            buf.append('=')
            buf.append(escapeValue(attr.getValue()))
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun invokeUndeliveredHandler(
            handler: (Any?) -> Unit,
            element: Any?,
            pending: kotlinx.coroutines.internal.UndeliveredElementException?
        ): kotlinx.coroutines.internal.UndeliveredElementException? {
            // The handler runs exactly once. The returned exception should be passed back as
            // pending on the next call so that failures from later elements build up on one
            // exception.
            try {
                handler.invoke(element)
            } catch (ex: Throwable) {
                // With no pending exception, or one whose cause is this same throwable, a new
                // wrapper is returned. Otherwise ex is added to pending as a suppressed exception and pending
                // is returned.
                if (pending == null || pending.cause === ex) {
                    return kotlinx.coroutines.internal.UndeliveredElementException(
                        "Exception in undelivered element handler for $element",
                        ex
                    )
                }
                pending.addSuppressed(ex)
            }
            return pending
        }

        /**
         * 模乘
         */
        @JvmStatic
        fun multiplyModulus(x: IntArray, y: IntArray, z: IntArray) {
            // The full 16-word product is formed in tt, and only reduceWide writes to z.
            val tt = IntArray(16)
            FieldMath.multiplyLimbs(x, y, tt)
            reduceWide(tt, z)
        }

        /**
         * 连续做count次模平方，至少做一次
         */
        @JvmStatic
        fun squareRepeatedly(x: IntArray, count: Int, z: IntArray) {
            // The first squaring always happens, so count values of 0 and 1 both square once;
            // count 3 gives x^8.
            val tt = IntArray(16)
            FieldMath.squareLimbs(x, tt)
            reduceWide(tt, z)

            var i = 1
            while (true) {
                if (i >= count) break
                // Each later round squares the previous result in z, reusing the one 16-word
                // buffer.
                FieldMath.squareLimbs(z, tt)
                reduceWide(tt, z)
                i++
            }
        }

        /**
         * 把16个字的中间结果按模数约减为8个字
         */
        @JvmStatic
        fun reduceWide(xx: IntArray, z: IntArray) {
            // The eight upper words are widened to unsigned Longs so the signed sums below, about
            // ten 32-bit terms each, cannot overflow 64 bits.
            val xx08: Long = xx[8].toLong() and 0xffffffffL
            val xx09: Long = xx[9].toLong() and 0xffffffffL
            val xx10: Long = xx[10].toLong() and 0xffffffffL
            val xx11: Long = xx[11].toLong() and 0xffffffffL
            val xx12: Long = xx[12].toLong() and 0xffffffffL
            val xx13: Long = xx[13].toLong() and 0xffffffffL
            val xx14: Long = xx[14].toLong() and 0xffffffffL
            val xx15: Long = xx[15].toLong() and 0xffffffffL
            // t0 to t4 are partial sums that several output words share, which avoids adding the
            // same upper words again for each word.
            val t0: Long = xx10 + xx11
            val t1: Long = xx13 + xx14
            val t2: Long = t1 + (xx15 shl 1)
            val t3: Long = xx08 + xx09 + t1
            val t4: Long = t0 + (xx12 + xx15) + t3
            // Each output word adds its own combination of upper words to the low word plus the
            // signed carry of the previous word, and the low 32 bits are stored.
            var cc: Long = ((xx[0]).toLong() and 0xffffffffL) + t4 + xx13 + xx14 + xx15 + 0L
            z[0] = cc.toInt()
            cc = ((xx[1]).toLong() and 0xffffffffL) + t4 - xx08 + xx14 + xx15 + (cc shr 32)
            z[1] = cc.toInt()
            // Terms can be subtracted, so cc may go negative, and the arithmetic shr 32 then
            // passes a borrow to the next word.
            cc = ((xx[2]).toLong() and 0xffffffffL) - t3 + (cc shr 32)
            z[2] = cc.toInt()
            cc = ((xx[3]).toLong() and 0xffffffffL) + t4 - xx09 - xx10 + xx13 + (cc shr 32)
            z[3] = cc.toInt()
            cc = ((xx[4]).toLong() and 0xffffffffL) + t4 - t0 - xx08 + xx14 + (cc shr 32)
            z[4] = cc.toInt()
            cc = ((xx[5]).toLong() and 0xffffffffL) + t2 + xx10 + (cc shr 32)
            z[5] = cc.toInt()
            cc = ((xx[6]).toLong() and 0xffffffffL) + xx11 + xx14 + xx15 + (cc shr 32)
            z[6] = cc.toInt()
            cc = ((xx[7]).toLong() and 0xffffffffL) + t4 + t2 + xx12 + (cc shr 32)
            z[7] = cc.toInt()

            // What is left above word 7 is folded back by reduceCarry.
            reduceCarry((cc shr 32).toInt(), z)
        }

        /**
         * 把最高位的进位折回，并保证结果小于模数
         */
        @JvmStatic
        fun reduceCarry(c: Int, z: IntArray) {
            val MASK: Long = 0xffffffffL
            var cc: Long = 0
            // A carry c stands for c * 2^256, which is folded back by adding c times the same word
            // pattern addOne uses, at words 0, 2, 3 and 7.
            if (c != 0) {
                cc = c.toLong() and MASK
                cc += ((z[0]).toLong() and MASK)
                z[0] = cc.toInt()
                cc = cc shr 32
                if (cc != 0L) {
                    cc += ((z[1]).toLong() and MASK)
                    z[1] = cc.toInt()
                    cc = cc shr 32
                }
                cc += ((z[2]).toLong() and MASK) - (c.toLong() and MASK)
                z[2] = cc.toInt()
                cc = cc shr 32
                cc += ((z[3]).toLong() and MASK) + (c.toLong() and MASK)
                z[3] = cc.toInt()
                cc = cc shr 32
                if (cc != 0L) {
                    cc += ((z[4]).toLong() and MASK)
                    z[4] = cc.toInt()
                    cc = cc shr 32
                    cc += ((z[5]).toLong() and MASK)
                    z[5] = cc.toInt()
                    cc = cc shr 32
                    cc += ((z[6]).toLong() and MASK)
                    z[6] = cc.toInt()
                    cc = cc shr 32
                }
                cc += ((z[7]).toLong() and MASK) + (c.toLong() and MASK)
                z[7] = cc.toInt()
                cc = cc shr 32
            }
            // If folding carries out again, or the result still reaches MODULUS, one more
            // subtraction brings it below MODULUS.
            if (cc != 0L || z[7] ushr 1 >= Int.MAX_VALUE && FieldMath.greaterOrEqual(z, MODULUS)) {
                addOne(z)
            }
        }

        /**
         * 模平方
         */
        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            // Same path as squareRepeatedly with a count of 1: squaring into 16 words, then
            // reduction into z.
            val tt = IntArray(16)
            FieldMath.squareLimbs(x, tt)
            reduceWide(tt, z)
        }
    }
}
