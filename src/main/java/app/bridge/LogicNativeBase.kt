/*
 * Routes calls from a mini app's JavaScript logic layer to native handlers. handleLogicEvent
 * handles events the logic layer raises itself: readiness, page data, video and map changes, and
 * three log kinds. invokeApi in the companion picks a handler for an API call by testing its name
 * against fixed name sets in order. The EventDispatcher overrides do nothing here and are left for
 * subclasses. serviceReady is the state shared with those subclasses: it is set once the logic
 * layer reports ready and read by them when starting.
 */
package app.bridge

import android.util.Log
import api.auth.JsonFailHelper
import app.logreport.LogReporter
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsCallback
import app.report.ReportHelper
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog.EventMode
import com.huawei.astp.garsarex.log.LogType
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.log.JSErrorReportParam
import com.huawei.astp.garsarex.websocket.WebSocketEvent
import org.java_websocket.enums.ReadyState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import websocket.WebSocketStateMachine

open class LogicNativeBase : EventDispatcher {
    /**
     * Becomes true when SERVICE_READY arrives and is never reset here;
     * LogicNativeDebug.startLogicLayer reads it to skip connecting again.
     */
    @JvmField var serviceReady: Boolean = false
    open override fun invokeWithResult(event: String, viewId: String, params: String) {}

    open override fun handleStatus(code: Int, event: String, params: String) {}

    open override fun setCookie(event: String, params: String) {}

    open override fun removeCookie(event: String, params: String) {
    }

    open override fun registerCallback(event: String, handler: JsCallback) {
    }

    open override fun notifyJs(event: String, viewId: String, params: String) {}

    open override fun callJs(event: String, viewId: String, params: String) {}

    open override fun startService() {}

    /**
     * Handles events the logic layer raises on its own rather than API calls. An unknown event is
     * only logged, and nothing is sent back.
     */
    fun handleLogicEvent(event: String, params: String, miniAppEngine: MiniAppEngine) {
        val pageNavigator = miniAppEngine.pageNavigator
        val miniAppParams = miniAppEngine.miniAppParams
        when (event) {
            "VIDEO_ACTION_CHANGED" -> pageNavigator.handleVideoCommand(null, event, params)
            "MAP_ACTION_CHANGED" -> pageNavigator.handleMapCommand(null, event, params)
            "SERVICE_READY" -> {
                LogReporter.log(
                    EventMode.LOGIC_TO_NATIVE,
                    "", "==LOGIC LAYER READY=="
                )
                // The flag is set before startLogicLayer runs, so an override that checks it
                // already sees the service as ready.
                this.serviceReady = true
                this.startLogicLayer()
            }

            "SPECIAL_PAGE_DATA_CHANGE" -> {
                var page: BasePage? = null
                val garsarexGui = pageNavigator.garsarexGui
                // Only the topmost page, the last child of the frame layout, gets the data, and
                // with no children the event is dropped. The cast requires that child to be a
                // BasePage.
                if (garsarexGui.frameLayout.childCount > 0) {
                    page = garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
                }
                if (page != null) {
                    page.handleInputEvent(event, params)
                }
            }

            "GARSAREX_CUSTOM_LOG" -> LogReporter.reportLog(LogType.CUSTOM_LOG, params, miniAppParams)
            "GARSAREX_PERFORMANCE_LOG" -> LogReporter.reportLog(
                LogType.PERFORMANCE_LOG, params, miniAppParams
            )

            "GARSAREX_ERROR_LOG" -> {
                // The raw params are reported before parsing, so invalid JSON still reaches the
                // error log; only the structured JS error report is skipped.
                LogReporter.reportLog(LogType.ERROR_LOG, params, miniAppParams)
                val json = try {
                    JSONObject(params)
                } catch (e: JSONException) {
                    Log.e("LogicNativeBase", "GARSAREX_ERROR_LOG params are not valid JSON")
                    return
                }
                // Prefers the "filePath" key and falls back to "file"; optString yields an empty
                // string when neither key exists.
                var filePath =
                    json.optString(if (!json.has("filePath")) "file" else "filePath")
                val appDiskPath = miniAppParams.getAppDiskPath().toString()
                // Case-sensitive search from the start of the path.
                val indexOf = filePath.indexOf(appDiskPath, 0, false)

                // Keep only the part of the path after the app's disk directory
                if (indexOf >= 0 && indexOf < filePath.length - appDiskPath.length - 1) {
                    // For example, with disk path "/data/app" (9 chars) found at 0 in
                    // "/data/app/pages/a.js" (20 chars), 0 < 20-9-1 = 10 holds, so substring(10)
                    // gives "pages/a.js". The +1 skips the separator, and the bound keeps at least
                    // one character after it.
                    filePath =
                        filePath.substring(appDiskPath.length + indexOf + 1)
                }
                // A missing line defaults to 1 and a missing column to -1.
                val line = json.optInt("line", 1)
                val column = json.optInt("column", -1)
                val errorParam = JSErrorReportParam(
                    miniAppId = miniAppParams.getAppId(),
                    miniAppVersion = miniAppParams.getAppVersion(),
                    filePath = filePath,
                    lineNumber = line,
                    columnNumber = column
                )
                val message = json.optString("message")
                val stack = json.optString("errorStack")
                val currentDate = Date()
                val dateFormat =
                    SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
                val formattedTimestamp = dateFormat.format(currentDate)

                // Each report carries one log entry of the form timestamp|message:stack, and a
                // missing message or stack becomes an empty string.
                errorParam.logs.add("$formattedTimestamp|$message:$stack")
                ReportHelper.reportJsError(errorParam)
            }

            else -> Log.e(
                "LogicNativeBase",
                "Event '$event' has not been implemented in LogicNative"
            )
        }
    }

