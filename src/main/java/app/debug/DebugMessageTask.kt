/*
 * Parses a JSON message and acts on it. The message is either a call from the js bridge or a
 * command from the debugger web socket server. The constructor used sets kind and target, and run
 * dispatches on kind. run0 reads functionName and params, asks the bridge for permission, then
 * hands the call to the web view activity's jsCallHandler or sends a failure. run1 switches on the
 * message type and forwards it to the mini app engine, to the host's top page or back to the
 * client. Malformed JSON and thrown exceptions are logged and end the task without rethrowing.
 */
package app.debug

import app.util.setStorageItem

import app.util.replyStorageEntries

import app.util.removeStorageItem

import app.util.replyEmptyResult

import android.text.TextUtils
import android.util.Log
import app.jsbridge.JsBridge
import app.sync.SyncApiCall
import app.util.LoggingCallback
import com.huawei.astp.macle.engine.BasePage
import org.java_websocket.enums.ReadyState
import logging.Logger2
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that handles a js bridge call or a message from the debugger web socket server
 */
class DebugMessageTask : Runnable {
    /**
     * Set to 1 by the JsBridge constructor and 0 by the DebuggerWebSocketClient constructor; run
     * casts target by this value, so both fields must come from the same constructor.
     */
    private val kind:Int
    private val target:Any
    /**
     * Raw JSON text; it is parsed only when run executes, so a malformed message fails on the
     * thread running the task, not at construction.
     */
    private val message: String
    constructor(bridge:JsBridge, message: String) {
        kind = 1
        target = bridge
        this.message = message
    }

    constructor(message: String, client: DebuggerWebSocketClient) {
        kind = 0
        target = client
        this.message = message
    }


    /**
     * Only the first try block decides whether the call proceeds; an empty or missing functionName
     * is turned into IgnoredCallException so it takes the same silent-return path as unparseable
     * JSON.
     */
    private fun run0(bridge: JsBridge) {
        var functionName : String
        var params :JSONObject?
        var functionCallBackName :String?
        var permissionCheckResult : Boolean
        try {
            val jsonObject = JSONObject(message)
            functionName = jsonObject.optString("functionName")
            if (TextUtils.isEmpty(functionName)) {
                throw JsBridge.IgnoredCallException()
            }
            params = jsonObject.optJSONObject("params")
            // Null when the message has no params object, and that null is what sendFailure
            // receives on a denied call.
            functionCallBackName = if (params != null) params.optString("functionCallBackName") else null
            permissionCheckResult = bridge.checkPermission(functionName)
        } catch (ignored: JSONException) {
            Logger2.error("JS_CALL_APP", ignored.toString())
            return
        } catch (ignored: JsBridge.IgnoredCallException) {
            Logger2.error("JS_CALL_APP", "ignore")
            return
        }
        val webViewActivity = bridge.webViewActivity
        try {
            // A permitted call with no web view activity is dropped without any reply to the
            // callback.
            if (permissionCheckResult) {
                if (webViewActivity != null) {
                    webViewActivity.jsCallHandler.dispatch(functionName, params)
                }
                return
            } else {
                // If webViewActivity or its webView is null, the safe-call chain yields null,
                // which the concatenation prints as "null".
                Logger2.warn(
                    "JS_CALL_APP", "evaluate Fail: " +
                            (webViewActivity?.webView?.url + " No permission")
                )
                bridge.sendFailure(functionCallBackName)
                return
            }
        } catch (e: JSONException) {
            Logger2.error("JS_CALL_APP", e.toString())
        } catch (ignored: JsBridge.IgnoredCallException) {
            Logger2.error("JS_CALL_APP", "ignore")
        }
    }

