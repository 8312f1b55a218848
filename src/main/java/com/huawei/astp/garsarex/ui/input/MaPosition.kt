/*
 * Holds an input's geometry parsed from JSON. Missing coordinates become NaN, so callers must test
 * them with isNaN, because NaN compares unequal to everything.
 */
package com.huawei.astp.garsarex.ui.input

import org.json.JSONObject

class MaPosition(params: JSONObject) {
    val width: Double
    val height: Double
    val top: Double
    val left: Double
    /**
     * layoutHeight is not read from JSON and is left out of toString; it starts at 0 and stays
     * mutable.
     */
    var layoutHeight = 0

    init {
        width = params.optDouble("width", Double.NaN)
        height = params.optDouble("height", Double.NaN)
        top = params.optDouble("top", Double.NaN)
        left = params.optDouble("left", Double.NaN)
    }

    override fun toString(): String {
        // eg: MaPosition(width=358.0, height=256.0, top=112.0, left=28.0)
        var str = "MaPosition("
        str += "width=${width}"
        str += ", height=${height}"
        str += ", top=${top}"
        str += ", left=${left}"
        str += ")"
        return str
    }
}
