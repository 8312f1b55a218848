/*
 * Encrypts and decrypts strings with AES-GCM, picking the key source by platform level. On API 23
 * and above, both methods use a key held under a package-name alias. encrypt passes UTF-8 bytes to
 * AliasKeyStore and hex-encodes the result, and decrypt reverses this, reading a 12-byte nonce
 * from the front of the input. Below API 23, both use a hex work key cached in AppSession.token.
 * That key is unwrapped from the Garsarex_SDK_Sec preference with key bytes from
 * AppSession.session, which is built from a manifest meta-data value and three stored hex strings.
 * Only encrypt generates and saves missing key parts, so on those devices decrypt throws until
 * encrypt has run once.
 */
package app.session

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.keystore.AliasKeyStore
import app.log.KeyMaterial
import app.log.RandomHexGenerator
import app.garsarex.core.GarsarexLauncher
import app.prefs.CommonPrefs
import app.prefs.ConstantPreferences
import app.prefs.GarsarexPrefs
import app.prefs.UtilPrefs
import app.sms.AesGcmCipher
import app.util.ByteUtils
import com.huawei.astp.macle.encrypt.EncryptException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec

/**
 * Holds no state of its own; both methods read and overwrite AppSession.token and
 * AppSession.session and read the same preference keys, so they must agree on these names.
 */
