/*
 * Sends JS API results to a debugger over a WebSocket. Each success or fail becomes an
 * onInvokeFinished message with the callback id, a status code (0 for success, 1 for fail) and the
 * result as text. The message is logged through LogReporter and then sent.
 */
package api

import app.debug.DebuggerWebSocketClient
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.engine.MessageLog
import app.logreport.LogReporter
import org.json.JSONObject

class InvokeCallback(private val wsClient: DebuggerWebSocketClient, private val callbackId: Int)
    : JsCallback {
    /**
     * Example: callbackId 7, code 0 and {"a":1} give
     * {"type":"onInvokeFinished","params":{"callbackId":7,"invokeStatusCode":0,"outputParams":"{\"a\":1}"}}.
     * outputParams is a string, not a nested object.
     */
    fun buildInvokeMessage(callbackId: Int, invokeStatusCode: Int, outputParams: String) :String {
        val message = JSONObject()
        message.put("type", "onInvokeFinished")

        val params = JSONObject()
        params.put("callbackId", callbackId)
        params.put("invokeStatusCode", invokeStatusCode)
        params.put("outputParams", outputParams)

        message.put("params", params)
        return message.toString()
    }

    override fun success(jsonObject: JSONObject) {
        val message = buildInvokeMessage(callbackId, 0, jsonObject.toString())
        LogReporter.logSuccess(MessageLog.EventMode.NATIVE_TO_LOGIC, "Api$callbackId <success>", message)
        wsClient.sendMessage(message)
    }

    override fun fail(jsonObject: JSONObject) {
        val message = buildInvokeMessage(callbackId, 1, jsonObject.toString())
        LogReporter.logFailure(MessageLog.EventMode.NATIVE_TO_LOGIC, "Api$callbackId <fail>", message)
        wsClient.sendMessage(message)
    }
}
