/*
 * A debug version of the logic bridge that carries logic-layer traffic over a WebSocket to a debug
 * server. Outgoing notifications become JSON messages of type onNativeNotify or onNotify, whose
 * params hold event, viewId and the params string. Incoming API calls arrive through handleStatus
 * with a numeric code, which is passed with debugClient to the callback that answers them. Calls
 * run in a fixed order: startLogicLayer loads the start page and, until the service has reported
 * ready, connects the socket on a background thread. A failed connect closes the mini program.
 */
package app.bridge

import app.garsarex.bridge.JsCallback
import android.util.Log
import api.InvokeCallback
import app.debug.DebuggerWebSocketClient
import app.files.CacheProvider
import app.logreport.LogReporter
import app.garsarex.bridge.HostContainer
import org.java_websocket.drafts.Draft_6455
import com.huawei.astp.macle.engine.MessageLog.EventMode
import com.huawei.astp.macle.ui.MaBaseActivity
import org.java_websocket.enums.ReadyState
import java.net.URI
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class LogicNativeDebug(
    val garsarexGui: HostContainer,
    val rootPath: CacheProvider,
    val miniAppEngine: MiniAppEngine,
    debugServerUrl: String
) : LogicNativeBase() {
    /**
     * Created with the object but not connected until startService runs.
     */
    val debugClient: DebuggerWebSocketClient =
        DebuggerWebSocketClient(URI(debugServerUrl), Draft_6455(), miniAppEngine)

    override fun invokeWithResult(event: String, viewId: String, params: String) {
        // This script text only goes to the log; the debugger receives the JSON message built
        // below.
        val logicScript = StringBuilder("logicLayer.onNativeNotify('")
            .append(event)
            .append("','")
            .append(viewId)
            .append("',")
            .append(params)
            .append(")")
            .toString()
        LogReporter.log(EventMode.NATIVE_TO_LOGIC, event, logicScript)

        val message = JSONObject().apply {
            put("type", "onNativeNotify")
            // params is stored as a string, not parsed, so the receiver gets it as text inside the
            // JSON.
            put("params", JSONObject()
                .put("event", event)
                .put("viewId", viewId)
                .put("params", params))
        }
        debugClient.sendMessage(message.toString())
    }

    override fun handleStatus(code: Int, apiName: String, params: String) {
        LogReporter.log(
            EventMode.LOGIC_INVOKE_NATIVE,
            "Api$code $apiName",
            params
        )
        val callback = InvokeCallback(debugClient, code)
        try {
            // "request" goes straight to apiRegistry with the app.debug InvokeCallback, and every
            // other name goes through invokeApi. An exception from either path becomes a fail with
            // an errMsg sent through the api.InvokeCallback.
            if (apiName == "request") {
                val requestCallback = app.debug.InvokeCallback(debugClient, code)
                miniAppEngine.apiRegistry.dispatch(garsarexGui, apiName, params, requestCallback)
            } else {
                invokeApi(apiName, params, callback, miniAppEngine, garsarexGui)
            }
        } catch (e: Exception) {
            callback.fail(JSONObject().put("errMsg", "exception occurred when api run"))
        }
    }

    override fun setCookie(event: String, params: String) {
        // Cookie settings travel to the debugger as an onNativeNotify message with an empty
        // viewId.
        invokeWithResult(event, "", params)
    }

    override fun removeCookie(event: String, params: String) {
        // Treated as a logic-layer event and handled by the base class's event switch.
        handleLogicEvent(event, params, miniAppEngine)
    }

    override fun registerCallback(event: String, handler: JsCallback) {
    }

    override fun notifyJs(event: String, viewId: String, params: String) {
        LogReporter.log(
            EventMode.EMPTY,
            "logicLayer.onNotify",
            "event=$event, viewId=$viewId, params=..."
        )
        val message = JSONObject().apply {
            put("type", "onNotify")
            put("params", JSONObject()
                .put("event", event)
                .put("viewId", viewId)
                .put("params", params))
        }
        debugClient.sendMessage(message.toString())
    }

    override fun callJs(event: String, viewId: String, params: String) {
        // View-bound calls are not sent to the debugger; they go to the local page views.
        dispatchToView(event, viewId, params, miniAppEngine)
    }

    /**
     * The start page loads on the calling thread. The socket connect runs on its own thread
     * because startService blocks for up to 10 seconds; a service that has reported ready is
     * connected already and is not connected again.
     */
    override fun startLogicLayer() {
        miniAppEngine.loadStartPage(false)
        if (!serviceReady) {
            Thread ({
                this.startService()
            }).start()
        }
    }

    override fun startService(
    ) {
        Log.d(
            "Garsarex_MSG",
            "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |"
        )
        Log.d(
            "Garsarex_MSG",
            "|----------------|---------------------|-------------|"
        )
        LogReporter.log(
            EventMode.NATIVE_TO_LOGIC, "",
            "==LOGIC LAYER START=="
        )
        val unit = TimeUnit.SECONDS
        val webSocketClient: DebuggerWebSocketClient = this.debugClient

        // connectBlocking returns false on timeout. The OPEN check also covers a failed
        // connection.
        val connected = webSocketClient.connectBlocking(10L, unit)
        if (!connected || webSocketClient.readyState != ReadyState.OPEN) {
            Log.e(
                "LogicNativeDebug",
                "socket server connect failed, close miniapp"
            )
            // On failure the socket is closed and the host activity, which must be a
            // MaBaseActivity for the cast to succeed, exits the mini program.
            webSocketClient.close()
            val hostActivity = webSocketClient.miniAppEngine.host.hostActivity
            (hostActivity as MaBaseActivity).exitMiniProgram()
        }
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }

}