    open fun startLogicLayer() {
        throw NullPointerException()
    }

    companion object {
        /**
         * These are the name sets invokeApi tests in order. An event found in more than one set
         * goes to the first matching branch, and names are compared exactly.
         */
        @JvmField
        val pageApis: Set<String> = setOf(
            "showLoading",
            "hideLoading",
            "switchTab",
            "navigateTo",
            "redirectTo",
            "reLaunch",
            "navigateBack",
            "showNavigationBarLoading",
            "hideNavigationBarLoading",
            "startPullDownRefresh",
            "stopPullDownRefresh"
        )
        @JvmField
        val fileApis: Set<String> = setOf(
            "saveFile",
            "getFileInfo",
            "getSavedFileInfo",
            "getSavedFileList",
            "removeSavedFile",
            "openDocument",
            "readFile",
            "copyFile",
            "writeFile",
            "moveFile",
            "mkdir",
            "readdir",
            "unlink",
            "exists"
        )
        @JvmField
        val storageApis: Set<String> = setOf(
            "setStorage",
            "removeStorage",
            "getStorageInfo",
            "getStorage",
            "clearStorage"
        )
        @JvmField
        val socketApis: Set<String> = setOf(
            "connectSocket",
            "sendSocketMessage",
            "closeSocket"
        )
        @JvmField
        val cameraApis: Set<String> = setOf(
            "CAMERA_TAKEPHOTO",
            "CAMERA_SETZOOM",
            "CAMERA_STARTRECORD",
            "CAMERA_STOPRECORD"
        )
        /**
         * MAP_ACTION_CHANGED can also arrive through handleLogicEvent, where it is passed on with
         * a null callback instead of the caller's.
         */
        @JvmField
        val mapApis: Set<String> = setOf(
            "MAP_ACTION_CHANGED",
            "addMarkers",
            "removeMarkers",
            "moveToLocation"
        )
        /**
         * Record commands are passed on with only event and params; the callback is not handed to
         * handleRecordCommand.
         */
        @JvmField
        val recordApis: Set<String> = setOf(
            "startRecord",
            "pauseRecord",
            "resumeRecord",
            "stopRecord",
            "onStartRecord",
            "onPauseRecord",
            "onResumeRecord",
            "onStopRecord",
            "offStartRecord",
            "offPauseRecord",
            "offResumeRecord",
            "offStopRecord"
        )
        @JvmField
        val voiceApis: Set<String> = setOf(
            "playVoice",
            "stopVoice"
        )

        /**
         * Logs the message, then lets the page navigator deliver it to the views named by viewId.
         */
        @JvmStatic
        fun dispatchToView(
            event: String, viewId: String, params: String, miniAppEngine: MiniAppEngine
        ) {
            LogReporter.log(
                EventMode.LOGIC_TO_VIEW,
                event,
                "viewIds=${viewId} params=${params}"
            )
            val pageNavigator = miniAppEngine.pageNavigator
            pageNavigator.notifyPageViews(event, viewId, params)
        }

        /**
         * The branches below are tested top to bottom and the first match wins.
         * BluetoothManager.apiNames is tried after every fixed set, and any name still unmatched
         * goes to apiRegistry.dispatch. A name added to a later set is therefore never reached if
         * an earlier set already holds it.
         */
        @JvmStatic
        fun invokeApi(
            event: String, params: String, callback: JsCallback, miniAppEngine: MiniAppEngine, garsarexGui: HostContainer
        ) {
            when {
                pageApis.contains(event) -> miniAppEngine.pageNavigator.dispatchCommand(callback, event, params)
                fileApis.contains(event) -> miniAppEngine.appRouteStore.handleCommand(garsarexGui, event, params, callback)
                storageApis.contains(event) -> miniAppEngine.analytics.handleCommand(callback, event, params)
                cameraApis.contains(event) -> miniAppEngine.pageNavigator.handleCameraCommand(callback, event, params)
                socketApis.contains(event) -> {
                    // WebSocket clients live in the analytics object's clients map, and only the
                    // "global_client" key is used, so each engine has at most one socket through
                    // this path.
                    val storageManager = miniAppEngine.analytics
                    Log.d("MaWebSocketManager", "invoke webSocket command: $event")
                    when (event) {
                        "closeSocket" -> {
                            val client = storageManager.clients["global_client"]
                            // Closing needs an OPEN client; a missing client or one in any other
                            // state fails the callback with an errMsg.
                            if (client != null && client.readyState == ReadyState.OPEN) {
                                val map = HashMap<String, Any>()
                                map["client"] = client
                                map["inputParams"] = params
                                map["callback"] = callback
                                client.callback.dispatch(WebSocketEvent.CLOSE_MANUAL, map)
                            } else {
                                JsonFailHelper.failWithJson("errMsg", "client not exist", callback)
                            }
                        }

                        "connectSocket" -> {
                            val client = storageManager.clients["global_client"]
                            // Only one global client is kept; an existing one is force-closed first
                            if (client != null) {
                                Log.e("MaWebSocketManager", "client has existed. close first.")
                                val map = HashMap<String, Any>()
                                map["client"] = client
                                client.callback.dispatch(WebSocketEvent.CLOSE_FORCE, map)
                            }
                            // If the entry is still in the map after the force-close dispatch
                            // returns, the connect fails rather than replacing the old client.
                            // Otherwise a new state machine starts with INIT, carrying the params
                            // and callback.
                            if (storageManager.clients.containsKey("global_client")) {
                                JsonFailHelper.failWithJson("errMsg", "exception occurred, when close exist client", callback)
                            } else {
                                val initializer = WebSocketStateMachine(miniAppEngine)
                                val map = HashMap<String, Any>()
                                map["params"] = params
                                map["callback"] = callback
                                initializer.dispatch(WebSocketEvent.INIT, map)
                            }
                        }

                        "sendSocketMessage" -> {
                            val client = storageManager.clients["global_client"]
                            // Sending has the same rule: only an OPEN global client gets the
                            // message, and any other state fails the callback.
                            if (client != null && client.readyState == ReadyState.OPEN) {
                                val map = HashMap<String, Any>()
                                map["params"] = params
                                map["callback"] = callback
                                map["client"] = client
                                client.callback.dispatch(WebSocketEvent.SEND_MSG, map)
                            } else {
                                JsonFailHelper.failWithJson("errMsg", "sendSocketMessage failed, client status invalid.", callback)
                            }
                        }

                        else -> Log.e("MaWebSocketManager", "$event unSupported")
                    }
                }
                mapApis.contains(event) -> miniAppEngine.pageNavigator.handleMapCommand(callback, event, params)
                recordApis.contains(event) -> miniAppEngine.pageNavigator.handleRecordCommand(
                    event,
                     params
                )
                voiceApis.contains(event) -> miniAppEngine.maFrame.handleInvoke(
                    miniAppEngine.pageNavigator.garsarexGui,
                     event,
                     params,
                     callback
                )
                BluetoothManager.apiNames.contains(event) -> miniAppEngine.pageNavigator.handleBluetoothCommand(
                    callback,
                     event,
                     params
                )
                else -> miniAppEngine.apiRegistry.dispatch(garsarexGui, event, params, callback)
            }
        }
    }
}
