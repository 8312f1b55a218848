/*
 * Holds an input's raw style strings from JSON, each empty when its key is missing. MaTextStyle
 * converts them to Android values, for example fontSize "16px" to 16 and fontWeight through
 * FontWeightConvert.
 */
package com.huawei.astp.garsarex.ui.input

import org.json.JSONObject

class MaInputStyle(params: JSONObject) {
    val color: String
    val fontSize: String
    val fontWeight: String
    val textAlign: String

    init {
        color = params.optString("color", "")
        fontSize = params.optString("fontSize", "")
        fontWeight = params.optString("fontWeight", "")
        textAlign = params.optString("textAlign", "")
    }

    override fun toString(): String {
        var str: String = "MaInputStyle("
        str += "color=${color}"
        str += ", fontSize=${fontSize}"
        str += ", fontWeight=${fontWeight}"
        str += ", textAlign=${textAlign}"
        str += ")"
        return str
    }
}
