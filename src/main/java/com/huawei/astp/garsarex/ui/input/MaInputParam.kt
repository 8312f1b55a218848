/*
 * Reads an input component's full configuration from JSON in the init block. Every option gets a
 * default when its key is absent, and nested position and style objects are built from
 * sub-objects. Only a missing inputId or position is logged, and toString lists all fields for
 * logging.
 */
package com.huawei.astp.garsarex.ui.input

import android.util.Log
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class MaInputParam(params: JSONObject) {
    private val TAG = "MaInputParam"
    var inputId: String? = null
    var value: String
    var type: String
    var isPasswordType: Boolean
    /**
     * The Gson names matter only if Gson serializes this class; init reads the JSON keys directly.
     */
    @SerializedName("maxlength")
    var maxLength: Int
    var placeholder: String? = null
    var position: MaPosition?
    var cursorSpacing: Int
    var confirmType: String
    var confirmHold: Boolean
    var focus: Boolean
    var cursor: Int
    var adjustPosition: Boolean
    var selectionStart: Int
    var selectionEnd: Int
    var holdKeyboard: Boolean
    var inputStyle: MaInputStyle? = null
    var placeholderStyle: MaInputStyle? = null
    @SerializedName("webviewId")
    var webViewId: String


    init {
        if (params.has("inputId")) {
            inputId = params.getString("inputId")
        } else {
            inputId = null
            Log.e(TAG, "inputId is null")
        }

        value = params.optString("value", "")
        type = params.optString("type", "text")
        // The JSON key is "password", not isPasswordType.
        isPasswordType = params.optBoolean("password", false)
        maxLength = params.optInt("maxlength", 140)

        if (params.has("placeholder")) {
            placeholder = params.getString("placeholder")
        } else {
            placeholder = null
        }


        // getJSONObject throws JSONException if the key holds something other than an object, so a
        // malformed position fails the whole construction. The same holds for both style keys.
        if (params.has("position")) {
            position = MaPosition(params.getJSONObject("position"))
        } else {
            position = null
            Log.e(TAG, "position is null")
        }

        cursorSpacing = params.optInt("cursorSpacing", 0)
        confirmType = params.optString("confirmType", "done")
        confirmHold = params.optBoolean("confirmHold", false)
        focus = params.optBoolean("focus", false)
        cursor = params.optInt("cursor", -1)
        // Unlike the other flags, adjustPosition defaults to true. selectionStart, selectionEnd
        // and cursor use -1 when absent.
        adjustPosition = params.optBoolean("adjustPosition", true)
        selectionStart = params.optInt("selectionStart", -1)
        selectionEnd = params.optInt("selectionEnd", -1)
        holdKeyboard = params.optBoolean("holdKeyboard", false)

        // Absent styles stay null without a log, and MaTextStyle then falls back to the EditText's
        // current typeface.
        if (params.has("inputStyle")) {
            inputStyle = MaInputStyle(params.getJSONObject("inputStyle"))
        }
        if (params.has("placeholderStyle")) {
            placeholderStyle = MaInputStyle(params.getJSONObject("placeholderStyle"))

        }

        // Only the lower-case "webviewId" key is read here, unlike MaInputDataChange, which also
        // accepts "webViewId". A missing key gives an empty string.
        webViewId = params.optString("webviewId", "")
    }

    override fun toString(): String {
        var str: String = "$TAG("
        str += "inputId=$inputId"
        str += ", value=$value"
        str += ", type=$type"
        str += ", password=${isPasswordType}"
        str += ", maxLength=$maxLength"
        str += ", placeholder=$placeholder"
        str += ", position=$position"
        str += ", cursorSpacing=$cursorSpacing"
        str += ", confirmType=$confirmType"
        str += ", confirmHold=$confirmHold"
        str += ", focus=$focus"
        str += ", cursor=$cursor"
        str += ", adjustPosition=$adjustPosition"
        str += ", selectionStart=$selectionStart"
        str += ", selectionEnd=$selectionEnd"
        str += ", holdKeyboard=$holdKeyboard"
        str += ", inputStyle=$inputStyle"
        str += ", placeholderStyle=$placeholderStyle"
        str += ", webViewId=$webViewId"
        str += ")"
        return str;
    }
}
