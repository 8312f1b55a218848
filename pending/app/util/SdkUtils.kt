/*
 * Collects standalone helpers for three jobs. The first builds an HTTPS connection that trusts the
 * bundled grs_sp.bks store and carries a User-Agent header. The second translates between curve
 * OIDs, names and parameter sets. The third describes EC keys with a colon-separated fingerprint
 * and hex coordinates. Each curve lookup probes a fixed chain of tables and returns the first
 * non-null hit, so the order of the chain decides which table wins when several know the same
 * entry. Both describe functions go through computeFingerprint, which feeds calculateFingerprint.
 */
@file:JvmName("SdkUtils")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import api.SubmitReportApi.SubmitReportCallback
import app.hostname.GrsHostnameVerifier
import logging.Logger2
import app.logreport.UploadCachedLogsTask
import app.garsarex.bridge.PermissionItem
import app.report.LogUploadTask
import app.result2.ResultInfo
import app.ssl.BksKeyStore
import app.ssl.KeyStoreSslSocketFactory
import asn1.ObjectIdentifier
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.util.ZipUtil
import com.huawei.hms.framework.common.Logger
import coroutines.ExceptionHolder
import curve25519.Curve25519Params
import curvetypes.CurveTypeTable
import digests.Digest
import ecmath.EcPoint
import ecmath.EcPointBuilder
import ecspec.EcDomainParams
import ecspec.EcDomainParamsWithName
import extracurves.ExtraCurveTable
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import nist.NistCurveTable
import org.bouncycastle.util.a_2
import org.bouncycastle.util.d_2
import org.bouncycastle.util.g
import paramspec.EcParamSpec
import paramspec.NamedEcParamSpec
import provider.EcKey
import registry.CurveRegistry
import sec.SecCurveTable
import teletrust.TeleTrusTCurveTable
import fuel.coupon.CurveFactory
import fuel.coupon.CurveNameTable
import fuel.coupon.ECCurve
import x9tables.X9CurveTable

/**
 * Opens an HTTPS connection to [httpUrl] using the bundled trust store and a User-Agent header.
 */
@Throws(IOException::class)
fun openHttpsConnection(
    context: Context?,
    httpUrl: String?,
    appName: String?
): HttpsURLConnection? {
    // A null or empty URL yields null without opening anything, and a malformed one makes URL
    // throw MalformedURLException, an IOException, to the caller.
    return if (TextUtils.isEmpty(httpUrl)) null else {
        val requestUrl = URL(httpUrl)
        val urlConnection = requestUrl.openConnection()

        if (urlConnection is HttpsURLConnection) {
            try {
                // For HTTPS URLs the context must be non-null, because the !! throws
                // NullPointerException otherwise.
                val trustStore = BksKeyStore(context!!.assets.open("grs_sp.bks"))
                urlConnection.sslSocketFactory = KeyStoreSslSocketFactory(trustStore)
                urlConnection.hostnameVerifier = GrsHostnameVerifier()
            } catch (error: IllegalArgumentException) {
                Logger.w("URLConnectionHelper", "init https ssl socket failed.")
            } catch (e: IOException) {
                // Checked I/O and crypto setup failures become AssertionError, an Error, so
                // callers catching IOException or Exception will not intercept them.
                throw AssertionError(e)
            } catch (e: NoSuchAlgorithmException) {
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            }
        } else {
            Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection")
            return null
        }

        urlConnection.connectTimeout = 10000
        urlConnection.readTimeout = 10000
        val userAgentStr: String = if (context == null) {
            "NetworkKit-grs".let {
                String.format(
                    Locale.ROOT,
                    "$it/%s",
                    "4.0.20.301"
                )
            }
        } else {
            val androidVersion = Build.VERSION.RELEASE
            val phoneModel = Build.MODEL
            val pkgName = context.packageName
            var versionName: String? = ""
            val manager: PackageManager = context.packageManager
            try {
                // If the package lookup fails, versionName stays empty and the header is still
                // built.
                val pkgInfo = manager.getPackageInfo(context.packageName, 16384)
                versionName = pkgInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.w("AgentUtil", "", e)
            }
            // Produces for example com.example.app/1.2 (Linux; Android 13; ModelX)
            // NetworkKit-grs/<sdk> svc. no_service_name takes the place of a null or empty
            // appName.
            String.format(
                Locale.ROOT,
                "%s/%s (Linux; Android %s; %s) NetworkKit-grs/%s %s",
                pkgName, versionName, androidVersion, phoneModel, "4.0.20.301",
                if (TextUtils.isEmpty(appName)) "no_service_name" else appName
            )
        }
        Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is:$userAgentStr")
        urlConnection.setRequestProperty("User-Agent", userAgentStr)
        urlConnection
    }
}

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * A supplied transform always wins. Otherwise null goes through append(CharSequence), which writes
 * "null", and a Char is appended as one character.
 */
