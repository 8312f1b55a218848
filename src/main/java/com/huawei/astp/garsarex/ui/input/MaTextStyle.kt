/*
 * Resolves an optional MaInputStyle into values for an EditText: color, pixel size, weight flag,
 * typeface and alignment. Without a style, the fields keep Int.MAX_VALUE, NaN, -1 and empty, and
 * the EditText's current typeface is reused.
 */
package com.huawei.astp.garsarex.ui.input

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.EditText
import app.util.CryptoColorUtils

class MaTextStyle(inputStyle: MaInputStyle?, activity: Activity, editText: EditText) {
    private val TAG = "MaInput TextStyle"

    private val fontFamilyName = "UICTFontTextStyleBody"

    var typeface: Typeface? = null
    var color = Int.MAX_VALUE

    var fontSize = Float.NaN
    var fontWeight = -1
    var textAlign: String = ""

    init {
        if (inputStyle != null) {
            color = CryptoColorUtils.getColor(
                activity,
                inputStyle.color,
                Int.MAX_VALUE
            )
            fontSize = getFontSize(inputStyle.fontSize, Float.NaN)
            fontWeight = getFontWeight(inputStyle.fontWeight)
            // The weight flag is passed as the typeface style; 0 and 1 match Typeface.NORMAL and
            // Typeface.BOLD.
            typeface = Typeface.create(fontFamilyName, fontWeight)
            textAlign = inputStyle.textAlign
        } else {
            typeface = editText.getTypeface()
        }
    }

    /**
     * Only px values are read: " 16PX " gives 16.0 and anything without px gives the default. A
     * non-numeric prefix such as "abcpx" makes toFloat throw NumberFormatException, which this
     * method does not catch.
     */
    private fun getFontSize(style: String, defaultHeight: Float): Float {
        if (TextUtils.isEmpty(style)) {
            return defaultHeight
        }
        val styleCopy = style.trim().lowercase()
        if (styleCopy.contains("px")) {
            // the numeric part precedes the "px" unit
            val height = styleCopy.substringBefore("px")
            return height.trim().toFloat()
        }
        return defaultHeight
    }

    private fun getFontWeight(style: String): Int {
        return FontWeightConvert.getFontWeight(style, -1)
    }
}
