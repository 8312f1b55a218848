/*
 * Describes one custom font and renders it as CSS-style declaration text through toString.
 * fontPath just repeats source.
 */
package com.huawei.astp.garsarex.model

import android.text.TextUtils

data class CustomFont(
    val familyName: String,
    val source: String,
    val weight: String?,
    val style: String?,
    val variant: String?
) {
    val fontPath: String = source

    /**
     * Optional parts are appended only when non-empty. For example, family A, source f.ttf and
     * weight 700 give font-family:A; src:url(\'f.ttf\');font-weight:700.
     */
    override fun toString(): String {
        var str = StringBuilder()
        str.apply {
            append("font-family:")
            append(familyName)
            append("; src:url(\\'")
            append(source)
            append("\\')")
            if (!TextUtils.isEmpty(weight)) {
                append(";font-weight:")
                append(weight)
            }
            if (!TextUtils.isEmpty(style)) {
                append(";font-style:")
                append(style)
            }
            if (!TextUtils.isEmpty(variant)) {
                append(";font-variant:")
                append(variant)
            }
        }
        return str.toString()
    }
}
