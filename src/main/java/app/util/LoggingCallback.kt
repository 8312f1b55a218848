package app.util

import android.util.Log
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

/**
 * A JS callback for a call made by the native side itself (a debugger's storage command), where
 * no page waits for the answer: the outcome is only logged.
 */
class LoggingCallback : JsCallback {
    override fun fail(data: JSONObject) {
        Log.d("clearDomStorage", ":fail $data")
    }

    override fun success(data: JSONObject) {
        Log.d("clearDomStorage", ":success")
    }
}
