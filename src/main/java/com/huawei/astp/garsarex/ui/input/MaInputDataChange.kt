/*
 * Parses a JSON change notification for one input into nullable fields, logging an error when
 * inputId is absent. toString prints the fields for logs.
 */
package com.huawei.astp.garsarex.ui.input

import android.util.Log
import org.json.JSONObject

class MaInputDataChange(params: JSONObject) {
    private val TAG = "MaInputDataChange"

    var inputId: String? = null
    var value: String? = null
    var webViewId: String? = null
    var cursor: Int = -1

    init {
        if (params.has("inputId")) {
            inputId = params.getString("inputId")
        } else {
            inputId = null
            Log.e(TAG, "inputId is null")
        }

        // A missing value stays null rather than becoming an empty string.
        if (params.has("value")) {
            value = params.getString("value")
        } else {
            value = null
        }

        // Both key spellings are accepted. The camel-case "webViewId" is read second, so it wins
        // when both are present.
        if (params.has("webviewId")) {
            webViewId = params.getString("webviewId")
        } else {
            webViewId = null
        }

        if (params.has("webViewId")) {
            webViewId = params.getString("webViewId")
        }

        // A missing or non-numeric cursor leaves -1.
        cursor = params.optInt("cursor", -1)
    }

    override fun toString(): String {
        // eg: MaInputDataChange(inputId=inputId, value=value, cursor=-1, webviewId=webViewId)
        var str = "$TAG("
        str += "inputId=$inputId"
        str += ", value=$value"
        str += ", cursor=$cursor"
        str += ", webviewId=$webViewId"
        str += ")"
        return str
    }

}