fun appendElement(sb: java.lang.StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> sb.append(transform(element))
        element == null || element is CharSequence -> sb.append(element as? CharSequence)
        element is Char -> sb.append(element)
        else -> sb.append(element.toString())
    }
}

fun securityError(tag: String?, msg: String?) {
    Log.e("SecurityComp10200303: $tag", msg)
}

/**
 * 计算公钥的指纹
 */
fun computeFingerprint(q: EcPoint, domainParams: EcDomainParams): String {
    val hex = d_2.a
    val crv = domainParams.curve
    val encoded: ByteArray = q.getEncoded(false)

    // With curve parameters, the encoded point, coefficients A and B and the uncompressed
    // generator are passed together to a_2.d and its result is fingerprinted. Without a curve only
    // the point is, so the two cases give different fingerprints for one point.
    val fp = if (crv != null) {
        val enc: ByteArray =
            a_2.d(
                encoded,
                crv.coefficientA.getEncoded(),
                crv.coefficientB.getEncoded(),
                domainParams.generator.getEncoded(false),
            )
        calculateFingerprint(enc, hex)
    } else {
        calculateFingerprint(encoded, hex)
    }
    return fp
}

private fun calculateFingerprint(bytes: ByteArray, hex: CharArray): String {
    val bitLength = 160
    if (bitLength % 8 != 0) {
        throw IllegalArgumentException("bitLength must be a multiple of 8")
    }
    val digest = Digest(256)
    digest.update(0, bytes.size, bytes)
    // 获取键值的哈希值
    val outBytes = ByteArray(bitLength / 8)
    digest.doFinal(0, outBytes.size, outBytes)

    val buf = StringBuffer()
    for (i in outBytes.indices) {
        if (i > 0) {
            buf.append(":")
        }
        val value = outBytes[i]
        // Each byte yields two hex lookups. Byte 0xA7 is the signed value -89, and masking with 15
        // after the shift keeps only the nibbles, indices 10 and 7, so negative bytes stay in
        // range. Twenty pairs are joined by nineteen colons.
        buf.append(hex[value.toInt().ushr(4) and 15])
        buf.append(hex[value.toInt() and 15])
    }
    return buf.toString()
}

fun getCurveName(oid: ObjectIdentifier): String? {
    // The first non-null name wins and null means no table knows the OID. The casts assume each
    // table stores String values.
    var name = CurveNameTable.namesByOid[oid] as String?
    if (name == null) name = NistCurveTable.namesByOid[oid] as String?
    if (name == null) name = TeleTrusTCurveTable.namesByOid[oid] as String?
    if (name == null) name = SecCurveTable.namesByOid[oid] as String?
    if (name == null) name = X9CurveTable.namesByOid[oid] as String?
    if (name == null) name = CurveRegistry.getName(oid)
    if (name == null) name = ExtraCurveTable.namesByOid[oid] as String?
    if (name == null) name = CurveTypeTable.namesByOid[oid] as String?
    return name
}

/**
 * Returns an [EcParamSpec] for the given domain parameters, a named one when the curve has a name.
 */
fun toEcParamSpec(key: EcKey?, domainParams: EcDomainParams): EcParamSpec {
    // The OID of a named spec comes from lookupCurveOid and may be null when the name is unknown.
    // Unnamed parameters get a plain EcParamSpec with the same fields.
    return if (domainParams is EcDomainParamsWithName) {
        val oid = lookupCurveOid(domainParams.name)
        NamedEcParamSpec(
            oid,
            domainParams.curve, domainParams.generator, domainParams.order, domainParams.cofactor, domainParams.seed
        )
    } else {
        EcParamSpec(
            domainParams.curve,
            domainParams.generator, domainParams.order, domainParams.cofactor, domainParams.seed
        )
    }
}

fun lookupCurveSpec(oid: ObjectIdentifier): ECCurve? {
    // The order here differs from getCurveName: CurveTypeTable comes before CurveNameTable.
    var factory = CurveTypeTable.paramsByOid[oid] as CurveFactory?
    var curve: ECCurve? = factory?.createParameters()
    if (curve == null) {
        factory = CurveNameTable.paramsByOid[oid] as CurveFactory?
        curve = factory?.createParameters()
    }
    if (curve == null) curve = NistCurveTable.getByOid(oid)
    if (curve == null) {
        factory = SecCurveTable.paramsByOid[oid] as CurveFactory?
        curve = factory?.createParameters()
    }
    if (curve == null) {
        factory = X9CurveTable.paramsByOid[oid] as CurveFactory?
        curve = factory?.createParameters()
    }
    if (curve == null) curve = com.blankj.utilcode.util.g.h(CurveRegistry.getHolder(oid))
    if (curve == null) {
        factory = ExtraCurveTable.paramsByOid[oid] as CurveFactory?
        curve = factory?.createParameters()
    }
    return curve
}

