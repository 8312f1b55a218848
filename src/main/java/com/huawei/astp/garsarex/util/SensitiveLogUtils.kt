/*
 * Android log wrappers that mask a message before writing it, skipping empty messages. maskText
 * replaces every second letter, digit or CJK ideograph with '*', and leaves other characters
 * unmasked and uncounted. maskAlternate instead masks every even index regardless of character
 * type. WrappedThrowable formats its string from a separate source throwable's class name.
 */
package com.huawei.astp.garsarex.util

import android.text.TextUtils
import android.util.Log
import java.util.regex.Pattern

/**
 * 功能描述 敏感日志处理工具
 *
 */
object SensitiveLogUtils {
    /**
     * Masking is on by default; passing false logs the message unchanged.
     */
    fun logDebug(tag:String?,msg: String,isContainSensitive:Boolean = true) {
        if(TextUtils.isEmpty(msg)) {
            return
        }
        val html = maskText(msg,isContainSensitive)
        Log.d(tag,html)
    }

    fun logError(tag:String?,msg: String,isContainSensitive:Boolean = true) {
        if(TextUtils.isEmpty(msg)) {
            return
        }
        val html = maskText(msg,isContainSensitive)
        Log.e(tag,html)
    }

    fun logInfo(tag:String?,msg: String,isContainSensitive:Boolean = true) {
        if(TextUtils.isEmpty(msg)) {
            return
        }
        val html = maskText(msg,isContainSensitive)
        Log.i(tag,html)
    }

    /**
     * Each character is tested on its own, so this matches a single ASCII digit, ASCII letter or
     * CJK ideograph.
     */
    private val visibleCharPattern = Pattern.compile("[0-9]*[a-zA-Z]*[\u4e00-\u9fa5]*")

    class WrappedThrowable(val source: Throwable?, override val message: String?) : Throwable(message) {
        companion object {
            const val serialVersionUID = -4991608188041609371L
        }

        var wrappedCause: Throwable? = null
        override fun toString(): String {
            // toString uses the source's class name, not this class, and returns an empty string
            // when there is no source.
            val src = source ?: return ""
            val className = src.javaClass.name
            if (message == null) {
                return className
            }
            val prefix = "$className: "
            // The class-name prefix is added only if the message does not already start with it,
            // avoiding a doubled prefix.
            return if (message!!.startsWith(prefix)) message!! else prefix + message
        }
    }

    fun maskText(text: String?,isContainSensitive: Boolean): String {
        val buffer = StringBuilder(512)
        if (!TextUtils.isEmpty(text)) {
            var processedText = text!!
            if (isContainSensitive && !TextUtils.isEmpty(text)) {
                // A single character is masked entirely, whatever its type.
                if (1 == text!!.length) {
                    processedText = "*"
                } else {
                    val encryptedText = StringBuilder(text.length)
                    var c: Char
                    // Every second character matching the pattern is masked
                    var visibleCharIndex = 1
                    for (i in 0 until text.length) {
                        c = text[i]
                        if (visibleCharPattern.matcher(c.toString() + "").matches()) {
                            if (visibleCharIndex % 2 == 0) {
                                c = '*'
                            }
                            visibleCharIndex++
                        }
                        encryptedText.append(c)
                    }
                    processedText = encryptedText.toString()
                }
            }

            buffer.append(processedText)
        }
        // Null or empty input yields an empty string.
        return buffer.toString()
    }

    fun maskAlternate(text: String?): String? {
        if (!TextUtils.isEmpty(text)) {
            val chars = text!!.toCharArray()
            for (i in chars.indices) {
                // Even indices are masked, so "abcd" becomes "*b*d"; null or empty input is
                // returned as is.
                if (i % 2 == 0) {
                    chars[i] = '*'
                }
            }
            return String(chars)
        }
        return text
    }
}
