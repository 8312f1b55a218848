/*
 * Turns request results into calls on a JS callback, serving as both a RequestCallback and an
 * AuthResultCallback. A response string is parsed down to its nested data object, which yields
 * either an authCode success or an errMsg failure. A list result is passed on as JSON text.
 * onError and onFail report failure, while onData and onComplete do nothing.
 */
package app.filesave

import android.text.TextUtils
import api.auth.JsonFailHelper
import app.callback.RequestCallback
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsCallback
import com.blankj.utilcode.util.GsonUtils
import com.huawei.common.exception.BaseException
import org.json.JSONObject

class AuthCodeCallback(val callback: JsCallback) : RequestCallback<Any?>, AuthResultCallback {
    override fun onError(e: BaseException) {
        callback.fail()
    }

    override fun onData(data: Any?) {

    }

    override fun onComplete() {

    }

    override fun onFail(code: Int, errorMsg: String) {
        callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, cache authCode fail"))
    }

    override fun onSuccess(response: String) {
        val res = JSONObject(response)
        val data = res.optString("data", "")
        // The data field is itself a JSON string and is parsed again here; if the field is missing
        // or is not JSON text, this constructor throws JSONException.
        val dataObj = JSONObject(data)
        val responseCode = dataObj.optInt("responseCode")
        // optInt gives 0 when responseCode is absent, so such a data object is treated as success
        // and goes on to read content.
        if (responseCode != 0) {
            val responseMessage = JSONObject(data).optString("responseMessage")
            callback.fail(JSONObject().put("errMsg", "getAuthCode: fail, ${responseMessage}"))
        } else {
            val authCode = JSONObject(data).optString("content")
            if (TextUtils.isEmpty(authCode)) {
                JsonFailHelper.failWithJson("errMsg", "getAuthCode: fail", callback)
            } else {
                callback.success(JSONObject().put("errMsg", "getAuthCode: ok").put("authCode", authCode))
            }
        }
    }

    override fun onSuccess(o: Any?) {
        // o must be a List, or the cast throws.
        val d = GsonUtils.toJson(o as List<String>)
        if (!TextUtils.isEmpty(d)) {
            // The list is a JSON array: it goes to the page as its text, under the key whose
            // string the bridge hands over as the data.
            val r = JSONObject().put("xm_string_callback_key", d)
            if (r != null) {
                callback.success(r)
            }
        }
    }
}