object CipherUtils {
    /**
     * encrypt 加密
     */
    @JvmStatic
    fun encrypt(content: Any?): String {
        val logTag = "CBC"
        val s: String?
        if (Build.VERSION.SDK_INT >= 23) {
            // The alias depends only on the package name, so encrypt and decrypt resolve the same
            // stored key on every call.
            val context = GarsarexLauncher.currentInstance.appContext.getApplicationContext()
            val alias = context.getPackageName() + "_garsarex"
            // A null argument becomes the text "null" through Any?.toString(), so it is encrypted
            // rather than rejected as empty.
            s = content.toString()
            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(s)) {
                Log.e("GCMKS", "alias or encrypt content is null")
                return ""
            }

            // Every path in this branch returns, so the code below runs only below API 23.
            return try {
                val bytes = s!!.toByteArray(charset("UTF-8"))
                val encrypted = AliasKeyStore.encrypt(
                    alias,
                    bytes)
                if (encrypted.size == 0) {
                    ""
                } else {

                    // Each byte is masked to 0–255 and padded to two hex digits, so the output
                    // length is always twice the byte count; for example, byte -1 gives "ff" and
                    // byte 10 gives "a", padded to "0a".
                    val builder = StringBuilder()
                    for (byte in encrypted) {
                        val hexString =
                            Integer.toHexString(byte.toInt() and 0xFF)
                        if (hexString.length == 1) {
                            builder.append('0')
                        }
                        builder.append(hexString)
                    }
                    builder.toString()
                }
            } catch (e: UnsupportedEncodingException) {
                Log.e("GCMKS", "encrypt: UnsupportedEncodingException")
                ""
            }
        }
        s = content.toString()
        // A cached work key skips all key loading; its hex text must decode to at least 16 bytes,
        // that is, 32 hex characters.
        if (0 < AppSession.token.length) {
            val token = AppSession.token
            if (TextUtils.isEmpty(s)) {
                Log.e("GCM", "encrypt 1 content is null")
                return ""
            }

            if (TextUtils.isEmpty(token)) {
                Log.e("GCM", "encrypt 1 key is null")
                return ""
            }
            val bytes = ByteUtils.hexStringToBytes(token)
            if (bytes.size < 16) {
                Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                return ""
            }
            return AesGcmCipher.encrypt(s, bytes)
        } else {
            // Unwrapping the stored work key needs both the saved value and a live session; if
            // either is missing, the branch further down rebuilds what is absent.
            val encryptedWorkKey = GarsarexPrefs.instance?.getString("Garsarex_SDK_Sec", "") ?: ""
            if (encryptedWorkKey.length > 0
                && AppSession.session != null
            ) {
                // Only key bytes of at least 16 bytes are used to unwrap; shorter or null bytes
                // leave workKey empty.
                val kmData = AppSession.session!!.getKeyBytes()
                var workKey = ""
                if (TextUtils.isEmpty(encryptedWorkKey)) {
                    Log.e(logTag, "decrypt 2 content is null")
                } else if (kmData == null) {
                    Log.e(logTag, "decrypt 2 key is null")
                } else if (kmData.size < 16) {
                    Log.e(logTag, "decrypt 2 key error: 2 key length less than 16 bytes.")
                } else {
                    // The stored work key interleaves the hex IV with the hex cipher text
                    val iv = if (!TextUtils.isEmpty(encryptedWorkKey)) {
                        try {
                            // Characters 6–12, 16–26 and 32–48 give 6 + 10 + 16 = 32 hex
                            // characters, a 16-byte IV. A saved value shorter than 48 characters
                            // throws here, and the IV is left empty.
                            encryptedWorkKey.substring(6, 12) + encryptedWorkKey.substring(16, 26) +
                                encryptedWorkKey.substring(32, 48)
                        } catch (e: Exception) {
                            Log.e(logTag, "getIv exception : " + e.javaClass.getSimpleName())
                            ""
                        }
                    } else {
                        ""
                    }
                    val encryptWord = if (!TextUtils.isEmpty(encryptedWorkKey)) {
                        try {
                            // The remaining characters, 0–6, 12–16, 26–32 and everything from 48
                            // onward, are joined in order to form the cipher text.
                            encryptedWorkKey.substring(0, 6) + encryptedWorkKey.substring(12, 16) +
                                encryptedWorkKey.substring(26, 32) + encryptedWorkKey.substring(48)
                        } catch (e: Exception) {
                            Log.e(logTag, "get encryptword exception : " + e.javaClass.getSimpleName())
                            ""
                        }
                    } else {
                        ""
                    }
                    if (TextUtils.isEmpty(iv)) {
                        Log.e(logTag, "decrypt 2 iv is null")
                    } else if (!TextUtils.isEmpty(encryptWord)) {
                        val ivBytes = ByteUtils.hexStringToBytes(iv)
                        if (TextUtils.isEmpty(encryptWord)) {
                            Log.e(logTag, "decrypt 4 content is null")
                        } else if (kmData.size < 16) {
                            Log.e(logTag, "decrypt 4 key error: 4 key length less than 16 bytes.")
                        } else if (ivBytes.size < 16) {
                            // The IV must decode to at least 16 bytes; with the layout above, it
                            // always decodes to exactly 16.
                            Log.e(logTag, "decrypt 4 iv error: 4 iv length less than 16 bytes.")
                        } else {
                            try {
                                // The decrypted bytes are the work key as hex text, not raw key
                                // bytes. The work key was stored with AesGcmCipher.encrypt.
                                workKey = kotlin.text.String(
                                    AesGcmCipher.decrypt(
                                        ByteUtils.hexStringToBytes(encryptWord), kmData, ivBytes),
                                    kotlin.text.Charsets.UTF_8
                                )
                            } catch (e: UnsupportedEncodingException) {
                                Log.e(logTag, " gcm decrypt data error " + e.javaClass.getSimpleName())
                            }
                        }
                    } else {
                        Log.e(logTag, "decrypt 2 encrypt content is null")
                    }
                }
                // The token is overwritten even when unwrapping failed, so an empty workKey clears
                // the cache and this call returns an empty string.
                AppSession.token = workKey
                if (TextUtils.isEmpty(s)) {
                    Log.e("GCM", "encrypt 1 content is null")
                    return ""
                }
                if (TextUtils.isEmpty(workKey)) {
                    Log.e("GCM", "encrypt 1 key is null")
                    return ""
                }
                val bytes =
                    ByteUtils.hexStringToBytes(workKey)
                return if (bytes.size < 16) {
                    Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                    ""
                } else {
                    AesGcmCipher.encrypt(
                        s, bytes)
                }
            } else {
                // A missing session is rebuilt from a manifest meta-data value and three hex
                // strings kept in three separate preference stores. The flag 128 is
                // PackageManager.GET_META_DATA, without which metaData would not be filled.
                if (AppSession.session == null) {
                    val context = GarsarexLauncher.currentInstance.appContext.getApplicationContext()
                    val bundle =
                        context.getPackageManager()
                            .getApplicationInfo(
                                context.getPackageName(), 128).metaData
                    val string = bundle.getString("first_str") ?: ""
                    val content = ConstantPreferences.InstanceHolder.getInstance().getString("sec_str", "") ?: ""
                    val string2 = UtilPrefs.instance?.getString("trd_str", "") ?: ""
                    val string3 = CommonPrefs.instance?.getString("4th_str", "") ?: ""
                    // When all three stored parts are empty, three random hex strings are
                    // generated, used to build the session and only then persisted. The meta-data
                    // value is never generated, so an empty one makes the call return an empty
                    // string.
                    if (content.isEmpty() && string2.isEmpty() && string3.isEmpty()) {
                        val generateRandomHex: String = RandomHexGenerator.generateRandomHex()
                        val generateRandomHex2: String = RandomHexGenerator.generateRandomHex()
                        val generateRandomHex3: String = RandomHexGenerator.generateRandomHex()
                        if (string.isEmpty() || generateRandomHex.isEmpty()
                            || generateRandomHex2.isEmpty() || generateRandomHex3.isEmpty()
                        ) {
                            return ""
                        }
                        AppSession.session = KeyMaterial.KeyMaterialFactory.create(
                                string,
                                generateRandomHex,
                                generateRandomHex2, generateRandomHex3
                            )
                        ConstantPreferences.InstanceHolder.getInstance().putString("sec_str", generateRandomHex)
                        UtilPrefs.instance?.putString("trd_str", generateRandomHex2)
                        CommonPrefs.instance?.putString("4th_str", generateRandomHex3)
                    } else {
                        // A partial set is not regenerated; if any of the four parts is empty, the
                        // call returns an empty string and no session is created.
                        if (string.isEmpty() || string2.isEmpty() ||     content.isEmpty() || string3.isEmpty()
                        ) {
                            return ""
                        }
                        AppSession.session = KeyMaterial.KeyMaterialFactory.create(
                                string, content,
                                string2, string3
                            )
                    }
                }
                // A work key already stored under Garsarex_SDK_Sec is unwrapped and reused;
                // otherwise (none stored, or it does not unwrap) a fresh work key is generated here.
                val generateRandomHex4: String = (if (encryptedWorkKey.length > 0)
                    AesGcmCipher.decrypt(encryptedWorkKey, AppSession.session!!.getKeyBytes()) else "")
                    .ifEmpty { RandomHexGenerator.generateRandomHex() }
                // The token is cached before use, so later calls take the short path at the top of
                // this method.
                AppSession.token = generateRandomHex4
                if (!TextUtils.isEmpty(generateRandomHex4)) {
                    // The work key is re-wrapped with the session key bytes and saved on every
                    // pass through this branch, even when it was just unwrapped from the same
                    // preference.
                    GarsarexPrefs.instance?.putString(
                            "Garsarex_SDK_Sec",
                            AesGcmCipher.encrypt(
                                AppSession.token, AppSession.session!!.getKeyBytes()
                            ))
                    if (TextUtils.isEmpty(s)) {
                        Log.e("GCM", "encrypt 1 content is null")
                        return ""
                    }
                    if (TextUtils.isEmpty(generateRandomHex4)) {
                        Log.e("GCM", "encrypt 1 key is null")
                        return ""
                    }
                    val bytes = ByteUtils.hexStringToBytes(generateRandomHex4)
                    return if (bytes.size < 16) {
                        Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                        ""
                    } else {
                        AesGcmCipher.encrypt(s, bytes)
                            }
                }
            }
        }
        // Reached only below API 23 when the generated or unwrapped work key is empty.
        return ""
    }

    /**
     * decrypt 解密
     */
    @JvmStatic
    @Throws(EncryptException::class, UnsupportedEncodingException::class)
    fun decrypt(cipherContent: Any?): String {
        val sb : String
        if (Build.VERSION.SDK_INT >= 23) {
            val context = GarsarexLauncher.currentInstance.appContext.getApplicationContext()
            val alias = context.getPackageName() + "_garsarex"
            val s = cipherContent.toString()

            if (TextUtils.isEmpty(alias)) {
                throw EncryptException("alias content is null")
            }
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            val bytes = ByteUtils.hexStringToBytes(s)
            if (TextUtils.isEmpty(alias) || bytes == null) {
                Log.e("GCMKS", "alias or encrypt content is null")
                throw EncryptException(
                    "alias or encrypt content is null"
                )
            }
            if (Build.VERSION.SDK_INT < 23) {
                Log.e("GCMKS", "sdk version is too low")
                throw EncryptException(
                    "sdk version is too low"
                )
            }
            // The first 12 bytes are the GCM nonce, so input of 12 bytes or fewer holds no cipher
            // text or tag.
            if (bytes.size <= 12) {
                Log.e("GCMKS", "Decrypt source data is invalid.")
                throw EncryptException(
                    "Decrypt source data is invalid."
                )
            }
            val secretKey = AliasKeyStore.getKey(alias)
            if (secretKey == null) {
                Log.e("GCMKS", "Decrypt secret key is null")
                throw EncryptException(
                    "Decrypt secret key is null"
                )
            }
            if (Build.VERSION.SDK_INT < 23) {
                throw EncryptException("sdk version is too low")
            }
            if (bytes.size <= 12) {
                throw EncryptException("Decrypt source data is invalid.")
            }
            // The 128-bit tag length and 12-byte nonce must match how the stored data was
            // produced. For example, a 40-byte input gives a 12-byte nonce, and doFinal receives
            // 28 bytes, the last 16 of which are the tag.
            sb = try {
                val cipher =
                    Cipher.getInstance("AES" + "/" + "GCM" +
                            "/" + "NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(
                        128,
                        java.util.Arrays.copyOf(bytes, 12)))
                kotlin.text.String(
                    cipher.doFinal(
                        bytes,
                        12,
                        bytes.size - 12),
                    kotlin.text.Charsets.UTF_8
                )

            } catch (e: NoSuchAlgorithmException) {
                // Each JCA failure is logged and rethrown as EncryptException with the original
                // message. This includes a tag mismatch from a wrong key or altered data, which
                // surfaces as a BadPaddingException subtype.
                Log.e("GCMKS", "NoSuchAlgorithmException")
                throw EncryptException(
                    e.message)
            } catch (e: NoSuchPaddingException) {
                Log.e("GCMKS", "NoSuchPaddingException")
                throw EncryptException(
                    e.message)
            } catch (e: InvalidKeyException) {
                Log.e("GCMKS", "InvalidKeyException")
                throw EncryptException(
                    e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                Log.e("GCMKS", "InvalidAlgorithmParameterException")
                throw EncryptException(
                    e.message)
            } catch (e: IllegalBlockSizeException) {
                Log.e("GCMKS", "IllegalBlockSizeException")
                throw EncryptException(
                    e.message)
            } catch (e: BadPaddingException) {
                Log.e("GCMKS", "BadPaddingException")
                throw EncryptException(
                    e.message)
            } catch (e: Exception) {
                Log.e("GCMKS", "Exception: " + e.javaClass.getSimpleName())
                throw EncryptException(e.message)
            }
        } else {
            val s = cipherContent.toString()
            // A cached work key is reused directly; it must decode to at least 16 bytes, or the
            // call throws.
            if (0 < AppSession.token.length) {
                val token = AppSession.token
                if (TextUtils.isEmpty(s)) {
                    throw EncryptException("decrypt 1 content is null")
                }
                if (TextUtils.isEmpty(token)) {
                    throw EncryptException(
                        "decrypt 1 key is null")
                }
                val bytes = ByteUtils.hexStringToBytes(token)
                if (bytes.size < 16) {
                    throw EncryptException(
                        "decrypt 1 key error: 1 key length less than 16 bytes.")
                }
                return AesGcmCipher.decrypt(s, bytes)
            }
            // Unlike encrypt, decrypt never generates key parts; all four must already exist. The
            // error message separates the case where none are stored from a partial set.
            if (AppSession.session == null) {
                val context = GarsarexLauncher.currentInstance.appContext.getApplicationContext()
                val bundle =
                    context.getPackageManager()
                        .getApplicationInfo(
                            context.getPackageName(), 128).metaData
                val string = bundle.getString("first_str") ?: ""
                val string2 = ConstantPreferences.InstanceHolder.getInstance().getString("sec_str", "") ?: ""
                val string3 = UtilPrefs.instance?.getString("trd_str", "") ?: ""
                val string4 = CommonPrefs.instance?.getString("4th_str", "") ?: ""
                if (string.isEmpty() && string2.isEmpty() && string3.isEmpty() && string4.isEmpty()) {
                    throw  EncryptException(
                        "decrypt kit all empty")
                }
                if (string.isEmpty() || string2.isEmpty() || string3.isEmpty()
                    || string4.isEmpty()
                ) {
                    throw  EncryptException(
                        "decrypt read kit failed")
                }
                AppSession.session = KeyMaterial.KeyMaterialFactory.create(
                        string,
                        string2,
                        string3,
                        string4
                    )
            }
            // Without a saved wrapped work key nothing can be decrypted, so below API 23 this
            // depends on an earlier encrypt having saved one.
            val string5: String = GarsarexPrefs.instance?.getString("Garsarex_SDK_Sec", "") ?: ""
            if (string5.isEmpty()) {
                throw  EncryptException(
                    "decrypt workKey empty")
            }
            val decrypt: String =AesGcmCipher.decrypt(string5,AppSession.session!!.getKeyBytes())
            // The unwrapped key is cached before it is checked, so an empty result also clears
            // AppSession.token.
            AppSession.token = decrypt
            if (TextUtils.isEmpty(s)) {
                throw  EncryptException("decrypt 1 content is null")
            }

            if (TextUtils.isEmpty(decrypt)) {
                throw  EncryptException(
                    "decrypt 1 key is null")
            }
            val bytes = ByteUtils.hexStringToBytes(decrypt)
            if (bytes.size < 16) {
                throw  EncryptException(
                    "decrypt 1 key error: 1 key length less than 16 bytes.")
            }
            return AesGcmCipher.decrypt(s, bytes)
        }

        // Reached only from the API 23 branch, because the other branch returns or throws in every
        // case.
        return sb
    }
}
