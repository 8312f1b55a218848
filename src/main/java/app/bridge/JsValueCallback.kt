/*
 * Passes each received string to the JsCallback as a success, under "value". org.json drops that
 * key when the value is null.
 */
package app.bridge

import android.webkit.ValueCallback
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

class JsValueCallback(private val callback: JsCallback) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val result = value
        callback.success(JSONObject().apply { put("value", result) })
    }
}