fun lookupCurveOid(name: String): ObjectIdentifier? {
    // Only the text after the first space is used, so "abc xyz" becomes "xyz", but a leading space
    // leaves the name unchanged. The result must be non-empty for the check below.
    val copyname: String =
        if (name.indexOf(' ') > 0) {
            name.substring(name.indexOf(' ') + 1)
        } else {
            name
        }
    try {
        // A first character of 0, 1 or 2 is tried as a dotted OID such as 1.2.3. If
        // ObjectIdentifier rejects it with IllegalArgumentException, the name tables are searched
        // instead.
        if (copyname[0] in '0'..'2') {
            return ObjectIdentifier(copyname)
        }
    } catch (e: IllegalArgumentException) {
        // not a valid OID, look the name up below
    }

    var oid = CurveNameTable.oidsByName[g.c(copyname)] as ObjectIdentifier?

    if (oid == null) {
        oid = NistCurveTable.oidsByName[g.c(copyname)] as ObjectIdentifier?
    }
    if (oid == null) {
        oid = TeleTrusTCurveTable.oidsByName[g.e(copyname)] as ObjectIdentifier?
    }
    if (oid == null) {
        oid = SecCurveTable.oidsByName[g.c(copyname)] as ObjectIdentifier?
    }
    if (oid == null) {
        oid = X9CurveTable.oidsByName[g.c(copyname)] as ObjectIdentifier?
    }
    if (oid == null) {
        oid = CurveRegistry.getOid(copyname)
    }
    if (oid == null) {
        oid = ExtraCurveTable.oidsByName[g.c(copyname)] as ObjectIdentifier?
    }
    // curve25519 matches only in this exact lowercase spelling and only after every table has
    // missed.
    if (oid == null && copyname == "curve25519") {
        oid = Curve25519Params.oid
    }
    return oid
}

fun getOrderBitLength(key: EcKey?, n: BigInteger?, orderBitLength: BigInteger?): Int {
    // An explicit n wins, so n = 2^255 gives 256. Otherwise key must be null or an
    // org.bouncycastle.jce.provider.a_2, and any other type throws ClassCastException. When that
    // yields nothing, orderBitLength must be non-null or NullPointerException follows.
    return if (n == null)
        (key as org.bouncycastle.jce.provider.a_2?)?.a()?.let { it.order.bitLength() }
            ?: orderBitLength!!.bitLength()
    else n.bitLength()
}

fun describePrivateKey(type: String, d: BigInteger, domainParams: EcDomainParams): String {
    val nl = g.a

    // The public point is recomputed as d times the generator and normalized before its affine X
    // and Y are read. The fingerprint is therefore that of the derived public key.
    val q: EcPoint = EcPointBuilder().multiply(domainParams.generator, d).normalize()
    val buf = StringBuffer()

    buf.append(type).append(" Private Key").append(" [").append(computeFingerprint(q, domainParams))
        .append("]").append(nl).append("            X: ")
    q.checkNormalized()
    // BigInteger.toString(16) prints lowercase hex without leading zeros.
    buf.append(q.x.toBigInteger().toString(16)).append(nl)
        .append("            Y: ").append(q.getAffineY().toBigInteger().toString(16)).append(nl)

    return buf.toString()
}

/**
 * 将公钥解析成字符串
 */
fun describePublicKey(type: String, q: EcPoint, domainParams: EcDomainParams): String {
    val nl = g.a
    val buf = StringBuffer()
    buf.append(type).append(" Public Key").append(" [").append(computeFingerprint(q, domainParams))
        .append("]").append(nl).append("            X: ")
    q.checkNormalized()
    buf.append(q.x.toBigInteger().toString(16)).append(nl)
        .append("            Y: ").append(q.getAffineY().toBigInteger().toString(16)).append(nl)
    return buf.toString()
}

/**
 * An ExceptionHolder becomes a failure. Any other value, null included, is wrapped as success
 * through an unchecked cast, so a wrong type only fails where the value is later used as T.
 */
fun <T> Any?.toKotlinResult(): Result<T> = when (this) {
    is ExceptionHolder -> Result.failure(exception = exception)
    else -> Result.success(this as T)
}
