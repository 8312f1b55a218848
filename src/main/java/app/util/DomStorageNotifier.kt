/*
 * Bridges a mini app's key-value storage to a debugging page using CDP-style messages. Requests
 * from the page become setStorage or removeStorage commands on the engine's analytics handler, or
 * are answered with an entries list or an empty result. notifyItemAdded and notifyItemUpdated push
 * change events to the page. Every outgoing message is a cdpResp object whose params field holds a
 * JSON string, and it is sent only while the activity's registered mini app is in debug mode and
 * its loader is LogicNativeDebug.
 */
package app.util

import android.app.Activity
import android.util.Log
import app.bridge.MiniAppEngine
import app.bridge.LogicNativeDebug
import app.file.AppRegistry
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.model.MiniAppType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 【仅调试】DOM Storage 的 CDP 消息构建器 —— 生成 CDP 响应并发往调试页面。
 */

val storageId = JSONObject()
    .put("securityOrigin", "garsarex://")
    .put("isLocalStorage", true)

/**
 * params is serialized to a string inside the outer object, so the page parses twice, e.g.
 * {"type":"cdpResp","params":"{\"method\":...}"}.
 */
fun buildCdpMessage(params: JSONObject, method: String): String =
    JSONObject()
        .put("type", "cdpResp")
        .put("params", JSONObject().put("method", method).put("params", params).toString())
        .toString()

fun setStorageItem(engine: MiniAppEngine, params: JSONObject) {
    val analytics = engine.analytics
    // Legacy mini apps name the stored value "value"; other types use "data".
    val valueParam = if (analytics.appType == MiniAppType.LEGACY.value) "value" else "data"
    val callParams = JSONObject()
        .put("key", params.optString("key"))
        .put(valueParam, params.optString("value"))
        .toString()
    // The command's outcome is only logged; nothing is reported back to the page.
    analytics.handleCommand(
        object : JsCallback {
            override fun fail(params: JSONObject) {
                Log.d("setDomStorageItem", ":fail")
            }

            override fun success(params: JSONObject) {
                Log.d("setDomStorageItem", ":success")
            }
        },
        "setStorage",
        callParams,
    )
}

/**
 * Answers an entries request with one [key, value] array per stored key, tagged with the page's
 * message id so the page can match the reply.
 */
fun replyStorageEntries(engine: MiniAppEngine, messageId: Int) {
    val analytics = engine.analytics
    val keys = analytics.storage.getAllKeys()
    val pairs = JSONArray()
    for (key in keys) {
        pairs.put(JSONArray().put(key).put(analytics.readValue(key)))
    }
    val result = JSONObject()
        .put("result", JSONObject().put("entries", pairs))
        .put("id", messageId)
    val msg = JSONObject()
        .put("type", "cdpResp")
        .put("params", result.toString())
        .toString()
    sendToPage(msg, engine.host.hostActivity)
}

/**
 * Acknowledges a request that needs no data with an empty result under the same id.
 */
fun replyEmptyResult(engine: MiniAppEngine, messageId: Int) {
    val json = JSONObject()
        .put("result", JSONObject())
        .put("id", messageId)
    val msg = JSONObject()
        .put("type", "cdpResp")
        .put("params", json.toString())
        .toString()
    sendToPage(msg, engine.host.hostActivity)
}

fun removeStorageItem(engine: MiniAppEngine, params: JSONObject) {
    val key = JSONObject()
        .put("key", params.optString("key"))
        .toString()
    engine.analytics.handleCommand(
        object : JsCallback {
            override fun fail(params: JSONObject) {
                Log.d("removeStorageItem", ":fail")
            }

            override fun success(params: JSONObject) {
                Log.d("removeStorageItem", ":success")
            }
        },
        "removeStorage",
        key,
    )
}

fun notifyItemAdded(activity: Activity, key: String, value: Any?) {
    // Returns before building anything when debug mode is off.
    if (!isPageActive(activity)) return
    val params = JSONObject()
        .put("storageId", storageId)
        .put("key", key)
        .put("newValue", value.toString())
    sendToPage(buildCdpMessage(params, "DOMStorage.domStorageItemAdded"), activity)
}

fun notifyItemUpdated(activity: Activity, key: String, value: Any?, oldValue: Any?) {
    if (!isPageActive(activity)) return
    val params = JSONObject()
        .put("storageId", storageId)
        .put("key", key)
        .put("newValue", value.toString())
        .put("oldValue", oldValue.toString())
    sendToPage(buildCdpMessage(params, "DOMStorage.domStorageItemUpdated"), activity)
}

/**
 * True only when this activity class has a registered mini app whose isDslDebug() returns true.
 */
fun isPageActive(activity: Activity): Boolean {
    val launcher = AppRegistry.apps[activity.javaClass.name]
    return launcher?.isDslDebug() == true
}

fun sendToPage(message: String, activity: Activity) {
    // Repeats the debug check so the launcher lookup below finds an entry; loaders other than
    // LogicNativeDebug drop the message.
    if (!isPageActive(activity)) return
    val launcher = AppRegistry.apps[activity.javaClass.name]
    val loader = launcher!!.engine?.engineLoader
    if (loader is LogicNativeDebug) {
        loader.debugClient.send(message)
    }
}
