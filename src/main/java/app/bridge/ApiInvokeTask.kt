/*
 * Runs one JS API call from a page's view layer on the native side. It logs the call, builds a
 * WebViewCallback bound to the page's current WebView and this apiId, and routes the command by
 * testing it against a series of API name sets in a fixed order. Each match hands the command to a
 * handler on page.viewNative or on its miniAppEngine. The first set that contains the command
 * wins, so a name present in two sets goes to the earlier branch. A name found in none of the sets
 * falls through to the engine's apiRegistry. Any exception thrown while routing becomes a fail
 * callback, so the JS caller still gets an answer.
 */
package app.bridge

import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog.EventMode
import com.huawei.astp.garsarex.manager.BluetoothManager
import api.WebViewCallback
import app.logreport.LogReporter
import org.json.JSONObject

/**
 * JS api调用任务
 * @param command 调用的方法名
 * @param inputParams 调用参数
 * @param apiId 本次调用的标识id
 */
class ApiInvokeTask(
    private val page: BasePage,
    private val command: String,
    private val inputParams: String,
    private val apiId: Int
) : Runnable {
    override fun run() {
        LogReporter.record(
            EventMode.VIEW_INVOKE_NATIVE,
            "Api$apiId $command",
            inputParams
        )

        // The callback is created before the try block so that the catch below can still report
        // failure through it.
        val callback = WebViewCallback(page.currentWebView, apiId, false)
        try {
            val nativeNav = page.viewNative

            when {
                BasePage.ROUTE_APIS.contains(command) -> {
                    // 处理路由跳转相关API
                    nativeNav.dispatchCommand(callback, command, inputParams)
                }

                BasePage.MAP_APIS.contains(command) -> {
                    // 处理地图相关api
                    nativeNav.handleMapCommand(callback, command, inputParams)
                }

                BasePage.VIDEO_PLAYER_APIS.contains(command) -> {
                    // 处理视频播放器相关api
                    nativeNav.handleVideoCommand(callback, command, inputParams)
                }

                BasePage.CAMERA_APIS.contains(command) -> {
                    // 处理摄像头相关api
                    nativeNav.handleCameraCommand(callback, command, inputParams)
                }

                BasePage.HTML_WEBVIEW_APIS.contains(command) -> {
                    // 处理webView控件
                    page.insertWebViewComponent(inputParams, callback)
                }

                // The cover view and cover image branches get no callback, so this task gives
                // these commands no success or fail reply unless an exception is caught.
                BasePage.COVER_VIEW_APIS.contains(command) -> {
                    // 处理覆盖原生组件的view标签
                    nativeNav.handleCoverViewCommand(command, inputParams)
                }

                BasePage.COVER_IMAGE_APIS.contains(command) -> {
                    // 处理覆盖原生组件的image标签
                    nativeNav.handleCoverImageCommand(command, inputParams)
                }

                // Bluetooth names come from BluetoothManager rather than BasePage, but they are
                // tested at this point in the same first-match order.
                BluetoothManager.apiNames.contains(command) -> {
                    // 处理蓝牙API
                    nativeNav.handleBluetoothCommand(callback, command, inputParams)
                }

                BasePage.DOCUMENT_APIS.contains(command) -> {
                    // 处理文档浏览、上传、下载等相关api
                    nativeNav.miniAppEngine.appRouteStore
                        .handleCommand(nativeNav.garsarexGui, command, inputParams, callback)
                }

                BasePage.STORAGE_APIS.contains(command) -> {
                    // 处理storage相关api
                    nativeNav.miniAppEngine.analytics.handleCommand(callback, command, inputParams)
                }

                // Record commands, like the cover commands, are handed over without the callback.
                BasePage.RECORD_APIS.contains(command) -> {
                    // 处理录音相关api
                    nativeNav.handleRecordCommand(command, inputParams)
                }

                BasePage.VOICE_APIS.contains(command) -> {
                    // 处理语音合成api
                    nativeNav.miniAppEngine.maFrame
                        .handleInvoke(nativeNav.garsarexGui, command, inputParams, callback)
                }

                else -> {
                    // 处理更多未分类api
                    nativeNav.miniAppEngine.apiRegistry
                        .dispatch(nativeNav.garsarexGui, command, inputParams, callback)
                }
            }
        } catch (e: Exception) {
            // Only this fixed errMsg reaches JS; the exception itself is not logged and not passed
            // on.
            callback.fail(JSONObject().put("errMsg", "exception occurred when api run on basePage"))
        }
    }
}