    /**
     * result stays null for every handled command; only unsupported types or methods set it, and
     * the final block then logs it under call_tag.
     */
    private fun run1(client: DebuggerWebSocketClient) {
        var content: JSONObject
        var params: JSONObject?
        var type: String?
        var call_tag = "cdpReq2Native"
        var result: String? = null
        // Any parse failure ends the task here; a missing "type" becomes "" from optString and
        // falls to the else branch as "not support type".
        try {
            content = JSONObject(message)
            params = content.optJSONObject("params")
            type = content.optString("type")
        } catch (e: Exception) {
            Log.e("DebuggerWSClient", e.toString())
            return
        }
        val miniAppEngine = client.miniAppEngine
        try {
            when (type) {
                "logicDebug" -> {
                    // params is asserted non-null in these branches, so a message without params
                    // throws and is logged by the outer catch. A state of "true" posts "debug",
                    // "false" posts "connect", and anything else is reported as unsupported.
                    if (params!!.optString("state") == "true") {
                        MainHandler.postOnMain(
                            miniAppEngine.host.hostActivity,
                            "debug"
                        )
                    } else if (params.optString("state") == "false") {
                        MainHandler.postOnMain(miniAppEngine.host.hostActivity, "connect")
                    } else {
                        call_tag = "DebuggerWSClient"
                        result = "not support logicDebug command"
                    }
                }
                "invoke" -> {
                    miniAppEngine.engineLoader.handleStatus(
                        params!!.optInt("callbackId"),
                        params.optString("command"),
                        params.optString("inputParams")
                    )
                }
                "notifyNative" -> {
                    miniAppEngine.engineLoader.removeCookie(
                        params!!.optString("command"),
                        params.optString("inputParams")
                    )
                }
                "notifyViewLayer" -> {
                    miniAppEngine.engineLoader.callJs(
                        params!!.optString("event"),
                        params.optJSONArray("webviewIdList").toString(),
                        params.optString("paramsString")
                    )
                }
                "syncApi" -> {
                    // Runs SyncApiCall on a new thread and waits at most 5000 ms; the call writes
                    // its answer into the shared holder syncResult, which starts as "" so a
                    // missing answer reads as empty.
                    val paramsString = params!!.toString()
                    val syncResult = Ref.ObjectRef<String>()
                    syncResult.element = ""

                    val future = FutureTask(SyncApiCall(syncResult, paramsString))
                    var isSuc = true
                    var failResult: String = "exception occurred"
                    try {
                        Thread(future).start()
                        future?.get(5000, TimeUnit.MILLISECONDS)
                    } catch (e: TimeoutException) {
                        failResult = "timeout exception, interrupt"
                        Log.e("GarsarexSyncHandler", failResult)
                        future?.cancel(true)
                    } catch (e: Exception) {
                        Log.e("GarsarexSyncHandler", failResult)
                        future?.cancel(true)
                    }

                    val element = syncResult.element
                    // status is false when the result is "" or "false", otherwise isSuc; for
                    // example a timeout with no write leaves "" and gives false, while a written
                    // "{}" gives true.
                    client.sendMessage(
                        JSONObject()
                            .put("type", "syncApi")
                            .put(
                                "status",
                                if (element == "" || element == "false") false else isSuc
                            )
                            .put("eventName", params.optString("command"))
                            .put("params", element).toString()
                    )
            }

            "cdpReq2Native" -> {
                // Without params there is nothing to route, so the task returns without logging.
                if (params == null)
                    return
                // Each supported DOMStorage method returns right after handling, leaving result
                // null; only an unknown method reaches the unsupported log.
                when (params.optString("method") ?: null) {
                    "DOMStorage.getDOMStorageItems" -> {
                        // The reply uses only the outer id; the nested params object is checked
                        // for presence but not passed on.
                        if (params.optJSONObject("params") != null) {
                            replyStorageEntries(
                                miniAppEngine,
                                params.optInt("id")
                            )
                        }
                        return
                    }
                    "DOMStorage.setDOMStorageItem" -> {
                        val param = params.optJSONObject("params")
                        if (param != null) {
                            setStorageItem(miniAppEngine, param)
                        }
                        return
                    }
                    "DOMStorage.removeDOMStorageItem" -> {
                        val param = params.optJSONObject("params")
                        if (param != null) {
                            removeStorageItem(miniAppEngine, param)
                        }
                        return
                    }
                    "DOMStorage.clear" -> {
                        val param = params.optJSONObject("params")
                        if (param != null) {
                            // Forwarded as a "clearStorage" command with the nested params as JSON
                            // text and a LoggingCallback as the callback.
                            miniAppEngine.analytics.handleCommand(
                                LoggingCallback(),
                                "clearStorage",
                                param.toString()
                            )
                        }
                        return
                    }
                    "DOMStorage.enable" -> {
                        // No state changes here; the debugger only gets an empty reply matched by
                        // id.
                        replyEmptyResult(miniAppEngine, params.optInt("id"))
                        return
                    }
                    else -> result = "not support method"
                }
            }

            "close" -> {
                if (client.connection.readyState != ReadyState.CLOSED)
                    client.close()
            }

            "cdpReq2Runtime" -> {
                if (params == null)
                    return
                // webviewId comes from the top-level message, not from params; id comes from
                // params and is 0 when absent.
                val webviewId = content.optString("webviewId")
                val id = params.optInt("id")
                // With no target webview the request is still answered, with an empty result under
                // the same id, wrapped as a cdpResp whose params is the response serialized to a
                // string.
                if (TextUtils.isEmpty(webviewId)) {
                    Log.d("DebuggerWSClient", "cdp target webviewId: $webviewId is empty")
                    // reply with an empty result
                    val cdpResp = JSONObject()
                    cdpResp.put("id", id)
                    cdpResp.put("result", JSONObject())

                    val respMessage =
                        JSONObject().put("type", "cdpResp").put("params", cdpResp.toString())
                    client.sendMessage(respMessage.toString())
                    return
                }
                val garsarexGui = miniAppEngine.host
                // The frame layout's last child is taken as the target page, and with no children
                // the message is dropped; the cast assumes that child is a BasePage, and a failed
                // cast is caught and logged below.
                var garsarexView = if (garsarexGui.frameLayout.childCount <= 0) {
                    null
                } else {
                    garsarexGui.frameLayout.getChildAt(
                        garsarexGui.frameLayout.childCount - 1
                    ) as BasePage
                }
                garsarexView?.sendCdpMessage(id, params.toString(), webviewId)
            }

            else -> {
                call_tag = "DebuggerWSClient"
                result = "not support type"
            }
        }
        } catch (e: Exception) {
            Log.e("DebuggerWSClient", e.toString())
            return
        }
        // only unsupported messages are logged
        if (result == null) return
        try {
            Log.d(call_tag, result)
        } catch (e: Exception) {
            Log.e("DebuggerWSClient", e.toString())
        }
    }

    /**
     * Any kind other than 0 is handled as a js bridge call.
     */
    override fun run() {
        when(kind){
            0 -> run1(target as DebuggerWebSocketClient)
            else -> run0(target as JsBridge)
        }
    }
}
