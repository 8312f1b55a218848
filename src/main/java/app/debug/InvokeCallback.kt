/*
 * Returns the result of a JS API call to the debugger over its WebSocket. Each callback method
 * builds an onInvokeFinished message tagged with callbackId, logs it as native-to-logic traffic,
 * then sends it.
 */
package app.debug

import app.garsarex.bridge.JsDataCallback
import app.logreport.LogReporter
import com.huawei.astp.macle.engine.MessageLog
import org.json.JSONObject

class InvokeCallback(val wsClient: DebuggerWebSocketClient, val callbackId: Int) :
    JsDataCallback {
    override fun onData(params: JSONObject) {
        val data = params.toString()
        // onData uses status 2, success uses 0 and fail uses 1, so the receiver can tell them
        // apart by invokeStatusCode alone.
        val msg = buildResponse(callbackId, 2, data)
        LogReporter.report(MessageLog.EventMode.NATIVE_TO_LOGIC, "Api${callbackId} <success>", msg)
        wsClient.sendMessage(msg)
    }

    override fun success(params: JSONObject) {
        val data = params.toString()
        val msg = buildResponse(callbackId, 0, data)
        LogReporter.report(MessageLog.EventMode.NATIVE_TO_LOGIC, "Api${callbackId} <success>", msg)
        wsClient.sendMessage(msg)
    }

    /**
     * A fail without arguments sends an empty JSON object as outputParams.
     */
    override fun fail() {
        fail(JSONObject())
    }

    override fun fail(params: JSONObject) {
        val data = params.toString()
        val msg = buildResponse(callbackId, 1, data)
        LogReporter.report(MessageLog.EventMode.NATIVE_TO_LOGIC, "Api${callbackId} <success>", msg)
        wsClient.sendMessage(msg)
    }

    /**
     * outputParams is stored as a string inside params, so the receiver must parse it a second
     * time. For example, callbackId 5, status 0 and data {"a":1} give type onInvokeFinished with
     * params callbackId 5, invokeStatusCode 0 and outputParams "{"a":1}".
     */
    fun buildResponse(callbackId: Int, invokeStatusCode: Int, outputParams: String): String {
        val resParams = JSONObject().put("callbackId", callbackId)
            .put("invokeStatusCode", invokeStatusCode)
            .put("outputParams", outputParams)
        val invokeAck = JSONObject()
        invokeAck.put("type", "onInvokeFinished")
            .put("params", resParams)
        return invokeAck.toString()
    }
}
