/*
 * Maps a font-weight string to a typeface style flag: keywords are looked up in a fixed table that
 * init fills once, digit strings in 1..1000 are read as numbers, and the weight then collapses to
 * 0 below 700 or 1 from 700 up.
 */
package com.huawei.astp.garsarex.ui.input

import android.text.TextUtils

object FontWeightConvert {
    private val FONT_WEIGHT_KEY = HashMap<String, Int>()

    private const val FONT_WEIGHT_NORMAL_VALUE = 400

    private const val FONT_WEIGHT_BOLD_VALUE = 700

    init {
        initKeywords()
    }

    private fun initKeywords() {
        FONT_WEIGHT_KEY["lighter"] = 100
        FONT_WEIGHT_KEY["thin"] = 100
        FONT_WEIGHT_KEY["extra light"] = 200
        FONT_WEIGHT_KEY["light"] = 300
        FONT_WEIGHT_KEY["normal"] = FONT_WEIGHT_NORMAL_VALUE
        FONT_WEIGHT_KEY["medium"] = 500
        FONT_WEIGHT_KEY["semi bold"] = 600
        FONT_WEIGHT_KEY["bold"] = FONT_WEIGHT_BOLD_VALUE
        FONT_WEIGHT_KEY["extra bold"] = 800
        FONT_WEIGHT_KEY["black"] = 900
        FONT_WEIGHT_KEY["bolder"] = 900
    }

    /**
     * Input is trimmed and lowercased, so keys must match exactly, with a single space as in "semi
     * bold". Empty input returns defaultWidth unchanged, and unknown words or numbers outside
     * 1..1000 or too long for Int give 0. For example, " Bold " becomes 700 and returns 1, while
     * "650" returns 0.
     */
    fun getFontWeight(value: String, defaultWidth: Int): Int {
        if (TextUtils.isEmpty(value)) {
            return defaultWidth
        }
        val styleCopy = value.trim().lowercase()
        val weight =
            FONT_WEIGHT_KEY[styleCopy] ?: if (TextUtils.isDigitsOnly(styleCopy)) {
                try {
                    val tempWeight = styleCopy.toInt()
                    if ((tempWeight < 1) or (tempWeight > 1000)) {
                        return 0
                    }
                    tempWeight
                } catch (e: NumberFormatException) {
                    return 0
                }
            } else {
                return 0
            }
        return if (weight < FONT_WEIGHT_BOLD_VALUE) {
            0
        } else {
            1
        }
    }
}
