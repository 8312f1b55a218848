/*
 * Holds a success listener that only logs, a shared marker Symbol, a MIUI check and an AES-CBC
 * decryption routine. The file-level suppressions let it use the coroutines library's internal
 * Symbol type. isMiui and decrypt are static and independent of each other. Each logs the
 * exceptions it catches and returns a fallback value instead of rethrowing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.sms

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener

import logging.Logger2

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.internal.Symbol

class SmsAutoFillHelper : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Logger2.log(TAG, "onSuccess: ")
    }

    companion object {

        @JvmField
        val noDecision = Symbol("NO_DECISION")

        // A non-empty MIUI version property means the device runs MIUI.
        @JvmStatic
        fun isMiui(): Boolean {
            var line: String = ""
            var input: BufferedReader? = null
            try {
                // Runs getprop in a child process and reads only the first line of its output.
                val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                input = BufferedReader(InputStreamReader(p.inputStream), 1024)
                line = input.readLine()
                input.close()
            } catch (ex: IOException) {
                Log.e("RomUtils", "Unable to read sysprop ro.miui.ui.version.name", ex)
                line = ""
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e: IOException) {
                        Log.e("RomUtils", "Exception while closing InputStream", e)
                    }

                }
            }
            // An empty first line and a caught read failure both give false.
            return !TextUtils.isEmpty(line)
        }

        @SuppressLint("GetInstance")
        @JvmStatic
        fun decrypt(sSrc: ByteArray, mskp: ByteArray, ivp1: ByteArray): ByteArray {
            val crypto: String
            // Checks run in this order: empty content, then a key under 16 bytes, then an IV under
            // 16 bytes. The first match is logged and no cipher is built.
            when {
                sSrc.isEmpty() -> crypto = "decrypt 6 content length is 0"
                mskp.size < 16 -> crypto = "decrypt 6 key error: 6 key length less than 16 bytes."
                ivp1.size < 16 -> crypto = "decrypt 6 iv error: 6 iv length less than 16 bytes."
                else -> {
                    // Only a minimum length is checked above. A 20-byte key passes that check, but
                    // init then throws InvalidKeyException because AES accepts only 16-, 24- or
                    // 32-byte keys.
                    val raw = SecretKeySpec(mskp, "AES")
                    try {
                        val cipher =
                                Cipher.getInstance("AES/CBC/PKCS5Padding")//"算法/模式/补码方式"
                        // CBC needs an IV of exactly one 16-byte block, so a longer IV makes init
                        // throw InvalidAlgorithmParameterException.
                        val iv = IvParameterSpec(ivp1)
                        cipher.init(Cipher.DECRYPT_MODE, raw, iv)
                        // doFinal strips the PKCS5 padding. Ciphertext that is not a whole number
                        // of blocks throws IllegalBlockSizeException, and a wrong key usually
                        // surfaces as BadPaddingException.
                        return cipher.doFinal(sSrc)
                    } catch (e: NoSuchAlgorithmException) {
                        crypto = "NoSuchAlgorithmException"
                    } catch (e: NoSuchPaddingException) {
                        crypto = "NoSuchPaddingException"
                    } catch (e: InvalidKeyException) {
                        crypto = "InvalidKeyException"
                    } catch (e: InvalidAlgorithmParameterException) {
                        crypto = "InvalidAlgorithmParameterException"
                    } catch (e: IllegalBlockSizeException) {
                        crypto = "IllegalBlockSizeException"
                    } catch (e: BadPaddingException) {
                        Log.e("CBC", "BadPaddingException")
                        crypto = "key is not right"
                    } catch (e: NullPointerException) {
                        crypto = "NullPointerException"
                    }

                }
            }
            Log.e("CBC", crypto)
            // Every failure path returns a fresh empty array instead of throwing.
            return byteArrayOf()
        }

        const val TAG = "SmsAutoFill"
    }
}
